/*
 * Caches one IStaticGameData per game id and builds it on the first request. The XML loader chain
 * supplies the game's XML source, a mapping handler and a stage model handler are each created
 * from their document's root element, and StageMappingGameData is built from both. All state is
 * static, so every instance shares the cache, the per-game locks and the XML loader. A global
 * read-write lock guards only the map of per-game locks; each game's own lock then guards load,
 * exists and remove, so one game can be built or removed while other games are served.
 */
package com.talrolin.gle.game.data.builder;

import com.talrolin.gle.exception.GameInitializationRtException;
import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.exception.NumberedExceptionEnum;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.loader.ClassLoaderFactory;
import com.talrolin.gle.game.data.loader.IXMLLoader;
import com.talrolin.gle.game.data.loader.IXMLSource;
import com.talrolin.gle.game.data.wrapper.XmlNs;
import com.talrolin.util.xml.binding.JAXBUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * <p>
 * Utility to load a particular paytable game.<br>
 * </p>
 */
public class StaticGameDataLoader
{
    /** Read write lock for all operations understanding the various paytable locks **/
    private static final ReentrantReadWriteLock LOCK = new ReentrantReadWriteLock();
    /** Read write lock per paytable to allow gaming while updating a different paytable **/
    private static final Map<String, ReentrantReadWriteLock> LOCKS = new HashMap<String, ReentrantReadWriteLock>();
    /** Static game data hash map to understand which game data is currently loaded **/
    private static final Map<String, IStaticGameData> STATIC_GAME_DATA = new ConcurrentHashMap<String, IStaticGameData>();
    
    /** XMLLoader used to load paytable XML configs **/
    private static final IXMLLoader XML_LOADER = XMLLoaderBuilder.INSTANCE.build();
    
    /**
     * Retrieve the game specific read write lock
     * 
     * @param params
     * @return
     */
    private ReentrantReadWriteLock getLock(IGameParams params)
    {
        LOCK.readLock().lock();
        
        final String gameId = params.getGameId();
        
        try
        {
            ReentrantReadWriteLock lock = LOCKS.get(gameId);
            
            // ReentrantReadWriteLock cannot upgrade a held read lock, so the global read lock is
            // released before the write lock is taken. Another thread may add this game's lock in
            // that gap, hence the second lookup inside.
            if (lock == null)
            {
                LOCK.readLock().unlock();
                LOCK.writeLock().lock();
                
                try
                {
                    lock = LOCKS.get(gameId);
                    
                    if (lock == null)
                    {
                        lock = new ReentrantReadWriteLock();
                        LOCKS.put(gameId, lock);
                    }
                }
                finally
                {
                    // Downgrade: the read lock is taken while the write lock is still held, which
                    // this lock type allows, so the outer finally always has one read lock to
                    // release. Entries are never removed from LOCKS, so a game that is removed and
                    // loaded again keeps the same lock object.
                    LOCK.readLock().lock();
                    LOCK.writeLock().unlock();
                }
            }
            
            return lock;
        }
        finally
        {
            LOCK.readLock().unlock();
        }
    }
    
    /**
     * Initialize the xml mapping handler (IXMLMappingHandler for mapping.xml)
     * 
     * @param doc
     * @param params
     * @return
     */
    private IXMLMappingHandler buildXMLMappingHandler(Document doc, IGameParams params)
    {
        try
        {
            Element root = doc.getDocumentElement();
            
            // Get class name for the xml mapping handler.
            String className = root.getAttribute("className");
            
            IXMLMappingHandler ret = null;
            
            // Get new instance of IXMLMappingHandler. Force default if no directive.
            if (className == null || className.length() == 0)
            {
                // getAttribute gives an empty string for an absent attribute, so the length check
                // picks the default handler. Unlike buildStageModelHandler, a whitespace-only name
                // here goes to the class loader.
                ret = new DefaultXMLMappingHandler();
            }
            else
            {
                ret = ClassLoaderFactory.getHandlerLoader().loadXMLMappingHandler(className, params);
            }
            
            // Get the namespace.
            XmlNs xmlns = ret.getClass().getAnnotation(XmlNs.class);
            
            // The XmlNs annotation on the chosen handler class supplies the only namespace passed
            // to the unmarshaller. A missing or blank value stops initialization before the
            // document is bound.
            if (xmlns == null)
            {
                throw new GameInitializationRtException(ret.getClass().getName()
                        + " does not contain an xmlns annotation. Unable to bind mapping xml.");
            }
            
            String namespace = xmlns.value();
            
            if (StringUtils.isBlank(namespace))
            {
                throw new GameInitializationRtException(ret.getClass().getName()
                        + " does not contain a valid xml namespace. Unable to bind mapping xml.");
            }
            
            // Unmarshal the mapping xml.
            Object o = JAXBUtil.unmarshall(namespace, doc);
            
            // The handler gets the unmarshalled object here and must be initialized before
            // StageMappingGameData calls its build methods.
            ret.init(o);
            
            return ret;
        }
        catch (InstantiationException e)
        {
            // Each checked failure from loading the class, binding the XML or reading input is
            // rethrown unchecked with its cause, so callers see a single
            // GameInitializationRtException type.
            throw (new GameInitializationRtException("Unable to create XMLMappingHandler.", e));
        }
        catch (IllegalAccessException e)
        {
            throw (new GameInitializationRtException("Unable to create XMLMappingHandler.", e));
        }
        catch (ClassNotFoundException e)
        {
            throw (new GameInitializationRtException("Unable to create XMLMappingHandler.", e));
        }
        catch (JAXBException e)
        {
            throw (new GameInitializationRtException("Unable to create XMLMappingHandler.", e));
        }
        catch (ParserConfigurationException e)
        {
            throw (new GameInitializationRtException("Unable to create XMLMappingHandler.", e));
        }
        catch (TransformerFactoryConfigurationError e)
        {
            throw (new GameInitializationRtException("Unable to create XMLMappingHandler.", e));
        }
        catch (TransformerException e)
        {
            throw (new GameInitializationRtException("Unable to create XMLMappingHandler.", e));
        }
        catch (SAXException e)
        {
            throw (new GameInitializationRtException("Unable to create XMLMappingHandler.", e));
        }
        catch (IOException e)
        {
            throw (new GameInitializationRtException("Unable to create XMLMappingHandler.", e));
        }
    }
    
    private IStageModelHandler buildStageModelHandler(Document doc, IGameParams params)
    {
        try
        {
            Element root = doc.getDocumentElement();
            
            // Get class name for loading the stage model handler
            String className = root.getAttribute("className");
            
            String version = root.getAttribute("version");
            
            // The stage document must carry a non-empty version attribute. The value is not used
            // further in this method, but without it loading fails before any handler is created.
            if (version == null || "".equals(version))
            {
                throw new GameInitializationRtException("No version specified in stage file.");
            }
            
            IStageModelHandler ret = null;
            
            // Get new instance of IStageModelHandler. Force default if no directive.
            if (StringUtils.isBlank(className))
            {
                // Here a blank class name, whitespace-only included, selects
                // DefaultStageModelHandler.
                ret = new DefaultStageModelHandler();
            }
            else
            {
                ret = ClassLoaderFactory.getHandlerLoader().loadStageModelHandler(className, params);
            }
            
            // Get the namespace.
            XmlNs xmlns = ret.getClass().getAnnotation(XmlNs.class);
            
            // Same namespace rule as for the mapping handler: the annotation on the chosen class
            // decides how the stage model document is bound.
            if (xmlns == null)
            {
                throw new GameInitializationRtException(ret.getClass().getName()
                        + " does not contain an xmlns annotation. Unable to bind mapping xml.");
            }
            
            String namespace = xmlns.value();
            
            if (StringUtils.isBlank(namespace))
            {
                throw new GameInitializationRtException(ret.getClass().getName()
                        + " does not contain a valid xml namespace. Unable to bind mapping xml.");
            }
            
            // Unmarshal the stage model xml.
            Object o = JAXBUtil.unmarshall(namespace, doc);
            
            ret.init(o);
            
            return ret;
        }
        catch (NumberedException e)
        {
            // NumberedException is caught here in addition to the checked exceptions handled in
            // buildXMLMappingHandler, and all of them are wrapped the same way.
            throw (new GameInitializationRtException("Unable to create XMLMappingHandler.", e));
        }
        catch (InstantiationException e)
        {
            throw (new GameInitializationRtException("Unable to create XMLMappingHandler.", e));
        }
        catch (IllegalAccessException e)
        {
            throw (new GameInitializationRtException("Unable to create XMLMappingHandler.", e));
        }
        catch (ClassNotFoundException e)
        {
            throw (new GameInitializationRtException("Unable to create XMLMappingHandler.", e));
        }
        catch (JAXBException e)
        {
            throw (new GameInitializationRtException("Unable to create XMLMappingHandler.", e));
        }
        catch (ParserConfigurationException e)
        {
            throw (new GameInitializationRtException("Unable to create XMLMappingHandler.", e));
        }
        catch (TransformerFactoryConfigurationError e)
        {
            throw (new GameInitializationRtException("Unable to create XMLMappingHandler.", e));
        }
        catch (TransformerException e)
        {
            throw (new GameInitializationRtException("Unable to create XMLMappingHandler.", e));
        }
        catch (SAXException e)
        {
            throw (new GameInitializationRtException("Unable to create XMLMappingHandler.", e));
        }
        catch (IOException e)
        {
            throw (new GameInitializationRtException("Unable to create XMLMappingHandler.", e));
        }
    }
    
    /**
     * Load the game, building a new static data instance.
     * 
     * @param source
     * @param params
     * @return
     * @throws NumberedException
     */
    private IStaticGameData load(IXMLSource source, IGameParams params)
    throws NumberedException
    {
        // Java evaluates arguments left to right, so the mapping handler is built, and any of its
        // errors are raised, before the stage model document is read.
        return new StageMappingGameData(buildXMLMappingHandler(source.getMappingXML(), params),
                buildStageModelHandler(source.getStageModelXML(), params), source, params);
    }
    
    /**
     * Retrieve the configured IStaticGameData
     * 
     * @param params
     * @return
     */
    public IStaticGameData load(IGameParams params)
    {
        // Unlike exists and remove, a null params is an error here, because the game id is needed
        // both to pick the lock and as the cache key.
        if (params == null)
        {
            String info = "Unable to create XMLSource for null gameLoadingInfo";
            throw new NumberedRtException(NumberedExceptionEnum.GAME_CONFIGURATION, info);
        }
        
        // Lock the paytable specific lock, in case we need to write, while we are reading.
        ReentrantReadWriteLock lock = getLock(params);
        
        // Double-checked load under the game's own lock: the common path finds the data under the
        // read lock and returns it.
        lock.readLock().lock();
        
        try
        {
            final String key = params.getGameId();
            IStaticGameData sgd = STATIC_GAME_DATA.get(key);
            
            if (sgd == null)
            {
                // Release the read lock so the write lock can be obtained.
                lock.readLock().unlock();
                
                // While this game's write lock is held, exists, remove and other loads of the same
                // game wait; games with other ids use other locks and carry on.
                lock.writeLock().lock();
                
                try
                {
                    sgd = STATIC_GAME_DATA.get(key);
                    
                    // Double check to see if another thread obtained the write lock and loaded the game.
                    if (sgd == null)
                    {
                        // Load the paytable
                        IXMLSource source = XML_LOADER.getXMLSource(params);
                        // If getting the XML source or building the data throws, nothing is
                        // cached, so a later call tries again. A NumberedException is rethrown
                        // unchecked below.
                        sgd = load(source, params);
                        STATIC_GAME_DATA.put(key, sgd);
                    }
                }
                finally
                {
                    // Taking the read lock again before releasing the write lock means the outer
                    // finally releases exactly one read lock, on the cached path, on the freshly
                    // loaded path, and when loading throws.
                    lock.readLock().lock();
                    lock.writeLock().unlock();
                }
            }
            
            return sgd;
        }
        catch (NumberedException e)
        {
            throw new NumberedRtException(e);
        }
        finally
        {
            lock.readLock().unlock();
        }
    }
    
    /**
     * Trivial check if paytable has been loaded.
     * 
     * @param params
     * @return
     */
    public boolean exists(IGameParams params)
    {
        // A null params reports "not loaded" instead of throwing.
        if (params == null)
        {
            return false;
        }
        
        ReentrantReadWriteLock lock = getLock(params);
        
        lock.readLock().lock();
        
        try
        {
            // Holding the read lock makes this wait for an in-progress load or remove of the same
            // game, so a game being built is reported only once it is stored.
            return STATIC_GAME_DATA.containsKey(params.getGameId());
        }
        finally
        {
            lock.readLock().unlock();
        }
    }
    
    /**
     * Remove a game from the set of loaded XML paytables.
     * 
     * @param params
     */
    public void remove(IGameParams params)
    {
        if (params == null)
        {
            return;
        }
        
        ReentrantReadWriteLock lock = getLock(params);
        
        // The write lock waits for every current reader of this game, including a thread inside
        // load, so data is never dropped halfway through a load. The next load rebuilds it from
        // XML.
        lock.writeLock().lock();
        
        try
        {
            STATIC_GAME_DATA.remove(params.getGameId());
        }
        finally
        {
            lock.writeLock().unlock();
        }
    }
}
