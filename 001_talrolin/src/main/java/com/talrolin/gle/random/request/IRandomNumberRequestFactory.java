/*
 * Builds empty random number requests from an interface class or RandomType.
 */
package com.talrolin.gle.random.request;

public interface IRandomNumberRequestFactory {

    public <T extends IRandomNumberRequest> T create(Class<T> cls);

    public IRandomNumberRequest create(RandomType type);
}
