/*
 * Contract for resolving stage component and dependency component classes by name for a game, plus
 * the class loader for that game. StageComponentLoaderInitializer chooses the implementation.
 */
package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.component.IDependencyComponent;
import com.talrolin.gle.game.component.IStageComponent;

public interface IStageComponentLoader
{
    Class<IStageComponent> loadClass(String name, IGameParams params) throws ClassNotFoundException;
    Class<IDependencyComponent> loadDependencyClass(String name, IGameParams params) throws ClassNotFoundException;    
    ClassLoader getClassLoader(IGameParams params);
}
