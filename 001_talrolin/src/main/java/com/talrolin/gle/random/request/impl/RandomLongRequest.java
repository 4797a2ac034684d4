/*
 * Long value request that collects bounded entries one at a time and hands them to a proxy in the
 * order they were added.
 */
package com.talrolin.gle.random.request.impl;

import com.talrolin.gle.random.IRandomNumber;
import com.talrolin.gle.random.impl.RandomNumber;
import com.talrolin.gle.random.request.IRandomLongRequest;
import com.talrolin.gle.random.request.RandomType;

import java.util.ArrayList;
import java.util.List;

public class RandomLongRequest extends AbstractRandomNumberRequest implements IRandomLongRequest {
    private List<IRandomNumber> rands = new ArrayList<>();

    @Override
    public RandomType getRandomType() {
        return RandomType.LONG;
    }

    @Override
    public void add(long max) {
        // A value of -1 marks an entry that has not been drawn yet.
        add(new RandomNumber(max, -1L));
    }

    @Override
    public void add(long max, String uniqueName) {
        add(new RandomNumber(max, -1L, uniqueName));
    }

    @Override
    public void add(IRandomNumber random) {
        rands.add(random);
    }

    @Override
    public List<IRandomNumber> getRandoms() {
        // Returns the internal list itself, so changes made through it alter this request.
        return rands;
    }
}
