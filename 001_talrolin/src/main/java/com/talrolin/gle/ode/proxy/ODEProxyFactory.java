/*
 * Looks up and caches one outcome engine proxy per engine type. getProxy checks a static shared
 * map first. On a miss, load reads the class name configured under the type's value plus "Proxy",
 * checks that the class implements IODEServiceProxyGLE, and builds it with its no-argument
 * constructor. A built proxy is stored, and each later call for that type gets the same instance
 * back. A class that cannot be found yields null and is not stored, so the next call tries the
 * load again.
 */
package com.talrolin.gle.ode.proxy;

import com.talrolin.gle.common.xml.gamedata.OutcomeDeterminationEngineType;
import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.exception.ODEInitializationRtException;
import com.talrolin.gle.util.Config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ODEProxyFactory {
    public static final ODEProxyFactory INSTANCE = new ODEProxyFactory();
    /**
     * Keyed by engine type; ConcurrentHashMap lets callers on several threads read and store
     * entries.
     */
    private static final Map<OutcomeDeterminationEngineType, IODEServiceProxyGLE> map = new ConcurrentHashMap<>();

    private ODEProxyFactory(){}

    private IODEServiceProxyGLE load(OutcomeDeterminationEngineType type) {
        try {
            // For a type whose value() is "X", the property looked up is "XProxy".
            String key = type.value() + "Proxy";
            String clsName = Config.getProperty(key);

            if (clsName == null || clsName.length() < 1) {
                throw new ODEInitializationRtException("No class name found in GLE configuration.");
            }

            Class<?> cls = Class.forName(clsName);
            if (!IODEServiceProxyGLE.class.isAssignableFrom(cls)) {
                throw new ODEInitializationRtException(clsName + " is not of type IODEServiceProxy.");
            }

            // newInstance needs an accessible no-argument constructor; otherwise its exception is
            // wrapped in ODEInitializationRtException below.
            return (IODEServiceProxyGLE) cls.newInstance();
        }
        catch (ClassNotFoundException e) {
            // A missing class is reported as null rather than thrown, and getProxy then returns
            // before caching.
            return null;
        }
        catch(NumberedException e) {
            throw new ODEInitializationRtException(e);
        }
        catch(InstantiationException e) {
            throw new ODEInitializationRtException(e);
        }
        catch(IllegalAccessException e) {
            throw new ODEInitializationRtException(e);
        }
    }

    /**
     * Get the type specified. A null is returned if the configured class could not be found; other problems
     * building the type throw an ODEInitializationRtException.
     */
    public IODEServiceProxyGLE getProxy(OutcomeDeterminationEngineType type) {
        IODEServiceProxyGLE proxy = map.get(type);
        if (proxy != null) return proxy;

        //Try to actually load it...
        proxy = load(type);
        // Null is never put into the map, so a failed lookup leaves no entry behind.
        if (proxy == null) return null;

        //We should be fine at this point...
        map.put(type, proxy);
        return proxy;
    }
}
