/*
 * Holds a game's static configuration, all gathered in the constructor from the two handlers and
 * the XML source: input wrapper classes keyed by type and name, outcome definitions, component
 * data maps, the stage-to-action-to-execution-model map, paytable wrappers grouped by type,
 * execution model data, and the randoms and ODE proxies. Both handlers fill the same wrapper
 * collection, and the execution model data is then built from that filled collection. No method
 * reassigns these fields; each getter is a lookup or a delegation on them.
 */
package com.talrolin.gle.game.data.builder;

import com.talrolin.gle.exception.GameConfigurationRtException;
import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.exception.NumberedExceptionEnum;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.loader.IXMLSource;
import com.talrolin.gle.game.data.wrapper.IInputWrapper;
import com.talrolin.gle.game.data.wrapper.IPaytableWrapper;
import com.talrolin.gle.game.data.wrapper.XmlNs;
import com.talrolin.gle.io.input.ComponentDataMap;
import com.talrolin.gle.io.input.ComponentDataMapCollection;
import com.talrolin.gle.ode.proxy.IODEServiceProxyGLE;
import com.talrolin.gle.random.proxy.IRandomNumbersProxy;
import com.talrolin.gle.util.WrapperUtil;
import com.talrolin.gle.xml.io.EncryptedOutcome;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * <p>
 * Stage based implementation of {@link IStaticGameData}.<br>
 * See {@link IStaticGameData} for more information on class responsibility and usage.<br>
 * </p>
 */
public class StageMappingGameData
implements  IStaticGameData
{
	/* Handler components  */
	private OutcomeWrapperCollection             outcomes;
	
	/**
	 * Input wrapper classes keyed first by type and then by name; getInputWrapper looks up any
	 * blank name under the empty-string key.
	 */
	private Map<String, Map<String, Class<IInputWrapper>>> inputs;
	
    private XMLWrapperCollection                 wrappers =
        new XMLWrapperCollection();
    
    private Collection<ExecutionModelData>       models;
	
	private ComponentDataMapCollection   		componentDataMaps;
    
    /**
     * Stage name to a map of action name to execution model name; the entry under the empty-string
     * action is what getDefaultExecModelName returns as the stage's default.
     */
    private Map<String, Map<String, String>>     actionMap;
    
    private IRandomNumbersProxy                  proxy;
    
    private IODEServiceProxyGLE                  odeProxy;
	
	public StageMappingGameData(IXMLMappingHandler xmlMappingHandler, IStageModelHandler stageModelHandler, IXMLSource source, IGameParams params) throws NumberedException
	{
		inputs = xmlMappingHandler.buildInputMapping(source);

		outcomes = stageModelHandler.buildOutcomeMapping(source);

		componentDataMaps = stageModelHandler.buildComponentDataMaps();

		actionMap = stageModelHandler.buildActionMap();

		proxy = stageModelHandler.getRandomsProxy();

		odeProxy = stageModelHandler.getODEServiceProxy();

		// Order matters. The mapping handler fills the collection before the stage model handler,
		// so for a type both supply, its wrappers come first in getByType order and getXMLWrapper
		// returns one of them. The execution models below are built only after both calls have
		// filled the collection.
		xmlMappingHandler.buildXMLWrapperCollection(source, wrappers);
		stageModelHandler.buildXMLWrapperCollection(source, wrappers);

		models = xmlMappingHandler.buildStageDataCollection(wrappers, source);
	}
	
	/**
	 * {@inheritDoc}
	*/
	public Collection<IPaytableWrapper> getXMLWrapperCollection(String type)
	{
	    // A null type is rejected with an exception, while an unknown non-null type yields an
	    // empty list rather than null.
	    if (type == null)
        {
            String info =
                "Unable to retrieve XMLSource for null XMLWrapperType";
            throw new NumberedRtException(
                    NumberedExceptionEnum.GAME_CONFIGURATION, info);
        }
	    
	    return wrappers.getByType(type);
	}
	
    /**
     * {@inheritDoc}
    */
    public IPaytableWrapper getXMLWrapper(String type)
    {
    	// Returns the first wrapper of the type in insertion order, or null when the type has
    	// none; any later wrappers of that type are reachable only through
    	// getXMLWrapperCollection.
    	Collection<IPaytableWrapper> coll = wrappers.getByType(type);
        if( coll == null || coll.size() == 0 ) return null;
        Iterator<IPaytableWrapper> iter = coll.iterator();
        return iter.next();
    }
		
	public OutcomeWrapperCollection getOutcomes()
	{
		return outcomes;
	}
	
	/**
	 * {@inheritDoc}
	*/
	public Map<String,OutcomeWrapperCollection.Outcome> getOutcomeMap(String excutionModelName, String type)
	{
		return outcomes.getOutcomeMap(excutionModelName, type);
	}
	
	/**
	 * {@inheritDoc}
	*/
	public OutcomeWrapperCollection.Outcome getOutcome(String executionModelName,String type, String name)
	{
		return outcomes.getOutcome(executionModelName, type, name);
	}

    /**
     * {@inheritDoc}
    */
	public String getOutcomeXmlNs(String executionModelName, String type,String name)
	{
		// An EncryptedOutcome type skips the outcome lookup: its namespace comes from the XmlNs
		// annotation on EncryptedOutcome itself, whatever model name and name are passed.
		if(StringUtils.equals(type, EncryptedOutcome.class.getSimpleName()))
		{
			XmlNs xmlns = EncryptedOutcome.class.getAnnotation(XmlNs.class);
			return xmlns.value();
		}
		// Any other type needs a configured outcome; if there is none, null is returned instead of
		// a namespace.
		OutcomeWrapperCollection.Outcome outcome = outcomes.getOutcome(executionModelName, type, name);
		if (outcome == null)
		{
            return null;
		}

		return WrapperUtil.getXmlNs(outcome.getCls());
	}

    /**
     * {@inheritDoc}
    */
	public Map<String,String> getActionModelMap(String stageName)
	{
		return actionMap.get(stageName);
	}
	
	/**
	 * {@inheritDoc}
	*/
	public String getExecModelName(String stageName, String action)
	{
		// Null when the stage is unknown or when the stage has no entry for the action.
		Map<String,String> map = actionMap.get(stageName);
		if (map == null)
		{
			return null;
		}
		
		return map.get(action);
	}
	
	/**
     * {@inheritDoc}
    */
    public String getDefaultExecModelName(String stageName)
    {
        Map<String,String> map = actionMap.get(stageName);
        if (map == null)
        {
            return null;
        }
        
        // The default is the entry stored under the empty-string action, so
        // getExecModelName(stage, "") gives the same result.
        return map.get("");
    }

    /**
     * {@inheritDoc}
    */
	public ExecutionModelData getExecutionModelData(String name)
	{
		ExecutionModelData modelData = null;
		// Linear search by name. StringUtils.equals also matches a null name to a model whose name
		// is null. With models named A and B, asking for C scans both and ends in the exception
		// below, and so does any request when models is empty.
		if(models.size() > 0)
		{
			Iterator<ExecutionModelData> iter = models.iterator();
    		while(iter.hasNext())
    		{
    			modelData = iter.next();
    			if (StringUtils.equals(modelData.getName(), name))
    			{
    				return modelData;
    			}
    		}
		}
		throw new GameConfigurationRtException("Unable to locate stage execution model data for execution model " + name);
	}
	
	public ComponentDataMapCollection getComponentDataMaps()
	{
		return componentDataMaps;
	}
	
	/**
	 * {@inheritDoc}
	*/
	public ComponentDataMap getComponentDataMap(String stageName, String componentType)
	{
		return componentDataMaps.get(stageName, componentType);
	}
	
	/**
	 * {@inheritDoc}
	*/
	public Map<String, Map<String, Class<IInputWrapper>>> getInputWrappers()
	{
		return inputs;
	}
	
	/**
     * {@inheritDoc}
    */
	public Map<String, Class<IInputWrapper>> getInputWrapper(String type)
	{
		return inputs.get(type);
	}

    /**
     * {@inheritDoc}
    */
	public Class<IInputWrapper> getInputWrapper(String type, String name)
	{
		Map<String, Class<IInputWrapper>> map = inputs.get(type);
		if(map == null)
		{
			return null;
		}
		
		String key = name;
		// Null, empty and whitespace-only names all become the empty-string key, so
		// getInputWrapper(t, "  ") and getInputWrapper(t, null) return the same class.
		if(StringUtils.isBlank(key))
		{
			key = "";
		}
		
		return map.get(key);
	}

    /**
     * {@inheritDoc}
    */
	public String getInputXmlNs(String type, String name)
	{
		// Null when either the type or the name has no wrapper class; otherwise the namespace is
		// read from that class.
		Class<?> cls = getInputWrapper(type, name);
		if(cls == null)
		{
			return null;
		}
		return WrapperUtil.getXmlNs(cls);
	}
	
	/**
	 * {@inheritDoc}
	*/
	public IRandomNumbersProxy getRandomsProxy()
	{
		return proxy;
	}

    /**
     * {@inheritDoc}
     */
    public IODEServiceProxyGLE getODEServiceProxy()
    {
        return odeProxy;
    }
}
