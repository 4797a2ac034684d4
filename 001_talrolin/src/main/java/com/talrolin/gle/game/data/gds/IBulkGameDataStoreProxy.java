package com.talrolin.gle.game.data.gds;

import java.util.List;
import java.util.Map;

/** Gives access to bulk data from a data store. */
public interface IBulkGameDataStoreProxy {
    
    /**
     * Get list of records from the game data store by executing the game data store ID under the input key. The result
     * will be returned as a list of records. Each record is a map. The key string of the map represents the column
     * name in the result set, and the value of the map represents the column value in the result set.
     * 
     * @param gameDataStoreID the ID of the game data store query
     * @param key the key selecting the rows
     * @return list of column name-value map.
     */
    List<Map<String, Object>> get(String gameDataStoreID, Key key);
    
    /**
     * Get list of records from the game data store by executing cached key under the input key. This is to support
     * caching key APIs. The result will be returned as a list of records. Each record is a map. The key string of the
     * map represents the column name in the result set, and the value of the map represents the column value in the
     * result set.
     * 
     * @param cacheKey the cached key to execute
     * @param key the key selecting the rows
     * @return list of column name-value map.
     */
    List<Map<String, Object>> get(CacheKeyEnum cacheKey, Key key);
}
