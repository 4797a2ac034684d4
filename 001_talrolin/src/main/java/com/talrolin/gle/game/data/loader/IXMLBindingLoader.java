/*
 * Supplies the per-game class loader that the signed XML loaders pass to JAXB unmarshalling.
 */
package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.game.IGameParams;

public interface IXMLBindingLoader
{
    ClassLoader getClassLoader(IGameParams params);
}
