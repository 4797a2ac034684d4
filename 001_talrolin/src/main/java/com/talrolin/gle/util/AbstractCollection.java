/*
 * Base for ICollection types that keeps elements in an ArrayList, ignores null arguments to add
 * and put, and iterates by index over the live list.
 */
package com.talrolin.gle.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractCollection<T> implements ICollection<T> {

	protected List<T> mCollection = new ArrayList<T>();
	
	public AbstractCollection() {
	}
	
	/**
	 * Replaces the element at i; i must be an existing index, or remove throws before anything is
	 * added.
	 */
	public void put(int i, T o) {
		if(o == null) {
			return;
		}
		mCollection.remove(i);
		mCollection.add(i, o);		
	}

	public void add(T o) {
		if(o == null) {
			return;
		}
		mCollection.add(o);
	}

	public void add(T[] arr) {
		if(arr == null) {
			return;
		}
		for(int i = 0; i < arr.length; i++) {
			add(arr[i]);
		}
	}

	public T get(int i) {
		return mCollection.get(i);
	}

	public T remove(int i) {
		return mCollection.remove(i);
	}

	public int size() {
		return mCollection.size();
	}

	public Iterator<T> iterator() {
		return new ListIterator<T>(mCollection);
	}
	
	/**
	 * Reads by index from the backing list, so changes made during iteration are seen at once.
	 */
	private class ListIterator<T> implements Iterator<T> {
		int cursor = -1;
		List<T> list;
		public ListIterator(List<T> list) {
			this.list = list;
		}

		public boolean hasNext() {
			return list.size() > cursor + 1;
		}

		public T next() {
			cursor++;
			return list.get(cursor);
		}

		/**
		 * Does nothing, so elements cannot be removed through the iterator.
		 */
		public void remove() {
			
		}		
	}
}
