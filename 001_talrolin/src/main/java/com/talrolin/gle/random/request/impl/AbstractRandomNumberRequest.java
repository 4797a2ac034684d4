package com.talrolin.gle.random.request.impl;

import com.talrolin.gle.random.request.IRandomNumberRequest;

/**
 * Holds the unique and logging flags shared by all requests; both start false. Subclasses supply
 * the random slots and the request type.
 */
public abstract class AbstractRandomNumberRequest implements IRandomNumberRequest {
    private boolean unique;
    private boolean logging;

    public AbstractRandomNumberRequest() {
    }

    @Override
    public boolean isUnique() {
        return unique;
    }

    @Override
    public void setUnique(boolean unique) {
        this.unique = unique;
    }

    @Override
    public boolean isLogging() {
        return logging;
    }

    @Override
    public void setLogging(boolean logging) {
        this.logging = logging;
    }
}
