package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.exception.GameConfigurationRtException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.component.AbstractStageComponent;
import com.talrolin.gle.game.component.IDependencyComponent;
import com.talrolin.gle.game.component.IStageComponent;

/**
 * An AbstractStageComponentLoader implements IStageComponentLoader and is responsible for returning IStageComponent 
 * and IDependencyComponent classes.
 */
public abstract class AbstractStageComponentLoader implements IStageComponentLoader {

    /**
     * Returns an IStageComponent class.
     * @param xmlPath the name of the class to load
     * @param gameDefn the game parameters
     * @return Class<IStageComponent> the class representing a processor
     */
    public Class<IStageComponent> loadClass(String xmlPath, IGameParams gameDefn) throws ClassNotFoundException {
    	// The check is against AbstractStageComponent, not IStageComponent, so a class that only
    	// implements the interface is rejected.
    	Class<?> cls = loadClz(xmlPath, gameDefn);
    	if (!AbstractStageComponent.class.isAssignableFrom(cls)) {
            throw new GameConfigurationRtException("Failed to load stage component. " + xmlPath + " does not extend "
                    + AbstractStageComponent.class.getSimpleName() + ".");
        }
    	// The generic cast is unchecked at runtime, and only the class is returned, so no instance
    	// is created here.
    	@SuppressWarnings("unchecked")
		Class<IStageComponent> skClazz = (Class<IStageComponent>) cls;
        return skClazz;
    }

    /**
     * Returns a Class representing the desired dependency.
     * @param xmlPath the name of the class to load
     * @param gameDefn the game parameters
     * @return the Class representing the desired dependency
     */
    public Class<IDependencyComponent> loadDependencyClass(String xmlPath, IGameParams gameDefn)
    throws ClassNotFoundException 
    {
    	// Unlike loadClass, no type check is made, so whatever class loads is returned as
    	// Class<IDependencyComponent> without being instantiated.
    	Class<?> cls = loadClz(xmlPath, gameDefn);
    	@SuppressWarnings("unchecked")
		Class<IDependencyComponent> scClazz = (Class<IDependencyComponent>) cls;
        return scClazz;
    }

    /**
     * Returns a Class based on the desired class name and game definition
     * @param xmlPath the name of the class to load
     * @param gameDefn the game parameters
     * @return Class based on the desired class name and game definition
     * @throws ClassNotFoundException
     */
    protected abstract Class<?> loadClz(String xmlPath, IGameParams gameDefn) throws ClassNotFoundException;

}
