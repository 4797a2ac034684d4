package com.talrolin.gle.game.data.loader;

/**
 * The kinds of class loader.
 */
public enum ClassLoaderType
{
	/**
	 * use the class path classloader
	 */
	CLASSPATH,
	/**
	 * use the proxy class loader implementation
	 */
	PROXY;
}
