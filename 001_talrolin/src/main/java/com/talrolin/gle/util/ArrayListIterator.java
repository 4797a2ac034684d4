/*
 * Adapts the Apache Commons Collections ArrayListIterator to the generic IArrayListIterator,
 * passing each call to the wrapped iterator and casting results to T.
 */
package com.talrolin.gle.util;

import java.util.Iterator;

public class ArrayListIterator<T> implements IArrayListIterator<T> {

	protected org.apache.commons.collections.iterators.ArrayListIterator list = new org.apache.commons.collections.iterators.ArrayListIterator();
	
	public ArrayListIterator() {		
	}
	
	public ArrayListIterator(T[] a) {
		list.setArray(a);
	}
	
	public T[] getArray() {
		// Unchecked cast of whatever array was last set.
		return (T[])list.getArray();
	}

	public void setArray(T[] a) {
		list.setArray(a);
	}

	public void add(T e) {
		list.add(e);
	}

	public boolean hasNext() {
		return list.hasNext();
	}

	public boolean hasPrevious() {
		return list.hasPrevious();
	}

	public T next() {
		return (T) list.next();
	}

	public int nextIndex() {
		return list.nextIndex();
	}

	public T previous() {
		return (T) list.previous();
	}

	public int previousIndex() {
		return list.previousIndex();
	}

	public void remove() {
		list.remove();		
	}

	public void set(T e) {
		list.set(e);		
	}

	public void reset() {
		list.reset();
	}

	/**
	 * Returns itself, so all loops share one position; reset starts it over.
	 */
	public Iterator<T> iterator() {
		return this;
	}
	
}
