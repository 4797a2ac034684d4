/*
 * Card draw request that holds a deck size and card count given through set(), and turns them on
 * demand into one bounded placeholder number per card.
 */
package com.talrolin.gle.random.request.impl;

import com.talrolin.gle.random.IRandomNumber;
import com.talrolin.gle.random.impl.RandomNumber;
import com.talrolin.gle.random.request.IRandomCardRequest;
import com.talrolin.gle.random.request.RandomType;

import java.util.ArrayList;
import java.util.List;

public class RandomCardRequest extends AbstractRandomNumberRequest implements IRandomCardRequest {
    private int deckSize;
    private int numCards;

    @Override
    public RandomType getRandomType() {
        return RandomType.CARD;
    }

    @Override
    public void set(int deckSize, int numCards) {
        this.deckSize = deckSize;
        this.numCards = numCards;
    }

    @Override
    public int getDeckSize() {
        return deckSize;
    }

    @Override
    public int getNumCards() {
        return numCards;
    }

    @Override
    public List<IRandomNumber> getRandoms() {
        // Rebuilt on every call, with each value -1. With unique set, the bound drops by one per
        // card: deck 52 and 3 cards give 52, 51, 50, otherwise 52 three times. Before set(), both
        // counts are 0 and the list is empty.
        List<IRandomNumber> out = new ArrayList<>();

        long deckSize = this.deckSize;
        for(int i=0;i< numCards;i++) {
            out.add(new RandomNumber(deckSize));
            if (isUnique()) deckSize --;
        }

        return out;
    }
}
