/*
 * Stand-in for the game data store server behind IBulkGameDataStoreProxy, which cannot be had
 * here. Named by the GameDataStoreProxy key of config.properties. Its rows come from the
 * class-path resource game-data-store.properties (none: no rows), one line per column:
 * <store ID or cache key name>.<row number>.<column>=<value>. get returns, by row number, the rows
 * of that store whose columns equal every pair of the key; values are text.
 */
package com.talrolin.stubs.gds;

import com.talrolin.gle.exception.LEConfigurationRtException;
import com.talrolin.gle.game.data.gds.CacheKeyEnum;
import com.talrolin.gle.game.data.gds.IBulkGameDataStoreProxy;
import com.talrolin.gle.game.data.gds.Key;
import com.talrolin.gle.game.data.gds.Pair;
import com.talrolin.gle.util.Config;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.SortedMap;
import java.util.TreeMap;

public class LocalGameDataStoreProxy implements IBulkGameDataStoreProxy {

	public static final String RESOURCE = "game-data-store.properties";

	/** Rows of each store by row number, each row's columns by name */
	private final Map<String, SortedMap<Integer, Map<String, Object>>> stores = new HashMap<String, SortedMap<Integer, Map<String, Object>>>();

	public LocalGameDataStoreProxy() {
		Properties columns = new Properties();
		try (InputStream in = Config.getResourceAsStream(RESOURCE)) {
			if (in != null) {
				columns.load(in);
			}
		} catch (IOException e) {
			throw new LEConfigurationRtException("Cannot read " + RESOURCE, e);
		}
		for (String name : columns.stringPropertyNames()) {
			int column = name.lastIndexOf('.');
			int row = name.lastIndexOf('.', column - 1);
			stores.computeIfAbsent(name.substring(0, row), k -> new TreeMap<Integer, Map<String, Object>>())
					.computeIfAbsent(Integer.valueOf(name.substring(row + 1, column)), k -> new HashMap<String, Object>())
					.put(name.substring(column + 1), columns.getProperty(name));
		}
	}

	public List<Map<String, Object>> get(String gameDataStoreID, Key key) {
		List<Map<String, Object>> rtn = new ArrayList<Map<String, Object>>();
		SortedMap<Integer, Map<String, Object>> rows = stores.get(gameDataStoreID);
		if (rows == null) {
			return rtn;
		}
		for (Map<String, Object> row : rows.values()) {
			if (matches(row, key)) {
				rtn.add(new HashMap<String, Object>(row));
			}
		}
		return rtn;
	}

	public List<Map<String, Object>> get(CacheKeyEnum cacheKey, Key key) {
		return get(cacheKey.name(), key);
	}

	private static boolean matches(Map<String, Object> row, Key key) {
		for (Pair pair : key.getPairs()) {
			if (!String.valueOf(pair.getValue()).equals(row.get(pair.getName()))) {
				return false;
			}
		}
		return true;
	}
}
