package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.exception.NumberedExceptionEnum;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.game.IGameParams;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Extends the AbstractXMLLoader. Utilizes a ConcurrentHashMap to cache produced XMLSources. 
 * It should be used when you need to instantiate some lowish number of XMLSource objects (e.g. number of game
 * in slot floor or number of games in bingo game)
 * 
 */
public class CachedXMLLoader extends AbstractXMLLoader {

    /**
     * The map is static, so every instance shares one cache keyed by game ID, and adding or
     * removing through one instance affects all.
     */
    private static ConcurrentHashMap<String, IXMLSource> map = new ConcurrentHashMap<String, IXMLSource>();

    /**
     * @param xmlLoader the loader that creates sources missing from the cache
     */
    public CachedXMLLoader(IXMLLoader xmlLoader) {
        // The delegate builds sources missing from the cache. With the default constructor it must
        // be set through set() before the first cache miss.
        this.xmlLoader = xmlLoader;
    }

    /**
     * Required default constructor
     */
    public CachedXMLLoader() {
        //Allow for injection of dependency
    }
    
    /**
     * Gets the size of the map.
     * @return the size of the map
     */
    public int getMapSize(){
        return map.size();
    }
    
    /**
     * Checks whether the XML source exists or not.
     * @param gameID
     * @return true or false
     */
    public boolean xmlSourceExists(String gameID){
       // Both methods key on the game ID alone, so this agrees with isXMLSourceCached for the same
       // ID.
       return map.containsKey(gameID); 
    }
    
    /**
     * Gets an XML source by looking up a map.
     * @param gameParams
     * @return IXMLSource 
     */
    public IXMLSource getXMLSource(IGameParams gameParams){
        if(gameParams != null){
            String gameID = gameParams.getGameId();
            // The game ID must be non-null, because ConcurrentHashMap rejects null keys.
            IXMLSource xmlSource = map.get(gameID);

            if(xmlSource == null){
                xmlSource = xmlLoader.getXMLSource(gameParams);
                // ConcurrentHashMap also rejects null values, so the delegate must return a
                // non-null source. A source another thread cached first wins, so every caller
                // holds the same instance.
                IXMLSource cached = map.putIfAbsent(gameID, xmlSource);
                if(cached != null){
                    xmlSource = cached;
                }
            }
            return xmlSource;
            
        }else{
            // Null params are a configuration error here, while removeXMLSource and
            // isXMLSourceCached ignore them.
            String info = "Unable to create XMLSource for null gameLoadingInfo";
            throw new NumberedRtException(NumberedExceptionEnum.GAME_CONFIGURATION, info);
        }
        
    }
    
    /**
     * Removes one XML source from the map.
     * @param gameParams
     */
    public void removeXMLSource(IGameParams gameParams){
        if(gameParams != null){
            // The next getXMLSource call for this game reloads the source through the delegate.
            map.remove(gameParams.getGameId());  
        }
    }
        
    /**
     * Checks whether the XML source is cached or not.
     * @param gameParams
     * @return true or false
     */
    public boolean isXMLSourceCached(IGameParams gameParams){
        if(gameParams != null){
            return map.containsKey(gameParams.getGameId());   
        }else{
            return false;
        }
    }
}
