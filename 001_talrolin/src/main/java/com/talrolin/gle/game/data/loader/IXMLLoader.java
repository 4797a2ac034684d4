package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.game.IGameParams;

/**
 * Interface for loading raw XML data.
 * 
 *
 */
public interface IXMLLoader
{
    /**
     * Get the IXMLSource for a game.
     * 
     * @param gameParams the GameParams for the game
     * @return an IXMLSource instance containing all the data
     */
    public IXMLSource getXMLSource(IGameParams gameParams);
}
