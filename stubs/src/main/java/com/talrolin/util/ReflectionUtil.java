/*
 * Replacement of the maker's utility library (com.talrolin.util), which no registry serves.
 * Written from its callers: class and resource look-ups through the context class loader.
 */
package com.talrolin.util;

import java.io.InputStream;

public class ReflectionUtil {

	private static ClassLoader loader() {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		return cl != null ? cl : ReflectionUtil.class.getClassLoader();
	}

	public static Object newInstance(String className) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
		Class<?> c = Class.forName(className, true, loader());
		try {
			return c.getDeclaredConstructor().newInstance();
		} catch (NoSuchMethodException e) {
			throw new InstantiationException(className + " has no no-arg constructor");
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw (InstantiationException) new InstantiationException(className).initCause(e.getCause());
		}
	}

	/** @return the class-path resource, or null when there is none */
	public static InputStream getResourceAsStream(String name) {
		return loader().getResourceAsStream(name);
	}
}
