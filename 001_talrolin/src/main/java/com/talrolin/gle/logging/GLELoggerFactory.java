/*
 * Holds one factory instance and one default GLELogger, both created when the class is first
 * initialized. The static block reads LOGGER_CLASS from Config, loads that class by name and
 * creates it through its no-argument constructor. Each caught failure is rethrown as
 * NumberedRtException with LE_INITIALIZATION, so class initialization fails and the factory cannot
 * be used.
 */
package com.talrolin.gle.logging;

import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.exception.NumberedExceptionEnum;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.util.Config;

public final class GLELoggerFactory implements ILoggerFactory
{

	private static GLELoggerFactory LOGGER = new GLELoggerFactory();
	private static GLELogger DEFAULT_LOGGER;

	static {
		try {
			String logger = Config.getProperty("LOGGER_CLASS");
			// The property must hold a fully qualified class name whose no-argument constructor is
			// accessible. Otherwise ClassNotFoundException, InstantiationException or
			// IllegalAccessException is raised.
			Class<GLELogger> cls = (Class<GLELogger>)Class.forName(logger);
			DEFAULT_LOGGER = cls.newInstance();
		} catch (NumberedException e) {
			throw new NumberedRtException(
				NumberedExceptionEnum.LE_INITIALIZATION,
				"Error creating logger class", e);
		} catch (ClassNotFoundException e) {
			throw new NumberedRtException(
				NumberedExceptionEnum.LE_INITIALIZATION,
				"Error creating logger class", e);
		} catch (InstantiationException e) {
			throw new NumberedRtException(
				NumberedExceptionEnum.LE_INITIALIZATION,
				"Error creating logger class", e);
		} catch (IllegalAccessException e) {
			throw new NumberedRtException(
				NumberedExceptionEnum.LE_INITIALIZATION,
				"Error creating logger class", e);
		}
	}

	private GLELoggerFactory()
	{
	}

	/**
	 * Returns the one and only logger factory instance.
	 * @return GLELoggerFactory - Logger factory.
	 */
	public static GLELoggerFactory getInstance()
	{
		return LOGGER;
	}

	/**
	 * Returns the default logger configured by LOGGER_CLASS.
	 * @return gleLogger - Default logger w/o caller information.
	 */
	public GLELogger getDefaultLogger()
	{
		return DEFAULT_LOGGER;
	}
}
