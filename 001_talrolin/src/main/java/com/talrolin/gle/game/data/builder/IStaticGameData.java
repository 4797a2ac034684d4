package com.talrolin.gle.game.data.builder;

import com.talrolin.gle.game.data.wrapper.IInputWrapper;
import com.talrolin.gle.game.data.wrapper.IPaytableWrapper;
import com.talrolin.gle.io.input.ComponentDataMap;
import com.talrolin.gle.io.input.ComponentDataMapCollection;
import com.talrolin.gle.ode.proxy.IODEServiceProxyGLE;
import com.talrolin.gle.random.proxy.IRandomNumbersProxy;

import java.util.Collection;
import java.util.Map;

/**
 * <p>Static Game Data Interface.
 *
 */
public interface IStaticGameData {
    /**
     * Get the ExecutionModelData for the specified execution model.
     *
     * @param executionModelName String
     * @return ExecutionModelData
     */
    ExecutionModelData getExecutionModelData(String executionModelName);

    /**
     * Get paytable wrappers of the specified type.
     *
     * @param elementName String
     * @return Collection of wrappers
     */
    Collection<IPaytableWrapper> getXMLWrapperCollection(String elementName);

    /**
     * Get paytable wrapper of the specified type.
     *
     * @param type String
     * @return IPaytableWrapper
     */
    IPaytableWrapper getXMLWrapper(String type);

    /**
     * Get the OutcomeWrapperCollection.
     *
     * @return OutcomeWrapperCollection
     */
    OutcomeWrapperCollection getOutcomes();

    /**
     * Get the map of Outcome objects for the specified execution model and type.
     *
     * @param executionModelName String
     * @param type String
     * @return Map
     */
    Map<String, OutcomeWrapperCollection.Outcome> getOutcomeMap(String executionModelName, String type);

    /**
     * Get the Outcome object for the specified type and name.
     *
     * @param executionModelName String
     * @param type String
     * @param name String
     * @return Outcome
     */
    OutcomeWrapperCollection.Outcome getOutcome(String executionModelName, String type, String name);

    /**
     * Get the XML namespace.
     *
     * @param executionModelName String
     * @param type String
     * @param name String
     * @return XML namespace String
     */
    String getOutcomeXmlNs(String executionModelName, String type, String name);

    /**
     * Get the collection of game MDV data.
     *
     * @return ComponentDataMapCollection
     */
    ComponentDataMapCollection getComponentDataMaps();

    /**
     * Get the game MDV data for the specified key.
     *
     * @param executionModelName String
     * @param name String
     * @return ComponentDataMap
     */
    ComponentDataMap getComponentDataMap(String executionModelName, String name);

    /**
     *
     * Get the action model map based on the execution model name.
     *
     * @param executionModelName String
     * @return An action model map
     */
    Map<String, String> getActionModelMap(String executionModelName);

    /**
     * Get the execution model name from the specified game state data.
     *
     * @param type String
     * @param gameState String
     * @return Execution model name
     */
    String getExecModelName(String type, String gameState);

    /**
     * Gets default execution model name.
     *
     * @param type Type of wrapper
     * @return String identifying default execution model for this wrapper type
     */
    String getDefaultExecModelName(String type);

    /**
     * Get input wrapper map.
     *
     * @return map of type to IInputWrapper map<name, class>
     */
    Map<String, Map<String, Class<IInputWrapper>>> getInputWrappers();

    /**
     * Get input wrapper(s) for the specified wrapper type.
     *
     * @param type String
     * @return map of names (for this type) to IInputWrapper class'
     */
    Map<String, Class<IInputWrapper>> getInputWrapper(String type);

    /**
     * Get input wrapper of specified type and name.
     *
     * @param type String
     * @param name String
     * @return IInputWrapper class
     */
    Class<IInputWrapper> getInputWrapper(String type, String name);

    /**
     * Get the XML namespace.
     *
     * @param type Wrapper type
     * @param name Wrapper name
     * @return Namespace
     */
    String getInputXmlNs(String type, String name);

    /**
     * Provides proxy to Randoms service API.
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
