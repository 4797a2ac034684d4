/*
 * Hands out a property loader on each getPropertyLoader call and rereads the
 * CustomizablePropertyLoader setting every time. Without that setting, the result is a lambda that
 * looks keys up in Config directly. With it, the named class is loaded, checked to implement
 * ICustomizablePropertyLoader and created fresh, so repeated calls yield new instances. All
 * configuration and reflection failures become LEConfigurationRtException.
 */
package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.exception.LEConfigurationRtException;
import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.util.Config;

public class CustomizablePropertyLoaderFactory {
    public static final CustomizablePropertyLoaderFactory INSTANCE = new CustomizablePropertyLoaderFactory();

    private final String CONFIG_KEY = "CustomizablePropertyLoader";

    public ICustomizablePropertyLoader getPropertyLoader() {
        try {
            String loaderClassName = Config.getProperty(CONFIG_KEY);

            if (loaderClassName == null) {
                // Config's checked NumberedException cannot leave the lambda, so it is rethrown
                // unchecked on each lookup.
                return (key) -> {
                    try {
                        return Config.getProperty(key);
                    } catch (NumberedException e) {
                        throw new LEConfigurationRtException(e);
                    }
                };
            } else {
                Class<?> cls = Class.forName(loaderClassName);

                if (!ICustomizablePropertyLoader.class.isAssignableFrom(cls)) {
                    throw new LEConfigurationRtException(loaderClassName + " does not implement the "
                            + "ICustomizablePropertyLoader interface.");
                }

                return (ICustomizablePropertyLoader) cls.newInstance();
            }
        } catch (NumberedException e) {
            throw new LEConfigurationRtException(e);
        } catch (ClassNotFoundException e) {
            throw new LEConfigurationRtException("Cannot load CustomizablePropertyLoader. Class not found.", e);
        } catch (IllegalAccessException | InstantiationException e) {
            throw new LEConfigurationRtException("Cannot instanciate CustomizablePropertyLoader.", e);
        }

    }
}
