/*
 * Builds the chain of XML loaders named in the paytable-load-config.xml resource and hands out
 * that same chain on every request. build is synchronized and loads lazily. The resource is read
 * and unmarshalled into a ChainConfig, each listed handler class is created by name and linked to
 * the loader built before it, and the last one becomes the shared loader. A failed build leaves
 * the loader unset, so the next call to build tries again.
 */
package com.talrolin.gle.game.data.builder;

import com.talrolin.gle.exception.LEConfigurationRtException;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.game.data.loader.AbstractXMLLoader;
import com.talrolin.gle.game.data.loader.IXMLLoader;
import com.talrolin.gle.xml.system.config.ChainConfig;
import com.talrolin.util.ReflectionUtil;
import com.talrolin.util.xml.binding.JAXBUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.xml.sax.SAXException;

/**
 * <p>
 * Utility class for building a XMLLoader from a XML spec.<br>
 * </p>
 */
public class XMLLoaderBuilder
{
    /**
     * This is the only instance, because the constructor is private; StaticGameDataLoader builds
     * its loader from it.
     */
    public static final XMLLoaderBuilder INSTANCE = new XMLLoaderBuilder();
    
    /**
     * Namespace passed to JAXBUtil when binding the chain config.
     */
    private static final String XMLNS  = "http://www.talrolin.com/gle/xml/system/config";
    
    private static final String PAYTABLE_LOAD_CONFIG = "paytable-load-config.xml";
    
    private IXMLLoader          mXMLLoader   = null;
    
    private XMLLoaderBuilder()
    {
        
    }

    /**
     * Loads an XMLLoader (implementation) via reflection
     * 
     * @param clsName
     * @return
     */
    private AbstractXMLLoader load(String clsName)
    {
        try
        {
            // The class must extend AbstractXMLLoader, because that type's set method is what
            // links the chain. Any other class is rejected with a configuration error, and
            // reflection failures are rethrown unchecked.
            Object obj = ReflectionUtil.newInstance(clsName);
            
            if (!AbstractXMLLoader.class.isAssignableFrom(obj.getClass()))
            {
                final String err =
                    "Error occured while loading paytable load config. Class ["
                        + obj.getClass().getName()
                        + "] is not of type AbstractXMLLoader.";
                
                throw new LEConfigurationRtException(err);
            }
            
            return (AbstractXMLLoader)obj;
        }
        catch (ClassNotFoundException e)
        {
            throw new NumberedRtException(e);
        }
        catch (InstantiationException e)
        {
            throw new NumberedRtException(e);
        }
        catch (IllegalAccessException e)
        {
            throw new NumberedRtException(e);
        }
    }

    /**
     * Loads paytable load xml and chains the configured XMLLoaders.
     */
    private void load()
    {
        try
        {
            InputStream is = ReflectionUtil.getResourceAsStream(PAYTABLE_LOAD_CONFIG);
            
            if (is == null)
            {
                final String err =
                    "Error occured while loading paytable load config. File not found ["
                        + PAYTABLE_LOAD_CONFIG
                        + "].";
                
                throw new LEConfigurationRtException(err);
            }
            
            ChainConfig config;
            // try-with-resources on the existing stream closes it after unmarshalling, including
            // when unmarshalling throws.
            try (is)
            {
                config = (ChainConfig)JAXBUtil.unmarshall(XMLNS, is);
            }
            
            if (config == null)
            {
                final String err =
                    "Error occured while loading paytable load config. Could not parse ["
                        + PAYTABLE_LOAD_CONFIG
                        + "].";
                
                throw new LEConfigurationRtException(err);
            }
            
            List<ChainConfig.Chain> chain = config.getChain();
            
            // Only an empty chain list is rejected; when the list holds several chains, the first
            // one is used.
            if (chain.size() != 1)
            {
                if (chain.isEmpty())
                {
                    final String err =
                        "Error occured while loading paytable load. Invalid config file format ["
                            + PAYTABLE_LOAD_CONFIG
                            + "].";
                    
                    throw new LEConfigurationRtException(err);
                }
            }
            
            ChainConfig.Chain children = chain.get(0);
            
            List<String> handlers = children.getHandler();
            
            // Each handler wraps the one built before it. For handlers [A, B], A.set(null) then
            // B.set(A), and build returns B. The last listed handler is therefore the outermost
            // loader. The chain is kept only once every handler has loaded.
            IXMLLoader head = null;
            for (int i = 0; i < handlers.size(); i++)
            {
                AbstractXMLLoader xmlLoader = load(handlers.get(i));
                
                xmlLoader.set(head);
                
                head = xmlLoader;
            }
            // With an empty handler list, head stays null, so build returns null and the next call
            // to build reads the config again.
            mXMLLoader = head;
        }
        catch (JAXBException e)
        {
            throw new NumberedRtException(e);
        }
        catch (ParserConfigurationException e)
        {
            throw new NumberedRtException(e);
        }
        catch (SAXException e)
        {
            throw new NumberedRtException(e);
        }
        catch (IOException e)
        {
            throw new NumberedRtException(e);
        }
        catch (TransformerFactoryConfigurationError e)
        {
            throw new NumberedRtException(e);
        }
        catch (TransformerException e)
        {
            throw new NumberedRtException(e);
        }
    }
    
    /**
     * Return the constructed and configured xml loader instance.
     * 
     * @return
     */
    public synchronized IXMLLoader build()
    {
        // Because this check is synchronized, concurrent first callers read the config once; after
        // a successful build, later calls return the cached chain.
        if (mXMLLoader == null)
        {
            load();
        }
        
        return mXMLLoader;
    }
}
