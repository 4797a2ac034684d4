/*
 * Request for numCards draws from a deck of deckSize cards.
 */
package com.talrolin.gle.random.request;

public interface IRandomCardRequest extends IRandomNumberRequest {

    public void set(int deckSize, int numCards);

    public int getDeckSize();

    public int getNumCards();
}
