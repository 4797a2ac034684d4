/*
 * Insertion-sorts IRandomNumber arrays in place by compareTo and checks sorted arrays for equal
 * neighbours.
 */
package com.talrolin.gle.random.response.impl;

import com.talrolin.gle.random.IRandomNumber;

public class RandomResponseHelper {
	
	public static void sort(IRandomNumber[] a) {
		for(int i = 1; i < a.length; i++) {
			IRandomNumber value = a[i];
			int j = i;
			for(; j > 0 && a[j - 1].compareTo(value) > 0; j--) {
				a[j] = a[j - 1];
			}
			a[j] = value;
		}
	}
	
	/**
	 * Only adjacent elements are compared, so sort first; arrays shorter than two give false.
	 */
	public static boolean duplicates(IRandomNumber[] a) {
		for(int i = 1; i < a.length; i++) {
			if(a[i - 1].equals(a[i])) {
				return true;
			}
		}
		return false;
	}

	
}
