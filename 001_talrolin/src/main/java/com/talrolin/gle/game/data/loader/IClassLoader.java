package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.game.data.builder.IXMLMappingHandler;

/**
 * Interface for loading classes.
 */
public interface IClassLoader
{
    /**
     * Load a class with a particular name.
     * 
     * @param className the name of the class to load
     * @return the class specified by className
     * @throws ClassNotFoundException
     */
    public Class<?> loadClass(String className) throws ClassNotFoundException;

    /**
     * Create an object of a particular class name. This will probable seem weird but sometimes
     * the ClassLoader needs to be used to load and instantiate objects. We allow more dynamic loading
     * this way.
     * 
     * @param className the name of the class to make an object of
     * @return an object of the specified type
     * @throws InstantiationException
     * @throws IllegalAccessException
     * @throws ClassNotFoundException
     */
    public Object create(String className) throws InstantiationException, IllegalAccessException, ClassNotFoundException;

    /**
     * Create an IXMLMappingHandler with the specified name. Note that the only
     * difference between this method and the create() method is that it allows
     * for type enforcement.
     * 
     * @param className the class name of the IXMLMappingHandler to create
     * @return an IXMLMappingHandler
     * @throws InstantiationException
     * @throws IllegalAccessException
     * @throws ClassNotFoundException
     * @throws NumberedException
     */
    public IXMLMappingHandler createXMLMappingHandler(String className) throws InstantiationException,
            IllegalAccessException, ClassNotFoundException, NumberedException;
}
