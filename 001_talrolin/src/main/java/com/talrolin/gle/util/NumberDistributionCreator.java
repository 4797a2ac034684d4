package com.talrolin.gle.util;

/**
 * This class creates a uniform number distribution between 0 (inclusive) and an integer n > 0 (exclusive)
 *
 */
public class NumberDistributionCreator {
	private int i, j, k;

	public NumberDistributionCreator(int value1, int value2) {
		i = value1;
		k = value2;
		// Example: seeds 1000 and 2000 give j = 3000 % 2580 + 1 = 421.
		j = (i + k) % 2580 + 1;
	}

	public int nextInt(int maxValue) {
		if(maxValue <= 0) {
			throw new IllegalArgumentException();
		}

		int value;
		// Example: for maxValue 10, mod is 7 and limit is 2147483640. The top 8 values are
		// redrawn, and 0..2147483639 maps evenly onto 0..9.
		int mod = Integer.MAX_VALUE % maxValue;

		// Using "value % maxValue" on a value in [0, MAX_VALUE] is only unbiased when maxValue divides 2^31 evenly.
		// Otherwise values at or above the largest multiple of maxValue are rejected and redrawn. At most, the chance
		// of a redo is 1/2, so the expected number of iterations is bounded to 2.
		if(mod == maxValue - 1) {
			// maxValue divides 2^31 evenly, so no bias is introduced.
			value = nextValue() & 0x7fffffff;
		} else {
			int limit = Integer.MAX_VALUE - mod;
			do {
				value = nextValue() & 0x7fffffff;
			} while(value >= limit);
		}

		return value % maxValue;
	}

	private int nextValue() {
		// Sums wrap on int overflow; the caller masks off the sign bit.
		j = j ^ (j << 17);
		j = j ^ (j >> 15);
		k = k ^ (k << 18);
		k = k & 0x7FFFFFFF;
		k = k ^ (k >> 13);
		i = 69069 * i + 23606797;
		return i + j + k;
	}
}
