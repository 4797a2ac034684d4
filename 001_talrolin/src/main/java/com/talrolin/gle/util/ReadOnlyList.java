package com.talrolin.gle.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/**
 * An IList that cannot be changed: add, set and remove throw UnsupportedOperationException. The
 * elements are copied when it is built, so later changes to the source collections do not show.
 */
public class ReadOnlyList<E> extends AbstractList<E> implements IList<E>, RandomAccess {

	private final List<E> list;

	public ReadOnlyList() {
		list = new ArrayList<E>(0);
	}

	/**
	 * A null collection gives an empty list.
	 */
	public ReadOnlyList(Collection<? extends E> c) {
		this(c, null);
	}

	/**
	 * The elements of c followed by those of l; either may be null.
	 */
	public ReadOnlyList(Collection<? extends E> c, IList<? extends E> l) {
		int size = (c == null ? 0 : c.size()) + (l == null ? 0 : l.size());
		list = new ArrayList<E>(size);
		if (c != null) {
			list.addAll(c);
		}
		if (l != null) {
			list.addAll(l);
		}
	}

	public E get(int index) {
		return list.get(index);
	}

	public int size() {
		return list.size();
	}

	/**
	 * The first element that is an instance of cls, or null.
	 */
	public E get(Class<?> cls) {
		for (int i = 0, size = list.size(); i < size; i++) {
			E e = list.get(i);
			if (cls.isInstance(e)) {
				return e;
			}
		}
		return null;
	}

	/**
	 * Every element that is an instance of cls, in list order, as a read-only list.
	 */
	public List<E> getAll(Class<?> cls) {
		List<E> rtn = new ArrayList<E>();
		for (int i = 0, size = list.size(); i < size; i++) {
			E e = list.get(i);
			if (cls.isInstance(e)) {
				rtn.add(e);
			}
		}
		return new ReadOnlyList<E>(rtn);
	}
}
