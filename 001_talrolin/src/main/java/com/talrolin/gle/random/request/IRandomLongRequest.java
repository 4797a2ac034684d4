package com.talrolin.gle.random.request;

import com.talrolin.gle.random.IRandomNumber;

public interface IRandomLongRequest extends IRandomNumberRequest {

    /**
     * This allows adding a random value to the request. Note that isUnique() is used to indicate if all values will be unique.
     */
    public void add(long max);

    /**
     * Adds a prepared slot as given, and its max bounds the drawn value.
     */
    public void add(IRandomNumber random);

    /**
     * Adds a random number with the given unique name to the request.
     */
    public void add(long max, String uniqueName);
}
