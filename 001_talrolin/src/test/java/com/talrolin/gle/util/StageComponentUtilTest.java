/*
 * assertParamsNotNull must accept non-null strings without throwing. assertDataNotNull, given
 * nulls among its arguments, must throw a NumberedRtException carrying the exact message checked
 * here.
 */
package com.talrolin.gle.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.talrolin.gle.exception.NumberedRtException;

import org.junit.Test;

public class StageComponentUtilTest {

	@Test
	public void aNullParameterIsRefused() {
		StageComponentUtil.assertParamsNotNull("Reel", "bet");
		try {
			StageComponentUtil.assertDataNotNull(null, "paytable", null);
			fail();
		} catch (NumberedRtException e) {
			assertEquals("One or more data objects required by the this component are null.", e.getMessage());
		}
	}
}
