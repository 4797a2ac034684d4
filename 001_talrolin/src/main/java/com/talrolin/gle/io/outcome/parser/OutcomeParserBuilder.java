/*
 * Lazily builds one shared parser chain from the handler class names in outcome-parser-config.xml
 * and hands that same chain to every caller. build takes the read lock and, while parser is still
 * unset, calls load. load trades the read lock for the write lock, builds the chain, then takes
 * the read lock back before it releases the write lock. Each configured class is created by
 * reflection and must implement IOutcomeParser.
 */
package com.talrolin.gle.io.outcome.parser;

import com.talrolin.gle.exception.LEConfigurationRtException;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.xml.system.config.ChainConfig;
import com.talrolin.util.ReflectionUtil;
import com.talrolin.util.xml.binding.JAXBUtil;
import com.jamonapi.Monitor;
import com.jamonapi.MonitorFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.xml.sax.SAXException;

public class OutcomeParserBuilder
{
	public static final OutcomeParserBuilder INSTANCE = new OutcomeParserBuilder();
	private static final String OUTCOME_PARSER_CONFIG = "outcome-parser-config.xml";
	private static final String XMLNS = "http://www.talrolin.com/gle/xml/system/config";
	
    private final ReentrantReadWriteLock LOCK = new ReentrantReadWriteLock();
	
	/**
	 * Null until a load completes; it is set only once the full chain is built.
	 */
	private IOutcomeParser parser;
	
	private OutcomeParserBuilder()
	{		
	}
	
	/**
	 * Creates one chain link from its class name; reflection failures and classes of the wrong
	 * type both end in runtime exceptions.
	 */
	private IOutcomeParser load(String clsName)
	{
		IOutcomeParser handler = null;
		
		try
		{
			Object obj = ReflectionUtil.newInstance(clsName);
			
			if(IOutcomeParser.class.isAssignableFrom(obj.getClass()))
				handler = (IOutcomeParser)obj;
			else
				throw new LEConfigurationRtException("Error occured while loading outcome parser config. " +
						"Class ["  + obj.getClass().getName() + "] is not of type IOutcomeParser.");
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
		
		return handler;
	}
	
	private void load()
	{
		// The caller must hold the read lock, as build does; a read lock cannot be upgraded in
		// place, so it is dropped before waiting for the write lock.
		LOCK.readLock().unlock();
	    LOCK.writeLock().lock();
        
        try
        {
            // Another thread may have built the chain between dropping the read lock and gaining
            // the write lock, so the check is repeated here.
            if(parser != null)
                return;
    		InputStream is = ReflectionUtil.getResourceAsStream(OUTCOME_PARSER_CONFIG);
    		if(is == null)
    			throw new LEConfigurationRtException("Error occured while loading outcome parser config. File not found [" + OUTCOME_PARSER_CONFIG + "].");
    	
    		ChainConfig config;
    		try (is)
    		{
    			config = (ChainConfig)JAXBUtil.unmarshall(XMLNS, is);
    		}
    		if(config == null)
    			throw new LEConfigurationRtException("Error occured while loading outcome parser config. Could not parse [" + OUTCOME_PARSER_CONFIG + "].");
    		
    		// The config must define exactly one chain, and its handler list sets the parse order.
    		List<ChainConfig.Chain> chains = config.getChain();
    		if(chains.size() != 1 || config == null)
    			throw new LEConfigurationRtException("Error occured while loading outcome parsers. Invalid config file format [" + OUTCOME_PARSER_CONFIG + "].");
    		
    		ChainConfig.Chain chain = chains.get(0);
    		List<String> handlers = chain.getHandler();
    		IOutcomeParser handlerParser, chainParser = null;
    		// Each handler wraps the previous one, so handlers [A, B, C] become C(B(A)) and parse
    		// runs A, then B, then C. The chain is kept only once every handler has loaded.
    		for(int i = 0; i < handlers.size(); i++)
    		{
    			handlerParser = load(handlers.get(i));
    			handlerParser.set(chainParser);
    			chainParser = handlerParser;
    		}
    		// With an empty handler list this stays null, so build returns null and the next call
    		// loads again.
    		parser = chainParser;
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
		catch(IOException e)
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
		finally  
		{
		    // Taking the read lock before releasing the write lock downgrades with no gap, and it
		    // runs on failure too, so the final unlock in build stays balanced.
		    LOCK.readLock().lock();	            
		    LOCK.writeLock().unlock();
		}
	}
	
	
	public IOutcomeParser build()
	{
		Monitor mon = MonitorFactory.start(getClass().getName() + "(build)");
	    LOCK.readLock().lock();	   
	    
	    try
	    {
			if(parser == null)
			{
				load();
			}
			
			return parser;
	    }
	    finally  
	    {
	        LOCK.readLock().unlock();	               
	        mon.stop();
	    }
	}

}
