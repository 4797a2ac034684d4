/*
 * Data store that forwards getXMLSource to a single IDataStore whose class name comes from the
 * ProxyStore configuration key. The delegate is built once, in a static initializer, when the
 * class is initialised, so every ProxyStore instance shares it. A failure there is thrown as a
 * NumberedRtException, which the JVM reports as an ExceptionInInitializerError on first use; any
 * later use of the class then fails with NoClassDefFoundError.
 */
package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.exception.NumberedExceptionEnum;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.util.Config;

/**
 * IDataStore that calls an implementation specified in
 * the LE config. This allows the developer to extend any
 * store. As soon as the ProxyStore is called, it instantiates
 * an implementation. It then calls the requested function
 * on the instantiated IDataStore.
 * 
 */
public class ProxyStore implements IDataStore
{
	private static final String PROXYSTORENAME = "ProxyStore";
	/**
	 * Static and final, so it is assigned exactly once and every instance forwards to the same
	 * delegate.
	 */
	private static final IDataStore store;

	static
	{
		try
		{
			String className = Config.getProperty(PROXYSTORENAME);
			// Both a null name and an empty name are rejected before any class lookup.
			if (className == null || className.length() == 0)
			{
				throw new NumberedRtException(
						NumberedExceptionEnum.LE_CONFIGURATION,
						"Class name for Db Store not set properly in the configuration.");
			}
			GenericClassLoader loader = new GenericClassLoader();
			Object obj = loader.create(className);
			// The type is checked after construction, so the configured class's constructor runs
			// even when the class turns out not to be an IDataStore.
			if (obj instanceof IDataStore)
			{
				store = (IDataStore) obj;
			}
			else
			{
				throw new NumberedRtException(
						NumberedExceptionEnum.LE_CONFIGURATION,
						"The class name for the db store contained in the config is not of type IDataStore.");
			}
		}
		catch (NumberedException e)
		{
			// All four checked failures are wrapped with the same message; only the attached cause
			// tells them apart.
			throw new NumberedRtException(
					NumberedExceptionEnum.LE_CONFIGURATION,
					"Encountered an error while trying to instantiate Db Store.", e);
		}
		catch (InstantiationException e)
		{
			throw new NumberedRtException(
					NumberedExceptionEnum.LE_CONFIGURATION,
					"Encountered an error while trying to instantiate Db Store.", e);
		}
		catch (IllegalAccessException e)
		{
			throw new NumberedRtException(
					NumberedExceptionEnum.LE_CONFIGURATION,
					"Encountered an error while trying to instantiate Db Store.", e);
		}
		catch (ClassNotFoundException e)
		{
			throw new NumberedRtException(
					NumberedExceptionEnum.LE_CONFIGURATION,
					"Encountered an error while trying to instantiate Db Store.", e);
		}
	}

	@Override
	public IXMLSource getXMLSource(IGameParams params) throws NumberedException
	{
		return store.getXMLSource(params);
	}

}
