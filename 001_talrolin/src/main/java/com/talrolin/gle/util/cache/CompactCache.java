/*
 * Stores values under keys so that equal values share one stored instance. Each distinct value
 * gets an int slot from a counter, and each key points at a slot. A get returns the instance that
 * was first stored in the key's slot. Puts hold the write lock and gets hold the read lock, so
 * several threads can use one cache.
 */
package com.talrolin.gle.util.cache;

import gnu.trove.map.TIntObjectMap;
import gnu.trove.map.TObjectIntMap;
import gnu.trove.map.hash.TIntObjectHashMap;
import gnu.trove.map.hash.TObjectIntHashMap;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * CompactCache is used to ensure only one reference for distinct data.
 * 
 */
public class CompactCache<K, V> {
	private final TIntObjectMap<V> cache = new TIntObjectHashMap<>();
	private final TObjectIntMap<K> ref = new TObjectIntHashMap<>();
	/**
	 * Lets a later equal value reuse an existing slot: put(a, x) then put(b, y) with y.equals(x)
	 * gives b slot 0, so get(b) returns x.
	 */
	private final TObjectIntMap<V> lookup = new TObjectIntHashMap<>();
	private int counter = 0;
	private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

	private void _put(final K key, final V value) {
		int i;
		if (lookup.containsKey(value)) {
			i = lookup.get(value);
			if (!cache.containsKey(i)) {
				cache.put(i, value);
			}
		} else {
			i = counter++;
			lookup.put(value, i);
			cache.put(i, value);
		}
		ref.put(key, i);
	}

	@SuppressWarnings("unchecked")
	private void putKeyExists(final K key, final V value) {
		final int r = ref.get(key);
		final V v = cache.get(r);
		// An equal value needs no change, so the key keeps its slot.
		if (value.equals(v)) {
			return;
		}
		_put(key, value);
	}

	public void put(final K key, final V value) {
		if (key == null || value == null) {
			throw new NullPointerException();
		}

		lock.writeLock().lock();
		try {
			if (ref.containsKey(key)) {
				putKeyExists(key, value);
			} else {
				_put(key, value);
			}
		} finally {
			lock.writeLock().unlock();
		}
	}

	@SuppressWarnings("unchecked")
	public V get(final K key) {
		lock.readLock().lock();
		try {
			if(!ref.containsKey(key)) {
				return null;
			}
			return cache.get(ref.get(key));
		} finally {
			lock.readLock().unlock();
		}
	}
	
}
