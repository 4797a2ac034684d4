package com.talrolin.gle.game.data.gds;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class BulkGameDataStoreFactoryTest {

	@Test
	public void configuredProxyAnswersForAKey() {
		List<Map<String, Object>> rows = BulkGameDataStoreFactory.INSTANCE.getProxy().get("prizes",
				new Key().append(new Pair("level", "2")));
		assertEquals(1, rows.size());
		assertEquals("500", rows.get(0).get("amount"));
	}
}
