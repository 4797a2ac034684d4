/*
 * Replacement of the maker's utility library (com.talrolin.util), which no registry serves.
 * Only what the engine's pools use: the factory method and the limit they define.
 */
package com.talrolin.util.pooling;

public abstract class AbstractPool<T> {

	public AbstractPool() {
	}

	/** Creates a new pooled object. */
	protected abstract T create();

	/** The most objects the pool holds. */
	protected abstract int limit();
}
