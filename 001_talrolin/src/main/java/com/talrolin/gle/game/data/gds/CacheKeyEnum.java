/*
 * Lists the cached key queries that IBulkGameDataStoreProxy.get accepts.
 */
package com.talrolin.gle.game.data.gds;

public enum CacheKeyEnum {
    EXCHANGE_RATE
}
