package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.exception.LEConfigurationRtException;
import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.util.Config;

/**
 * The xml binding loader initializer is used to configure the loader that is used by 
 * LE to load the xml binding classes. The xml binding classes are the classes LE uses
 * to access the data presented through JAXB. These classes may come from the game provider
 * or are abstracted game classes.
 */
public class XMLBindingLoaderInitializer {
	private static final String CONFIG_KEY = "XMLBindingLoaderType";
	
	/**
	 * Picks the XML binding loader from the XMLBindingLoaderType setting. Any letter case matches
	 * a ClassLoaderType name.
	 */
	public IXMLBindingLoader init() throws NumberedException { 
		String key = Config.getProperty(CONFIG_KEY);
		// A missing or unknown name gives null.
		ClassLoaderType type = ClassLoaderType.find(key);
		if (type == null) {
			throw new LEConfigurationRtException("XML binding loader type ["+key+"] does not exist.");
		}
			
		switch (type) {
			case CLASSPATH:
				return new GenericXMLBindingLoader();
			case PROXY:
				return new XMLBindingProxyLoader();
			default:
				// Reached only for ClassLoaderType values with no case above.
				throw new LEConfigurationRtException("LE has been misconfigured. No type was found for xml binding loader.");
		}
	}

}
