package com.talrolin.gle.random.proxy;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.random.request.IRandomNumberRequest;
import com.talrolin.gle.random.request.IRandomNumberRequestFactory;
import com.talrolin.gle.random.response.IRandomNumberResponse;

/**
 * Implementations are built by RandomNumbersProxyFactory from the class named in configuration.
 */
public interface IRandomNumbersProxy {
    /**
     * This method executes request
     */
    public IRandomNumberResponse[] execute(IGameParams gameParams, String tableName, IRandomNumberRequest... requests);

    /**
     * The stage and execution model names let an implementation pick its configuration.
     */
    public IRandomNumberResponse[] execute(IGameParams gameParams, String stageName, String executionModelName, IRandomNumberRequest... requests);

    public IRandomNumberRequestFactory getFactory();

    /**
     * The following method returns the RNG reference ID, this ID is used to tie to the corresponding response, if
     * the RNG is used directly by the outcome object:
     */
    public String getReference();
}
