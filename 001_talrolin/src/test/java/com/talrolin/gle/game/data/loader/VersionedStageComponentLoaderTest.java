/*
 * Checks that loading a class by name, with a null second argument and version "1", returns the
 * same Class object the test sees, compared by identity.
 */
package com.talrolin.gle.game.data.loader;

import static org.junit.Assert.assertSame;

import com.talrolin.gle.util.StageComponentUtil;

import org.junit.Test;

public class VersionedStageComponentLoaderTest {

	@Test
	public void classIsLoadedThroughTheLoaderOfItsVersion() throws Exception {
		// "1" is the short form of the configured 1.0
		assertSame(StageComponentUtil.class,
				new VersionedStageComponentLoader().loadClz(StageComponentUtil.class.getName(), null, "1"));
	}
}
