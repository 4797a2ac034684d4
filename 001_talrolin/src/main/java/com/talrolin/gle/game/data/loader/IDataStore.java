package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.game.IGameParams;

/**
 * Interface representing a database for loading resources.
 *
 *
 */
public interface IDataStore
{
    /**
     * Get the IXMLSource for a game.
     * 
     * @param gameParams the GameParams for the game
     * @return an IXMLSource instance containing all the data
     * @throws NumberedException
     */
    IXMLSource getXMLSource(IGameParams gameParams) throws NumberedException;
}
