package com.talrolin.gle.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A mutable IList backed by an ArrayList.
 */
public class ArrList<E> extends ArrayList<E> implements IList<E> {

	private static final long serialVersionUID = 1L;

	public ArrList() {
	}

	public ArrList(Collection<? extends E> c) {
		super(c);
	}

	/**
	 * The first element that is an instance of cls, or null.
	 */
	public E get(Class<?> cls) {
		for (int i = 0, size = size(); i < size; i++) {
			E e = get(i);
			if (cls.isInstance(e)) {
				return e;
			}
		}
		return null;
	}

	/**
	 * Every element that is an instance of cls, in list order, in a new list.
	 */
	public List<E> getAll(Class<?> cls) {
		List<E> rtn = new ArrList<E>();
		for (int i = 0, size = size(); i < size; i++) {
			E e = get(i);
			if (cls.isInstance(e)) {
				rtn.add(e);
			}
		}
		return rtn;
	}
}
