/*
 * Loads classes by name with Class.forName, so lookups go through the class loader that loaded
 * this class. Both create and createXMLMappingHandler resolve the class through loadClass and then
 * call its no-argument constructor.
 */
package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.exception.NumberedExceptionEnum;
import com.talrolin.gle.game.data.builder.IXMLMappingHandler;

/**
 * IClassLoader implementation for using the Java classpath
 * when loading classes.
 */
public class GenericClassLoader implements IClassLoader
{   
    @Override
    public Class<?> loadClass(String className) throws ClassNotFoundException
    {
        return Class.forName(className);
    }

    @Override
    public Object create(String className) throws InstantiationException, IllegalAccessException, ClassNotFoundException
    {
        Class<?> cls = loadClass(className);
        return cls.newInstance();
    }
    
    @Override
    public IXMLMappingHandler createXMLMappingHandler(String className) throws InstantiationException, IllegalAccessException,
            ClassNotFoundException, NumberedException
    {
        Class<?> cls = loadClass(className);
        // The type is checked before instantiation, so a class of the wrong type is never
        // constructed. It fails with a checked NumberedException instead of a ClassCastException.
        if (IXMLMappingHandler.class.isAssignableFrom(cls))
        {
            return (IXMLMappingHandler) cls.newInstance();
        }
        else
        {
            String info = className + " does not implement IDataBuilder.";
            throw new NumberedException(NumberedExceptionEnum.GAME_CONFIGURATION, info);
        }
    }
}
