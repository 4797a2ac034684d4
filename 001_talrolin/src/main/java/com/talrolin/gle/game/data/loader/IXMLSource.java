package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.game.IGameParams;

import org.w3c.dom.Document;

/**
 * Interface that allows LE to read game XML data. This allows GLE to read data
 * from a variety of sources.
 * 
 * 
 */
public interface IXMLSource
{
    /**
     * Accessor.
     * 
     * @return the Document containing the mapping data
     */
    Document getMappingXML();

    /**
     * Accessor.
     * 
     * @return the Document containing the paytable
     */
    Document getPaytableXML();

    /**
     * Accessor.
     * 
     * @return a Document containing the stage model
     */
    Document getStageModelXML();

    /**
     * Accessor
     * 
     * @return the GameParams
     */
    IGameParams getGameParams();
}
