package com.talrolin.gle.game.data.gds;

/** One column name and value of a Key. */
public final class Pair {
    private final String name;
    private final Object value;

    public Pair(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
