/*
 * Creates empty card or long requests, chosen either by the requested interface or by a
 * RandomType.
 */
package com.talrolin.gle.random.request.impl;

import com.talrolin.gle.random.request.IRandomCardRequest;
import com.talrolin.gle.random.request.IRandomLongRequest;
import com.talrolin.gle.random.request.IRandomNumberRequest;
import com.talrolin.gle.random.request.IRandomNumberRequestFactory;
import com.talrolin.gle.random.request.RandomType;

public class RandomNumberRequestFactory implements IRandomNumberRequestFactory {
    public static final RandomNumberRequestFactory INSTANCE = new RandomNumberRequestFactory();

    @Override
    public <T extends IRandomNumberRequest> T create(Class<T> cls) {

        // Matches the interface class exactly, so a concrete class such as
        // RandomCardRequest.class, or any other type, gets null. The cast to T is unchecked.
        if (IRandomCardRequest.class.equals(cls)) {
            return (T)new RandomCardRequest();
        }
        else if (IRandomLongRequest.class.equals(cls)) {
            return (T)new RandomLongRequest();
        }

        return null;
    }

    @Override
    public IRandomNumberRequest create(RandomType type) {
        // A null type makes this switch throw NullPointerException.
        switch(type) {
            case CARD:
                return new RandomCardRequest();
            case LONG:
                return new RandomLongRequest();
            default:
                return null;
        }
    }
}
