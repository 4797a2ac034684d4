/*
 * Picks the stage component loader from the StageComponentLoaderType configuration value.
 * CLASSPATH gives a GenericStageComponentLoader, and PROXY gives a StageComponentProxyLoader that
 * delegates to a separately configured class.
 */
package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.exception.LEConfigurationRtException;
import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.util.Config;

public class StageComponentLoaderInitializer
{

    private static final String CONFIG_KEY = "StageComponentLoaderType";

    public IStageComponentLoader init() throws NumberedException
    {
        String key = Config.getProperty(CONFIG_KEY);
        // The setting is case-insensitive, so "classpath" selects CLASSPATH.
        ClassLoaderType type = ClassLoaderType.find(key);
        // When find yields no type, the setting is rejected with an unchecked configuration
        // exception that quotes the raw value.
        if (type == null)
        {
            throw new LEConfigurationRtException("Stage component loader type [" + key + "] does not exist.");
        }

        switch (type)
        {
        case CLASSPATH:
            return new GenericStageComponentLoader();
        case PROXY:
            return new StageComponentProxyLoader();
        // Any ClassLoaderType value other than the two handled above ends up here.
        default:
            throw new LEConfigurationRtException(
                    "LE has been misconfigured. No type was found for stage component loader.");
        }
    }

}
