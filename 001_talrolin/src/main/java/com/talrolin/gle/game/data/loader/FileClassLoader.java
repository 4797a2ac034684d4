/*
 * Loads game classes through a URLClassLoader built at construction from the jar URLs in the
 * game's properties. Construction fails with GameConfigurationRtException when that list is null
 * or empty.
 */
package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.exception.GameConfigurationRtException;
import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.game.IGameParams;

import java.net.URL;
import java.net.URLClassLoader;

/**
 * Loads game classes from the jar files listed in the game's properties.
 */
public class FileClassLoader extends GenericClassLoader {

	public URLClassLoader loader;
	
	public FileClassLoader(IGameParams game){
		try {
			GameProperties props = FileUtil.getGameProperties(game);
			URL[] urls = props.getGameJarFileNames();
			if(urls == null || urls.length == 0) {
				throw new GameConfigurationRtException("No jar files found in the game definition for " +
						props.getGameId() + ".");
			} else {
				loader = new URLClassLoader(urls);
			}
		} catch (NumberedException e) {
			throw new NumberedRtException(e);
		}

	}

	@Override
	public Class<?> loadClass(String name) throws ClassNotFoundException {
		// Every lookup goes to that URLClassLoader, whose parent is the system class loader
		// because no parent is passed.
		return loader.loadClass(name);
	}	
}
