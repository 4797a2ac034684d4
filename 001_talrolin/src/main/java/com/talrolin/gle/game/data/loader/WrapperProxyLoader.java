/*
 * Delegates every wrapper-loading call to another IWrapperLoader whose class name is read from the
 * WrapperLoader setting. The constructor reads that name, loads the class with Class.forName,
 * checks that it implements IWrapperLoader and creates it through its no-argument constructor,
 * reporting each setup failure as an LEConfigurationRtException. The four public methods pass
 * their arguments straight to that instance, so the constructor must finish before any of them is
 * used.
 */
package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.exception.LEConfigurationRtException;
import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.wrapper.IInputWrapper;
import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.IPaytableWrapper;
import com.talrolin.gle.util.Config;

/**
 * The wrapper proxy loader is used to load the wrappers for a game.
 * The WrapperLoader property of the configuration file will be used to determine
 * which classpath is used for the wrapper classes.
 *
 */
public class WrapperProxyLoader implements IWrapperLoader {
	private static final String CONFIG_KEY = "WrapperLoader";

	private IWrapperLoader loader;
	public WrapperProxyLoader() {
		try {
	    	// Config.getProperty may throw NumberedException, which the catch below wraps as a
	    	// runtime configuration error.
	    	String name = Config.getProperty(CONFIG_KEY);
			if (name == null) {
				throw new LEConfigurationRtException("Missing "+CONFIG_KEY+" property. Cannot instanciate wrapper loader.");
			}
			
			Class<?> cls = Class.forName(name);
			// Checked before instantiating, so a class of the wrong type fails with this message
			// instead of a ClassCastException at the cast.
			if (!IWrapperLoader.class.isAssignableFrom(cls)) {
				throw new LEConfigurationRtException("Wrapper loader does not implement the IWrapperLoader interface.");
			}
			
			// newInstance needs a public no-argument constructor; without one,
			// InstantiationException or IllegalAccessException is caught below.
			loader = (IWrapperLoader) cls.newInstance();
			
		} catch (NumberedException e) {
			throw new LEConfigurationRtException(e);
		} catch (ClassNotFoundException e) {
			throw new LEConfigurationRtException("Cannot load stage component class loader. Class not found.", e);
		} catch (InstantiationException e) {
			throw new LEConfigurationRtException("Cannot instanciate stage component class loader.", e);
		} catch (IllegalAccessException e) {
			throw new LEConfigurationRtException("Cannot instanciate stage component class loader.", e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.talrolin.gle.game.data.loader.IWrapperLoader#loadOutcomeWrapper(java.lang.String, com.talrolin.gle.game.IGameParams)
	 */
	public Class<IOutcomeWrapper> loadOutcomeWrapper(String clzName, IGameParams game) throws ClassNotFoundException {
		return loader.loadOutcomeWrapper(clzName, game);
	}
	
	public Class<IInputWrapper> loadInputWrapper(String clzName, IGameParams game) throws ClassNotFoundException {
		return loader.loadInputWrapper(clzName, game);		
	}

	public Class<IPaytableWrapper> loadPaytableWrapper(String clzName, IGameParams game) throws ClassNotFoundException {
		return loader.loadPaytableWrapper(clzName, game);		
	}

    /* (non-Javadoc)
     * @see com.talrolin.gle.game.data.loader.IWrapperLoader#getClassLoader(com.talrolin.gle.game.IGameParams)
     */
    public ClassLoader getClassLoader(IGameParams game) {
        return loader.getClassLoader(game);
    }
}
