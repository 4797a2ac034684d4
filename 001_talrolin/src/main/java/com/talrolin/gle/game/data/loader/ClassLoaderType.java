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

	/**
	 * The type of that name in any letter case, or null for a missing or unknown name.
	 */
	public static ClassLoaderType find(String name)
	{
		for (ClassLoaderType type : values())
		{
			if (type.name().equalsIgnoreCase(name))
			{
				return type;
			}
		}
		return null;
	}
}
