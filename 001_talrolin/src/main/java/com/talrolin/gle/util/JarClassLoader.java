/*
 * Class loader that, on construction, reads one JAR fully into memory and defines every class in
 * it at once, keeping non-class entries as byte arrays served by getResourceAsStream. Loading runs
 * in two passes: each class's bytes are defined through the private loadClass, then classes that
 * failed with a ClassCircularityError are reset and defined again. While the JAR is LOADING, a JVM
 * request for a supertype comes back through the public loadClass, which defines that class from
 * clsData first. Names not defined here go to the parent given to the constructor.
 */
package com.talrolin.gle.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;

/**
 * ClassLoader which eagerly defines all classes of a single JAR and keeps its other entries
 * in memory as resources. Classes not found in the JAR are delegated to the parent loader.
 */
public class JarClassLoader extends ClassLoader {
	private final File jarFile;
	/**
	 * Non-class entries keyed by their full entry name, kept for the loader's lifetime.
	 */
	private Map<String, byte[]> data = new HashMap<String, byte[]>();
	private LoadStatus loadStatus = LoadStatus.NOT_LOADED;
	/**
	 * Class bytes keyed by binary name; set to null once loading finishes, so the LOADING branch
	 * of loadClass can use it only during loadJar.
	 */
	private Map<String, ClassInfo> clsData = new HashMap<String, ClassInfo>();
	private Set<String> pending = new HashSet<String>();
	/**
	 * Guards loadStatus transitions in the public loadClass; loadJar, when called from the
	 * constructor, runs without it.
	 */
	private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
	private final ClassLoader parent;
	
	public JarClassLoader(File jarFileName, ClassLoader parent) {
		this.parent = parent;
		jarFile = jarFileName;
		// Every class is defined here, so the loader is LOADED before any caller can use it, or
		// else construction fails with a RuntimeException.
		loadJar(false);
	}
	
	public JarClassLoader(String jarFileName, ClassLoader parent) {
		this(new File(jarFileName), parent);
	}
	
	private void loadJar(boolean resolve) {
		JarInputStream jis = null;
		JarFile jf;
		try {
			loadStatus = LoadStatus.LOADING;
			
			// Entry sizes are read from the JarFile first because a JarEntry read from the stream
			// may not carry its size; they size each byte buffer below.
			Map<String, Integer> sizes = new HashMap<String, Integer>();
			
			jf = new JarFile(jarFile);
			Enumeration<JarEntry> e = jf.entries();
			while(e.hasMoreElements()) {
				JarEntry je = e.nextElement();
				sizes.put(je.getName(), (int) je.getSize());
			}
			jf.close();
			
			jis = new JarInputStream(new BufferedInputStream(new FileInputStream(jarFile)));
			JarEntry je;
			while((je = jis.getNextJarEntry()) != null) {
				if(je.isDirectory()) {
					continue;
				}
				
				int size = sizes.get(je.getName());
				byte[] b = new byte[size];
				int length = 0;
				// read may return fewer bytes than asked for, so the loop continues from offset
				// until size bytes are in or the stream ends.
				for(int offset = 0; size - offset > 0; offset += length) {
					length = jis.read(b, offset, size - offset);
					if(length == -1) {
						break;
					}
				}
				
				String clsName = je.getName();
				if(!clsName.endsWith(".class")) {
					data.put(clsName, b);
					continue;
				}
				
				// Turns an entry such as "a/b/C.class" into the binary name "a.b.C".
				clsName = clsName.substring(0, clsName.lastIndexOf('.')).replace('/', '.');
				clsData.put(clsName, new ClassInfo(clsName, b));
			}
			
			boolean hasError = false;
			
			for(String key : clsData.keySet()) {
				try {
					loadClass(clsData.get(key), resolve);
				} catch(ClassCircularityError circularityError) {
					hasError = true;
				}
			}
			
			// Retry the classes that could not be defined in the first pass
			if(hasError) {
				for(Map.Entry<String, ClassInfo> entry : clsData.entrySet()) {
					// Classes left LOADING by a failed attempt, or never reached, are reset so the
					// private loadClass will try them again; this second pass does not catch
					// ClassCircularityError.
					if(entry.getValue().getLoadStatus() != LoadStatus.LOADED) {
						pending.add(entry.getKey());
						entry.getValue().setLoadStatus(LoadStatus.NOT_LOADED);
					}
				}
				
				for(String pendingKey : pending) {
					ClassInfo pendingCls = clsData.get(pendingKey);
					if(pendingCls.getLoadStatus() == LoadStatus.NOT_LOADED) {
						loadClass(pendingCls, resolve);
					}
				}
			}
			
			loadStatus = LoadStatus.LOADED;
			clsData = null;
		} catch(IOException e) {
			throw new RuntimeException("Failed to load jar: " + jarFile, e);
		} finally {
			if(jis != null) {
				try {
					jis.close();
				} catch(IOException e) {
					// Every entry has been read or the load has already failed.
				}
			}
		}
	}
	
	private void loadClass(ClassInfo clsInfo, boolean resolve) {
		if(clsInfo == null) {
			return;
		}
		
		// Skipping anything not NOT_LOADED means each class is defined at most once, and a class
		// already LOADING is not re-entered when defineClass asks for it again.
		if(clsInfo.getLoadStatus() != LoadStatus.NOT_LOADED) {
			return;
		}
		
		// Marked LOADING before defineClass because defining a class can ask this loader for its
		// supertypes, which re-enters through the public loadClass.
		clsInfo.setLoadStatus(LoadStatus.LOADING);
		
		String pkgName = "";
		String name = clsInfo.getName();
		int index = name.lastIndexOf(".");
		if(index >= 0) {
			pkgName = name.substring(0, index);
		}
		// A package is defined once, with no manifest attributes, the first time one of its
		// classes is defined; a class name without a dot gets an empty package name.
		Package pkg = getPackage(pkgName);
		if(pkg == null) {
			definePackage(pkgName, null, null, null, null, null, null, null);
		}
		
		byte[] b = clsInfo.getData();
		Class<?> cls = defineClass(clsInfo.getName(), b, 0, b.length);
		if(resolve) {
			resolveClass(cls);
		}
		
		clsInfo.setLoadStatus(LoadStatus.LOADED);
	}
	
	@Override
	public Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		
		// Each path below ends holding the read lock, which the finally block releases. The
		// branches swap it for the write lock and take the read lock again before dropping the
		// write lock, because ReentrantReadWriteLock cannot upgrade a read lock but does allow
		// this downgrade.
		lock.readLock().lock();
		try {
			if(loadStatus == LoadStatus.NOT_LOADED) {
				lock.readLock().unlock();
				lock.writeLock().lock();
				try {
					if(loadStatus == LoadStatus.NOT_LOADED) {
						loadJar(resolve);
					}
				} finally {
					lock.readLock().lock();
					lock.writeLock().unlock();
				}
			} else if(loadStatus == LoadStatus.LOADING) {
				lock.readLock().unlock();
				lock.writeLock().lock();
				try {
					if(loadStatus == LoadStatus.LOADING) {
						// Reached while loadJar is defining classes. The requested class is
						// defined from clsData now, so findLoadedClass below returns it; a name
						// not in the JAR gives null, which the private loadClass ignores.
						loadClass(clsData.get(name), resolve);
					}
				} finally {
					lock.readLock().lock();
					lock.writeLock().unlock();
				}
			}
			
			// If the Class has already been loaded, return it
			Class<?> c = findLoadedClass(name);
			if(c != null) {
				return c;
			}
			
			// Delegates to the constructor's parent. With no parent, ClassLoader's own loadClass
			// runs, and its parent is the system class loader because the implicit super()
			// constructor is used.
			if(parent != null) {
				c = parent.loadClass(name);
			} else {
				c = super.loadClass(name, resolve);
			}

			if(c == null) {
				throw new ClassNotFoundException("Class " + name + " was not found.");
			}
			
			return c;
		} finally {
			lock.readLock().unlock();
		}
	}
	
	private static class ClassInfo {
		private String name;
		private byte[] data;
		private LoadStatus loadStatus = LoadStatus.NOT_LOADED;
		
		private ClassInfo(String name, byte[] data) {
			this.name = name;
			this.data = data;
		}
		
		private String getName() {
			return name;
		}
		
		private LoadStatus getLoadStatus() {
			return loadStatus;
		}
		
		private void setLoadStatus(LoadStatus loadStatus) {
			this.loadStatus = loadStatus;
		}
		
		private byte[] getData() {
			return data;
		}
	}
	
	@Override
	public InputStream getResourceAsStream(String name) {
		// See if the resource is part of this class loader.
		byte[] b = data.get(name);
		// Each call returns a new stream over the same stored bytes. Names match JAR entry names,
		// such as "conf/a.xml" without a leading slash, and .class entries are not available here.
		if(b != null) {
			return new ByteArrayInputStream(b);
		}
		
		// This class loader has no knowledge of the resource.
		if(parent != null) {
			return parent.getResourceAsStream(name);
		}
		
		// Not found anywhere else
		return null;
	}
	
	private enum LoadStatus {
		NOT_LOADED, LOADING, LOADED
	}
}
