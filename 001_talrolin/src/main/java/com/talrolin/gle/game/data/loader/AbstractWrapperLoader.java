package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.exception.GameConfigurationRtException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.component.AbstractStageComponent;
import com.talrolin.gle.game.data.wrapper.IInputWrapper;
import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.IPaytableWrapper;

/**
 * An AbstractWrapperLoader implements IWrapperLoader and is responsible for returning
 * IOutcomeWrapper, IInputWrapper, and IPaytableWrapper classes.
 */
public abstract class AbstractWrapperLoader implements IWrapperLoader {

    /**
     * @param xmlPath the name of the class to load
     * @param gameDefn the game parameters
     * @return Class<IOutcomeWrapper> a class representing an IOutcomeWrapper
     */
    public Class<IOutcomeWrapper> loadOutcomeWrapper(String xmlPath, IGameParams gameDefn) throws ClassNotFoundException {
        // The subclass chooses the class loader, and an unknown name propagates as
        // ClassNotFoundException.
        Class<?> cls = (loadClz(xmlPath, gameDefn));
        // The class must implement IOutcomeWrapper, and anything else fails here before any cast.
        if (!IOutcomeWrapper.class.isAssignableFrom(cls)) {
            throw new GameConfigurationRtException("Failed to load stage component. " + xmlPath + " does not extend "
                    + AbstractStageComponent.class.getSimpleName() + ".");
        }

        // Generic casts are erased, so the check above is the only thing tying the returned class
        // to IOutcomeWrapper.
        @SuppressWarnings("unchecked")
		Class<IOutcomeWrapper> skClazz = (Class<IOutcomeWrapper>) cls;
        return skClazz;
    }

    /**
     * @param xmlPath the name of the class to load
     * @param gameDefn the game parameters
     * @return Class<IInputWrapper> a class representing an IInputWrapper
     */
    public Class<IInputWrapper> loadInputWrapper(String xmlPath, IGameParams gameDefn) throws ClassNotFoundException {
        Class<?> cls = loadClz(xmlPath, gameDefn);
        // This is the same check against IInputWrapper, and only the class is returned, not an
        // instance.
        if (!IInputWrapper.class.isAssignableFrom(cls)) {
            throw new GameConfigurationRtException("Failed to load stage component. " + xmlPath + " does not extend "
                    + AbstractStageComponent.class.getSimpleName() + ".");
        }

        @SuppressWarnings("unchecked")
		Class<IInputWrapper> skClazz = (Class<IInputWrapper>) cls;
        return skClazz;
    }

    /**
     * Returns a class loaded with a desired class loader.
     * @param xmlPath the name of the class to load
     * @param gameDefn the game parameters
     * @return Class<IPaytableWrapper> a class representing an IPaytableWrapper
     */
    public Class<IPaytableWrapper> loadPaytableWrapper(String xmlPath, IGameParams gameDefn) throws ClassNotFoundException {
        Class<?> cls = loadClz(xmlPath, gameDefn);
        // This is the same check against IPaytableWrapper, made before the erased cast below.
        if (!IPaytableWrapper.class.isAssignableFrom(cls)) {
            throw new GameConfigurationRtException("Failed to load stage component. " + xmlPath + " does not extend "
                    + AbstractStageComponent.class.getSimpleName() + ".");
        }

        @SuppressWarnings("unchecked")
		Class<IPaytableWrapper> skClazz = (Class<IPaytableWrapper>) cls;
        return skClazz;
    }

    /**
     * Returns the desired Class.
     * @param xmlPath the name of the class to load
     * @param gameDefn the game parameters
     * @return Class representing a wrapper
     * @throws ClassNotFoundException
     */
    protected abstract Class<?> loadClz(String xmlPath, IGameParams gameDefn) throws ClassNotFoundException;
}
