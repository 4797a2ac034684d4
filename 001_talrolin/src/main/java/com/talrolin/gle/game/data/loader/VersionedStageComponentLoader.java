/*
 * Resolves a class name through the class loader VersionedClassLoaderFactory hands out for the
 * given version string, passing on ClassNotFoundException.
 */
package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.versioning.VersionedClassLoaderFactory;

public class VersionedStageComponentLoader {
	public Class<?> loadClz(String name, IGameParams game, String ver) throws ClassNotFoundException {
		
		ClassLoader cl = VersionedClassLoaderFactory.INSTANCE.getClassLoader(ver);
		
		return cl.loadClass(name);
		
	}
	
}
