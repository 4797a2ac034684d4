/*
 * Shared request contract: bounded entries, a uniqueness flag, and the RandomType proxies dispatch
 * on.
 */
package com.talrolin.gle.random.request;

import com.talrolin.gle.random.IRandomNumber;

import java.util.List;

public interface IRandomNumberRequest extends IRequestLogging {

    public List<IRandomNumber> getRandoms();

    public boolean isUnique();

    public void setUnique(boolean unique);

    public RandomType getRandomType();
}
