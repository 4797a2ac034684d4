/*
 * Two creators built from the same seeds must give the same nextInt sequence. Every value must
 * fall in [0, max), and over 1000 draws each of 0 to 9 must occur at least once.
 */
package com.talrolin.gle.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NumberDistributionCreatorTest {

	@Test
	public void nextIntStaysInRangeAndRepeatsForTheSameSeeds() {
		NumberDistributionCreator a = new NumberDistributionCreator(1000, 2000);
		NumberDistributionCreator b = new NumberDistributionCreator(1000, 2000);
		int[] seen = new int[10];
		for (int n = 0; n < 1000; n++) {
			// 10 rejects the top draws, 8 divides 2^31
			int max = n % 2 == 0 ? 10 : 8;
			int v = a.nextInt(max);
			assertTrue(v >= 0 && v < max);
			assertEquals(v, b.nextInt(max));
			seen[v]++;
		}
		// Values 8 and 9 can come only from the draws with max 10, so this also checks that those
		// draws reach the top of their range.
		for (int count : seen) {
			assertTrue(count > 0);
		}
	}
}
