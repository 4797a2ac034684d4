/*
 * Looks up and caches one random number proxy per generator type. getProxy serves from a static
 * map when it can. Otherwise load builds the class named by the configuration property made of the
 * type's value plus "Proxy". The class must implement IRandomNumbersProxy and be creatable through
 * a no-argument constructor. A successful build is cached for every later caller. An unknown class
 * name returns null without caching, so each later call retries the configuration.
 */
package com.talrolin.gle.random.proxy;

import com.talrolin.gle.common.xml.gamedata.NumberGeneratorType;
import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.exception.RNGInitializationRtException;
import com.talrolin.gle.util.Config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RandomNumbersProxyFactory {
    public static final RandomNumbersProxyFactory INSTANCE = new RandomNumbersProxyFactory();
    /**
     * Shared by all callers, keyed by generator type.
     */
    private static final Map<NumberGeneratorType, IRandomNumbersProxy> map = new ConcurrentHashMap<>();

    private RandomNumbersProxyFactory(){}

    private IRandomNumbersProxy load(NumberGeneratorType type) {
        try {
            // A type whose value() is "X" is configured under the key "XProxy".
            String key = type.value() + "Proxy";
            String clsName = Config.getProperty(key);

            if (clsName == null || clsName.length() < 1) {
                throw new RNGInitializationRtException("Invalid class name found in GLE configuration.");
            }

            Class<?> cls = Class.forName(clsName);
            if (!IRandomNumbersProxy.class.isAssignableFrom(cls)) {
                throw new RNGInitializationRtException(clsName + " is not of type IRandomNumbersProxy.");
            }

            // InstantiationException or IllegalAccessException from this call becomes an
            // RNGInitializationRtException below.
            return (IRandomNumbersProxy) cls.newInstance();
        }
        catch (ClassNotFoundException e) {
            // Only this failure returns null; every other failure throws.
            return null;
        }
        catch(NumberedException e) {
            throw new RNGInitializationRtException(e);
        }
        catch(InstantiationException e) {
            throw new RNGInitializationRtException(e);
        }
        catch(IllegalAccessException e) {
            throw new RNGInitializationRtException(e);
        }
    }

    /**
     * Get the type specified. A null is returned if the configured class could not be found; other problems
     * building the type throw an RNGInitializationRtException.
     */
    public IRandomNumbersProxy getProxy(NumberGeneratorType type) {
        IRandomNumbersProxy proxy = map.get(type);
        if (proxy != null) return proxy;

        //Try to actually load it...
        proxy = load(type);
        if (proxy == null) return null;

        //We should be fine at this point...
        map.put(type, proxy);
        return proxy;
    }
}
