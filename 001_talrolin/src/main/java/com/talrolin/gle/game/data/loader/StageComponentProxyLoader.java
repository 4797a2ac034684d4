/*
 * Stage component loader that delegates every call to another IStageComponentLoader, whose class
 * name is read from the StageComponentLoader configuration key. The delegate is created once, in
 * the constructor, through its no-argument constructor. After that, resolving component classes,
 * resolving dependency classes and getting the class loader all just forward to it. Every
 * configuration problem surfaces during construction as an unchecked LEConfigurationRtException,
 * so a successfully built instance always has a delegate.
 */
package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.exception.LEConfigurationRtException;
import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.component.IDependencyComponent;
import com.talrolin.gle.game.component.IStageComponent;
import com.talrolin.gle.util.Config;

public class StageComponentProxyLoader implements IStageComponentLoader
{

    private static final String CONFIG_KEY = "StageComponentLoader";
    /**
     * Assigned only by the constructor and dereferenced by every method, so it is non-null in any
     * instance that finished construction.
     */
    private IStageComponentLoader cl;

    public StageComponentProxyLoader()
    {
        try
        {
            String name = Config.getProperty(CONFIG_KEY);

            // Only null is rejected here; an empty name goes on to Class.forName and fails there
            // with ClassNotFoundException.
            if (name == null)
            {
                throw new LEConfigurationRtException(
                        "Missing StageComponentLoader property. Cannot instanciate stage component loader.");
            }

            Class<?> cls = Class.forName(name);
            // Assignability is checked before newInstance, so a class of the wrong type is never
            // constructed.
            if (!IStageComponentLoader.class.isAssignableFrom(cls))
            {
                throw new LEConfigurationRtException(
                        "Stage component loader does not implement the IStageComponentLoader interface.");
            }

            cl = (IStageComponentLoader) cls.newInstance();
        }
        catch (NumberedException e)
        {
            // A checked NumberedException raised in the try block is wrapped, so callers of this
            // constructor only ever see unchecked exceptions.
            throw new LEConfigurationRtException(e);
        }
        catch (ClassNotFoundException e)
        {
            // The reflective failures are wrapped with their cause kept, so the underlying error
            // stays visible in the stack trace.
            throw new LEConfigurationRtException("Cannot load stage component class loader. Class not found.", e);
        }
        catch (InstantiationException e)
        {
            throw new LEConfigurationRtException("Cannot instanciate stage component class loader.", e);
        }
        catch (IllegalAccessException e)
        {
            throw new LEConfigurationRtException("Cannot instanciate stage component class loader.", e);
        }
    }

    @Override
    public Class<IStageComponent> loadClass(String name, IGameParams params) throws ClassNotFoundException
    {
        return cl.loadClass(name, params);
    }

    @Override
    public Class<IDependencyComponent> loadDependencyClass(String name, IGameParams params)
            throws ClassNotFoundException
    {
        return cl.loadDependencyClass(name, params);
    }

    @Override
    public ClassLoader getClassLoader(IGameParams params)
    {
        return cl.getClassLoader(params);
    }

}
