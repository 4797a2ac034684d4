/*
 * Picks the handler loader from the HandlerLoaderType configuration value. CLASSPATH gives a
 * GenericHandlerLoader, and PROXY gives a HandlerProxyLoader that delegates to a separately
 * configured class.
 */
package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.exception.LEConfigurationRtException;
import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.util.Config;

public class HandlerLoaderInitializer
{

    private static final String CONFIG_KEY = "HandlerLoaderType";

    public IHandlerLoader init() throws NumberedException
    {
        String key = Config.getProperty(CONFIG_KEY);
        // The setting is case-insensitive, so "proxy" selects PROXY.
        ClassLoaderType type = ClassLoaderType.find(key);
        // When find yields no type, the setting is rejected with an unchecked configuration
        // exception that quotes the raw value.
        if (type == null)
        {
            throw new LEConfigurationRtException(CONFIG_KEY + " type [" + key + "] does not exist.");
        }

        switch (type)
        {
        case CLASSPATH:
            return new GenericHandlerLoader();
        case PROXY:
            return new HandlerProxyLoader();
        // Any ClassLoaderType value other than the two handled above ends up here.
        default:
            throw new LEConfigurationRtException("LE has been misconfigured. No type was found for handler loader.");
        }
    }

}
