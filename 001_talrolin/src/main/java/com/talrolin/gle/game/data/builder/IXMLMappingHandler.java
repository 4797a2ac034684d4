package com.talrolin.gle.game.data.builder;

import com.talrolin.gle.game.data.loader.IXMLSource;
import com.talrolin.gle.game.data.wrapper.IInputWrapper;

import java.util.Collection;
import java.util.Map;

/**
 * <p>XML Mapping Handler Interface.
 *
 */
public interface IXMLMappingHandler {
    /**
     * Initialize this instance.
     *
     * @param xml Object
     */
    void init(Object xml);

    /**
     * Reads in game data paytable XML wrappers.
     * It is recommended this method call ClassLoaderFactory to create the proper wrappers as well as initializing them.
     *
     * @param source IXMLSource
     * @param collection XMLWrapperCollection
     */
    void buildXMLWrapperCollection(IXMLSource source, XMLWrapperCollection collection);

    /**
     * Build the stage data for each type of stage.
     *
     * @param wrappers the collection of XML wrapper objects
     * @return Collection<ExecutionModelData> of stage data
     */
    Collection<ExecutionModelData> buildStageDataCollection(XMLWrapperCollection wrappers, IXMLSource source);

    /**
     * Builds wrapper objects to read in input XML messages.
     *
     * @return Map of wrapper maps, each with a name and class
     */
    Map<String, Map<String, Class<IInputWrapper>>> buildInputMapping(IXMLSource source);
}
