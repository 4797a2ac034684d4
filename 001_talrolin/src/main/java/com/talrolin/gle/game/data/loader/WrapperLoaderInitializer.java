package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.exception.LEConfigurationRtException;
import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.util.Config;

/**
 * The wrapper loader initializer is used to configure the loader that is used by 
 * LE to load the wrapper classes. The wrapper classes are the classes used to wrap
 * the input that comes from the game provider.
 */
public class WrapperLoaderInitializer {
	private static final String CONFIG_KEY = "WrapperLoaderType";
	
	/**
	 * Picks the wrapper loader from the WrapperLoaderType setting. The value matches
	 * ClassLoaderType names in any letter case.
	 */
	public IWrapperLoader init() throws NumberedException { 
		String key = Config.getProperty(CONFIG_KEY);
		// A missing or unknown name gives null.
		ClassLoaderType type = ClassLoaderType.find(key);
		if (type == null) {
			throw new LEConfigurationRtException("Wrapper loader type ["+key+"] does not exist.");
		}
		
		switch (type) {
			case CLASSPATH:
				return new GenericWrapperLoader();
			case PROXY:
				return new WrapperProxyLoader();
			default:
				// Reached only for ClassLoaderType values that have no case above.
				throw new LEConfigurationRtException("LE has been misconfigured. No type was found for wrapper loader.");
		}
	}

}
