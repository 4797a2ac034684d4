package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.exception.NumberedExceptionEnum;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.util.Config;

/**
 * 
 * Factory from the LE point of view to obtain the Datastore from which the LE
 * should get xml data.
 * 
 */

public class DataAccessFactory {

	/** property value to indicate that the FileStore should be used */
	private static final String FILESTORE = "FileStore";
	/** property value to indicate that the ClassPathStore should be used */
	private static final String CLASSPATH = "ClassPathStore";
	/** property value to indicate that the ProxyStore should be used */
	private static final String PROXYSTORE = "ProxyStore";
	
	/**
	 * property name for dictating which the datastore type 
	 */
	private static final String DATASTORETYPE = "DataStoreType";

    /**
     * Creates a file, classpath or proxy datastore depending on the configuration setting DataStoreType
     * @return
     * 	the configured datastore, or null for an unknown type
     */
	public static IDataStore createDataStore()
	{
		IDataStore store = null;
		try {
			// The type is read on every call, so each call creates a new store instance.
			String sourceType = getDataStoreType();
			// Matching is exact and case-sensitive, so "filestore" counts as an unknown type.
			if (FILESTORE.equals(sourceType)) {
				store = new FileStore();
			} else if (CLASSPATH.equals(sourceType)) {
				
				store = new ClassPathStore();
				
			} else if (PROXYSTORE.equals(sourceType))
            {
                store = new ProxyStore();
            }
		} catch (NumberedException e) {
			String info = "Couldn't create datastore";
			// Config failures become unchecked, so callers need not declare NumberedException.
			throw new NumberedRtException(NumberedExceptionEnum.LE_CONFIGURATION, info);
		}
		return store;
	}
    
    private static String getDataStoreType() throws NumberedException{
   	 	return Config.getProperty(DATASTORETYPE);
    }
}
