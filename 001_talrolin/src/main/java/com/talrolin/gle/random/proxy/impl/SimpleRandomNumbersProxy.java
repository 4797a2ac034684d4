/*
 * Fills random number requests from one static SecureRandom. execute takes a single reference per
 * call and sends each request, by its RandomType, to the card or long handler. Each handler draws
 * one value per requested bound and wraps the results in a response tagged with that reference.
 * Both execute overloads end in the same path. The random and handler methods are protected, so a
 * subclass can replace how values are drawn.
 */
package com.talrolin.gle.random.proxy.impl;

import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.random.IRandomNumber;
import com.talrolin.gle.random.impl.RandomNumber;
import com.talrolin.gle.random.proxy.IRandomNumbersProxy;
import com.talrolin.gle.random.request.IRandomCardRequest;
import com.talrolin.gle.random.request.IRandomLongRequest;
import com.talrolin.gle.random.request.IRandomNumberRequest;
import com.talrolin.gle.random.request.IRandomNumberRequestFactory;
import com.talrolin.gle.random.request.impl.RandomNumberRequestFactory;
import com.talrolin.gle.random.response.IRandomNumberResponse;
import com.talrolin.gle.random.response.impl.RandomCardResponse;
import com.talrolin.gle.random.response.impl.RandomLongResponse;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

/**
 * This simply proxy creates a stand-alone random number generator default. This is not safe for games in product,
 * instead they should be extending this class and add incorporating the Random specified in their own RNG's configuration.
 */
public class SimpleRandomNumbersProxy implements IRandomNumbersProxy {
    /**
     * One generator is shared by every instance and thread using this class or its subclasses.
     */
    private static final Random rn = new SecureRandom();

    public SimpleRandomNumbersProxy(){}

    @Override
    public IRandomNumberRequestFactory getFactory() {
        return RandomNumberRequestFactory.INSTANCE;
    }

    /**
     * Yields a value in [0, |max|). The remainder keeps the dividend's sign, so a negative result
     * is flipped: nextLong -17 with max 5 gives -2, then 2. A max of 0 throws ArithmeticException.
     */
    protected long random(long max) {
        long r = rn.nextLong() % max;
        if (r < 0) r *= -1L;
        return r;
    }

    /**
     * This method executes request
     */
    @Override
    public IRandomNumberResponse[] execute(IGameParams gameParams, String tableName, IRandomNumberRequest... requests) {
        IRandomNumberResponse[] rtn = new IRandomNumberResponse[requests.length];
        // One reference is shared by every response from this call, tying them together.
        String txnId = getReference();

        for(int i=0;i<requests.length;i++) {
            IRandomNumberRequest r = requests[i];

            // The casts rely on getRandomType matching the interface the request implements;
            // otherwise a ClassCastException is thrown.
            switch (r.getRandomType()) {
                case CARD:
                    rtn[i] = handleCardRequest((IRandomCardRequest) r, txnId);
                    break;
                case LONG:
                    rtn[i] = handleLongRequest((IRandomLongRequest) r, txnId);
                    break;
                default:
                    throw new NumberedRtException("Invalid request type. [" + r.getClass().getSimpleName() + "].");
            }
        }

        return rtn;
    }

    @Override
    public IRandomNumberResponse[] execute(IGameParams gameParams, String stageName, String executionModelName, IRandomNumberRequest... requests) {
        // The stage and model names are dropped; the first overload reads neither tableName nor
        // gameParams.
        return execute(gameParams, null, requests);
    }

    protected IRandomNumberResponse handleCardRequest(IRandomCardRequest req, String txnId) {
        List<IRandomNumber> randoms = req.getRandoms();
        List<IRandomNumber> results = new ArrayList<>();

        for(IRandomNumber random : randoms) {
            long max = random.getMax();
            // Only each entry's max is read; the result is a new RandomNumber holding that max and
            // the drawn value, without the entry's name.
            results.add(new RandomNumber(max, random(max)));
        }

        // The request's unique flag and deck size go into the response unchanged.
        return new RandomCardResponse(txnId, null, req.isUnique(), results, req.getDeckSize());
    }

    protected IRandomNumberResponse handleLongRequest(IRandomLongRequest req, String txnId) {
        List<IRandomNumber> randoms = req.getRandoms();
        List<IRandomNumber> results = new ArrayList<>();

        for(IRandomNumber random : randoms) {
            long max = random.getMax();
            results.add(new RandomNumber(max, random(max)));
        }

        return new RandomLongResponse(txnId, null, req.isUnique(), results);
    }

    /**
     * The following method returns the RNG reference ID, this ID is used to tie to the corresponding response, if
     * the RNG is used directly by the outcome object:
     */
    @Override
    public String getReference() {
        return UUID.randomUUID().toString();
    }
}
