/*
 * Contract for creating XML mapping and stage model handlers by class name for a game, and for
 * supplying that game's class loader. HandlerLoaderInitializer chooses the implementation.
 */
package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.builder.IStageModelHandler;
import com.talrolin.gle.game.data.builder.IXMLMappingHandler;

public interface IHandlerLoader
{
    IXMLMappingHandler loadXMLMappingHandler(
            String name, IGameParams params) throws ClassNotFoundException, InstantiationException, IllegalAccessException;
    
    IStageModelHandler loadStageModelHandler(
            String name, IGameParams params) throws ClassNotFoundException, InstantiationException, IllegalAccessException;
    
    ClassLoader getClassLoader(IGameParams params);
}
