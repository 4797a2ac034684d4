/*
 * Contract for a bounded random value with an optional name.
 */
package com.talrolin.gle.random;

public interface IRandomNumber extends Comparable<IRandomNumber> {
    public long getMax();

    public long getValue();

    public String getUniqueName();
}
