/*
 * List iterator over an array that is its own Iterable and can be reset.
 */
package com.talrolin.gle.util;

import java.util.ListIterator;

public interface IArrayListIterator<T> extends ListIterator<T>, Iterable<T>, IResetable {
	
	public T[] getArray();
	public void setArray(T[] array);
	
}
