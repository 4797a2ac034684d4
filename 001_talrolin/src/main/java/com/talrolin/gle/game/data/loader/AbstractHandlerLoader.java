package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.exception.GameConfigurationRtException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.builder.IStageModelHandler;
import com.talrolin.gle.game.data.builder.IXMLMappingHandler;

/**
 * An AbstractHandlerLoader implements IHandlerLoader and is responsible for returning
 * IXMLMappingHandler and IStageModelHandler instances.
 */
public abstract class AbstractHandlerLoader implements IHandlerLoader {

    /**
     * Returns an IXMLMappingHandler.
     * @param xmlPath the name of the handler class to load
     * @param gameDefn the game parameters
     * @return an IXMLMappingHandler
     */
    public IXMLMappingHandler loadXMLMappingHandler(String xmlPath, IGameParams gameDefn)
    throws ClassNotFoundException, InstantiationException, IllegalAccessException
    {
        // The subclass decides which class loader resolves the name, and an unknown name reaches
        // the caller as ClassNotFoundException.
        Class<?> cls = loadClz(xmlPath, gameDefn);
        // The type is checked before instantiation, so a misconfigured class name fails with a
        // configuration message instead of a ClassCastException.
        if (!IXMLMappingHandler.class.isAssignableFrom(cls)) {
            throw new GameConfigurationRtException("Failed to load xml mapping handler. " + xmlPath + " does not extend "
                    + IXMLMappingHandler.class.getSimpleName() + ".");
        }

        // Each call builds a new instance through the no-argument constructor, and nothing is
        // cached here.
        return (IXMLMappingHandler)cls.newInstance();
    }

    /**
     * Returns an IStageModelHandler.
     * @param xmlPath the name of the handler class to load
     * @param gameDefn the game parameters
     * @return an IStageModelHandler
     */
    public IStageModelHandler loadStageModelHandler(String xmlPath, IGameParams gameDefn)
    throws ClassNotFoundException, InstantiationException, IllegalAccessException
    {
        // This follows the same pattern as loadXMLMappingHandler, but checks against
        // IStageModelHandler.
        Class<?> cls = loadClz(xmlPath, gameDefn);
        if (!IStageModelHandler.class.isAssignableFrom(cls)) {
            throw new GameConfigurationRtException("Failed to load stage model handler. " + xmlPath + " does not extend "
                    + IStageModelHandler.class.getSimpleName() + ".");
        }

        return (IStageModelHandler)cls.newInstance();
    }

    /**
     * @param className the name of the class to load
     * @param gameDefn the game parameters
     * @return the Class representing the desired class
     * @throws ClassNotFoundException
     */
    protected abstract Class<?> loadClz(String className, IGameParams gameDefn) throws ClassNotFoundException;
}
