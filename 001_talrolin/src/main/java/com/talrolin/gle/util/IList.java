/*
 * List that also declares lookups of one or all elements by class.
 */
package com.talrolin.gle.util;

import java.util.List;

public interface IList<E> extends List<E> {
	public E get(Class<?> cls);
	public List<E> getAll(Class<?> cls);
}
