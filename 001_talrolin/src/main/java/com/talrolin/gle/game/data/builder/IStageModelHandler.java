package com.talrolin.gle.game.data.builder;

import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.game.data.loader.IXMLSource;
import com.talrolin.gle.io.input.ComponentDataMapCollection;
import com.talrolin.gle.ode.proxy.IODEServiceProxyGLE;
import com.talrolin.gle.random.proxy.IRandomNumbersProxy;

import java.util.Map;

/**
 * <p>Stage Model Handler Interface.
 *
 */
public interface IStageModelHandler {
    /**
     * Initialize this instance.
     *
     * @param xml Object
     * @throws NumberedException
     */
    void init(Object xml) throws NumberedException;

    /**
     * Build the OutcomeWrapperCollection object.
     *
     * @param source IXMLSource
     * @return OutcomeWrapperCollection instance
     */
    OutcomeWrapperCollection buildOutcomeMapping(IXMLSource source);

    /**
     * Build ComponentDataMaps for each game stage.
     *
     * @return ComponentDataMapCollection
     */
    ComponentDataMapCollection buildComponentDataMaps();

    /**
     * Reads in game data paytable XML wrappers.
     * It is recommended this method call ClassLoaderFactory to create the proper wrappers as well as initializing them.
     *
     * @param source IXMLSource
     * @param collection XMLWrapperCollection
     */
    void buildXMLWrapperCollection(IXMLSource source, XMLWrapperCollection collection);

    /**
     * Reads in the action map data and builds it.
     *
     * @return Map
     */
    Map<String, Map<String, String>> buildActionMap();

    /**
     * Provides proxy to randoms service API.
     *
     * @return IRandomNumbersProxy
     */
    IRandomNumbersProxy getRandomsProxy();

    /**
     * Provides proxy to Operational Data Engine service API.
     *
     * @return IODEServiceProxyGLE
     */
    IODEServiceProxyGLE getODEServiceProxy();
}
