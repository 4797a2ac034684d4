/*
 * Binding loader that returns the class loader that loaded this class for every game, ignoring the
 * params.
 */
package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.game.IGameParams;

public class GenericXMLBindingLoader implements IXMLBindingLoader
{
    @Override
    public ClassLoader getClassLoader(IGameParams params)
    {
        return getClass().getClassLoader();
    };
    
}
