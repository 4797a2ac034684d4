package com.talrolin.gle.random.impl;

import com.talrolin.gle.random.IRandomNumber;

/**
 * This class is the basic implementation of the default RandomNumber.
 */
public class RandomNumber implements IRandomNumber {
    private long max;
    private long value;
    private String uniqueName;

    /**
     * Create a random number with the specified maximum. Note that use of this constructor indicates that this class
     * is to be used in a request class, so the value is set to -1.
     */
    public RandomNumber(long max) {
        this.max = max;
        this.value = -1L;
    }

    public RandomNumber(long max, long value) {
        this.max = max;
        this.value = value;
    }

    /**
     * The other constructors leave uniqueName null.
     */
    public RandomNumber(long max, long value, String uniqueName) {
        this.max = max;
        this.value = value;
        this.uniqueName = uniqueName;
    }

    @Override
    public long getMax() {
        return max;
    }

    @Override
    public long getValue() {
        return value;
    }

    @Override
    public String getUniqueName() {
        return uniqueName;
    }

    @Override
    public int compareTo(IRandomNumber o) {
        long value = o.getValue();
        if (this.value == value) return 0;
        else if (this.value > value) return 1;
        else return -1;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof IRandomNumber)) return false;
        return this.value == ((IRandomNumber)obj).getValue();
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
