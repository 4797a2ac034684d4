package com.talrolin.gle.game.data.gds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Key to be used to select row from IBulkGameDataStoreProxy */
public final class Key {
    private final List<Pair> pairs;

    public Key() {
        pairs = new ArrayList<Pair>();
    }

    /**
     * Returns this for chaining, and pairs keep their append order.
     */
    public Key append(Pair pair) {
        pairs.add(pair);
        return this;
    }

    /**
     * This is a read-only live view, so later appends still show through it.
     */
    public List<Pair> getPairs() {
        return Collections.unmodifiableList(pairs);
    }
}
