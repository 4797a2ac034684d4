/*
 * Iterable that also supplies an array-backed, resettable list iterator.
 */
package com.talrolin.gle.util;

public interface IArrayListIterable<T> extends Iterable<T> {
	public IArrayListIterator<T> arrayListIterator();
}
