/*
 * Hands class-loader lookups to another IXMLBindingLoader named by the XMLBindingLoader setting.
 * The constructor loads that class with Class.forName, requires it to implement IXMLBindingLoader
 * and creates it through its no-argument constructor, turning each setup failure into an
 * LEConfigurationRtException; getClassLoader then forwards to that instance.
 */
package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.exception.LEConfigurationRtException;
import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.util.Config;

/**
 * THe XML binding proxy loader is used to delegate the loading of classes
 * to another loader.
 *
 */
public class XMLBindingProxyLoader implements IXMLBindingLoader {
	private static final String CONFIG_KEY = "XMLBindingLoader";

	private IXMLBindingLoader loader;
	public XMLBindingProxyLoader() {
		try {
	    	String name = Config.getProperty(CONFIG_KEY);
			if (name == null) {
				throw new LEConfigurationRtException("Missing "+CONFIG_KEY+" property. Cannot instanciate XML binding loader.");
			}
			
			Class<?> cls = Class.forName(name);
			// The type check runs before newInstance, so a class of the wrong type is never
			// instantiated.
			if (!IXMLBindingLoader.class.isAssignableFrom(cls)) {
				throw new LEConfigurationRtException("XML binding loader does not implement the IXMLBindingLoader interface.");
			}
			
			// Needs a public no-argument constructor; a missing or inaccessible one surfaces
			// through the InstantiationException or IllegalAccessException catches.
			loader = (IXMLBindingLoader) cls.newInstance();
			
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
     * @see com.talrolin.gle.game.data.loader.IXMLBindingLoader#getClassLoader(com.talrolin.gle.game.IGameParams)
     */
    public ClassLoader getClassLoader(IGameParams params) {
        return loader.getClassLoader(params);
    }
}
