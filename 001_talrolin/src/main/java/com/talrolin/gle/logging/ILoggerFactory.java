/*
 * Contract for getting the default GLELogger, which may fail with NumberedException.
 */
package com.talrolin.gle.logging;

import com.talrolin.gle.exception.NumberedException;

public interface ILoggerFactory
{
	GLELogger getDefaultLogger() throws NumberedException;
}
