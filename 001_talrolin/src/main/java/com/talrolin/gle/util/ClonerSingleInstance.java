/*
 * Hands out one Cloner per class loader, created on first request with an Objenesis instantiation
 * strategy; computeIfAbsent on the ConcurrentHashMap makes concurrent first calls share that
 * instance.
 */
package com.talrolin.gle.util;

import com.rits.cloning.Cloner;
import com.rits.cloning.ObjenesisInstantiationStrategy;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClonerSingleInstance {
	
	public static final ClonerSingleInstance INSTANCE = new ClonerSingleInstance(); 

	private Map<ClassLoader, Cloner> clonerMap = new ConcurrentHashMap<ClassLoader, Cloner>();
	
	private ClonerSingleInstance() {}
	
	public Cloner getCloner(ClassLoader classLoader) {
		return clonerMap.computeIfAbsent(classLoader, k -> new Cloner(new ObjenesisInstantiationStrategy()));
	}
}
