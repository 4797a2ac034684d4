package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.game.IGameParams;

/**
 * This class loads XML data and passes it down to the base abstract XML Loader.
 *
 */
public class XMLLoader extends AbstractXMLLoader {
    
    /**
     * Stores the given loader in the inherited xmlLoader field.
     */
    public XMLLoader(XMLLoader xmlLoader) {
        this.xmlLoader = xmlLoader;
    }
    
    public XMLLoader() {}
    
	@Override
	public IXMLSource getXMLSource(IGameParams params) {
		try {
		    IDataStore store = DataAccessFactory.createDataStore();
		    return store.getXMLSource(params);
		} catch (NumberedException e) {
		    throw new NumberedRtException(e);
		}
	}
}
