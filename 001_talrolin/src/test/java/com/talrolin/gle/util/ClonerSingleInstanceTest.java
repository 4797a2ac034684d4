/*
 * Checks two things about ClonerSingleInstance. It hands out one Cloner per class loader, repeated
 * for the same loader and different for a child loader. Its deepClone copies an OutcomeDetail's
 * RngTxnId list instead of sharing it.
 */
package com.talrolin.gle.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.rits.cloning.Cloner;
import com.talrolin.gle.xml.io.Outcome;

import org.junit.Test;

public class ClonerSingleInstanceTest {

	@Test
	public void oneClonerPerClassLoaderMakesDeepCopies() {
		ClassLoader cl = getClass().getClassLoader();
		Cloner cloner = ClonerSingleInstance.INSTANCE.getCloner(cl);
		assertSame(cloner, ClonerSingleInstance.INSTANCE.getCloner(cl));
		// The empty anonymous subclass is a distinct loader whose parent is cl, so it must get its
		// own Cloner.
		assertNotSame(cloner, ClonerSingleInstance.INSTANCE.getCloner(new ClassLoader(cl) {}));

		Outcome.OutcomeDetail detail = new Outcome.OutcomeDetail();
		detail.getRngTxnId().add("rng-1");
		Outcome.OutcomeDetail copy = cloner.deepClone(detail);
		// The list must be a new instance that holds equal contents.
		assertNotSame(detail.getRngTxnId(), copy.getRngTxnId());
		assertEquals(detail.getRngTxnId(), copy.getRngTxnId());
	}
}
