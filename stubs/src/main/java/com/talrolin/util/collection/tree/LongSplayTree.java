/*
 * Replacement of the maker's utility library (com.talrolin.util), which no registry serves.
 * A set of longs; the look-ups are handed on to trove's TLongHashSet.
 */
package com.talrolin.util.collection.tree;

import gnu.trove.set.hash.TLongHashSet;

public class LongSplayTree {

	private final TLongHashSet values = new TLongHashSet();

	/** @return the value when it is held, otherwise null */
	public Long find(long value) {
		return values.contains(value) ? Long.valueOf(value) : null;
	}

	public void insert(long value) {
		values.add(value);
	}
}
