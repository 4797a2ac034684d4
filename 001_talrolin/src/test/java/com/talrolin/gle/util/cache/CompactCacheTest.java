/*
 * getCache returns the same cache for the same name. put stores a value equal to one already held
 * as that earlier instance, so the string put under "b" is served as the object first put under
 * "a". A key never put gives null.
 */
package com.talrolin.gle.util.cache;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class CompactCacheTest {

	@Test
	public void equalValuesShareOneInstance() {
		CompactCache<String, String> cache = CompactCacheFactory.getCache("test");
		assertSame(cache, CompactCacheFactory.getCache("test"));

		String first = new String("data");
		cache.put("a", first);
		cache.put("b", new String("data"));
		assertSame(first, cache.get("b"));
		assertNull(cache.get("c"));
	}
}
