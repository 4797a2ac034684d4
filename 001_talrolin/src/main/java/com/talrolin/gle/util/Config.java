/*
 * Loads one properties file at class initialisation through the context class loader, named by the
 * gleConfigFile system property or config.properties by default. Lookups check the file, then
 * system properties, then the caller's default. Debug set to 1 in either source turns debugEnabled
 * on.
 */
package com.talrolin.gle.util;

import com.talrolin.gle.exception.LEConfigurationRtException;
import com.talrolin.gle.exception.NumberedException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

public class Config {
	private static final String PROP_FILE_NAME = System.getProperty("gleConfigFile", "config.properties");
	
	private static Properties PROPERTIES = null;	
	private static boolean DEBUG = false;
	
	static {
		Properties prop = new Properties();
		try {
			// Loading happens once, in this static block. An IOException here, or a missing file,
			// makes class initialisation fail, so Config cannot be used afterwards.
			InputStream is = getResourceAsStream(PROP_FILE_NAME);
			if(is == null) {
				throw new IOException(PROP_FILE_NAME + " not found");
			}
			try(is) {
				prop.load(is);
			}
			PROPERTIES = prop;
			// Runs after PROPERTIES is assigned, so getProperty's null check passes here.
			if(Config.getProperty("Debug", "0").equals("1")) {
				DEBUG = true;				
			}
		} catch (IOException e) {
			throw new LEConfigurationRtException("Encountered and error loading the LE configuration file", e);
		} catch (NumberedException e) {
			e.printStackTrace();
		}
	}
	
	private Config() {}	
	
	public static boolean debugEnabled() {
		return DEBUG;
	}
	/**
	 * File entries win over a system property of the same key; NumberedException is thrown only
	 * while PROPERTIES is null.
	 */
	public static String getProperty(String key, String defaultValue) throws NumberedException {
		if(PROPERTIES == null) {
			throw new NumberedException("Error loading the properties");
		}
		String propValue = PROPERTIES.getProperty(key);
		if(propValue == null) {
			propValue = System.getProperty(key);
		}
		return propValue != null ? propValue : defaultValue;
	}
	
	/**
	 * Same lookup, giving null when neither source has the key.
	 */
	public static String getProperty(String key) throws NumberedException {
		if(PROPERTIES == null) {
			throw new NumberedException("Error loading the properties");
		}
		String propValue = PROPERTIES.getProperty(key);
		if(propValue == null) {
			propValue = System.getProperty(key);
		}
		return propValue;
	}
	
	public static String getResourcePathAsString(String resource) {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		URL resourceURL = cl.getResource(resource);
		if(resourceURL != null) {
			return resourceURL.getPath();
		}
		return null;  
	}
	
	/**
	 * Reads the file's entries only, with no system-property fallback.
	 */
	public static Object get(Object key) {
		return PROPERTIES.get(key);
	}

	
	/**
	 * Uses the calling thread's context class loader, so the result can differ by thread.
	 */
	public static InputStream getResourceAsStream(String resource) {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		return cl.getResourceAsStream(resource);
	}
}
