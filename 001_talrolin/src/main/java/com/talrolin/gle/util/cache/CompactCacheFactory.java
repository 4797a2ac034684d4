/*
 * Returns one shared CompactCache per name, creating it on the first request; putIfAbsent keeps
 * callers that race on that request on the same instance.
 */
package com.talrolin.gle.util.cache;

import java.util.concurrent.ConcurrentHashMap;

public class CompactCacheFactory {
	private CompactCacheFactory() {
	}

	private static final ConcurrentHashMap<String, CompactCache<?, ?>> map = new ConcurrentHashMap<String, CompactCache<?, ?>>();

	@SuppressWarnings("unchecked")
	public static <K, V> CompactCache<K, V> getCache(final String name) {
		if (!map.containsKey(name)) {
			map.putIfAbsent(name, new CompactCache<K, V>());
		}
		return (CompactCache<K, V>)map.get(name);
	}

}
