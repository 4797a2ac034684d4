/*
 * Builds the single bulk game data store proxy once, when the class is initialised. The class name
 * comes from the GameDataStoreProxy configuration property. That class is loaded with
 * Class.forName, checked to implement IBulkGameDataStoreProxy and created through its no-argument
 * constructor. Every failure, including a missing property, becomes an unchecked
 * LEConfigurationRtException, so an error here fails class initialisation and INSTANCE never
 * exists. Callers reach the shared proxy through INSTANCE.getProxy().
 */
package com.talrolin.gle.game.data.gds;

import com.talrolin.gle.exception.LEConfigurationRtException;
import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.util.Config;

/** Factory for creating IBulkGameDataStoreProxy */
public class BulkGameDataStoreFactory {
    public static final BulkGameDataStoreFactory INSTANCE = new BulkGameDataStoreFactory();

    private static final String CONFIG_KEY = "GameDataStoreProxy";

    private final IBulkGameDataStoreProxy proxy;

    private BulkGameDataStoreFactory() {
        try {
            String proxyClassName = Config.getProperty(CONFIG_KEY);

            if (proxyClassName == null) {
                throw new LEConfigurationRtException("Missing " + CONFIG_KEY + " property. Cannot instantiate game data store proxy.");
            }

            Class<?> cls = Class.forName(proxyClassName);

            // The check runs before newInstance, so a class of the wrong type is rejected with a
            // clear message and is never constructed.
            if (!IBulkGameDataStoreProxy.class.isAssignableFrom(cls)) {
                throw new LEConfigurationRtException("Bulk game data store proxy does not implement the "
                        + "IBulkGameDataStoreProxy interface.");
            }

            // newInstance needs an accessible no-argument constructor; if it fails, the
            // Instantiation or IllegalAccess handler below reports it.
            proxy = (IBulkGameDataStoreProxy) cls.newInstance();

        } catch (NumberedException e) {
            throw new LEConfigurationRtException(e);
        } catch (ClassNotFoundException e) {
            throw new LEConfigurationRtException("Cannot load game data store proxy. Class not found.", e);
        } catch (InstantiationException e) {
            throw new LEConfigurationRtException("Cannot instantiate game data store proxy.", e);
        } catch (IllegalAccessException e) {
            throw new LEConfigurationRtException("Cannot instantiate game data store proxy.", e);
        }
    }

    public IBulkGameDataStoreProxy getProxy() {
        return proxy;
    }
}
