/*
 * Request kinds; the proxy casts each request to its matching interface.
 */
package com.talrolin.gle.random.request;

public enum RandomType {
    CARD,
    LONG
}
