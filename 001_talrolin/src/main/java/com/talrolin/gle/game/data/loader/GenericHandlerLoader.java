/*
 * Handler loader whose class lookups use Class.forName and whose reported class loader is the one
 * that loaded this class, whatever the params.
 */
package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.game.IGameParams;

public class GenericHandlerLoader extends AbstractHandlerLoader
{
    @Override
    protected Class<?> loadClz(String name, IGameParams params) throws ClassNotFoundException
    {
        return Class.forName(name);
    }
    
    @Override
    public ClassLoader getClassLoader(IGameParams params)
    {
        return getClass().getClassLoader();
    }
}
