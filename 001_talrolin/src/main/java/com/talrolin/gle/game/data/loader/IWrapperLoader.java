/*
 * Contract for resolving outcome, input and paytable wrapper classes by name for a game, plus the
 * class loader for that game. It returns classes rather than instances, so callers do the
 * instantiation themselves.
 */
package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.wrapper.IInputWrapper;
import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.IPaytableWrapper;

public interface IWrapperLoader
{
    public Class<IOutcomeWrapper> loadOutcomeWrapper(String name, IGameParams params)
    throws ClassNotFoundException;
    
    public Class<IInputWrapper> loadInputWrapper(String name, IGameParams params)
    throws ClassNotFoundException;
    
    public Class<IPaytableWrapper> loadPaytableWrapper(String name, IGameParams params)
    throws ClassNotFoundException;
    
    ClassLoader getClassLoader(IGameParams params);
}
