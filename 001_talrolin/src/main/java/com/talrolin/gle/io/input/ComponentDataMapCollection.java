/*
 * Two-level registry of ComponentDataMap instances: execution models keyed by name, each holding
 * component data maps keyed by component type. Models and maps are created only through the two
 * factory methods, and each factory method rejects a name or type that is already registered. get
 * resolves both levels in turn and returns null when either level has no match.
 */
package com.talrolin.gle.io.input;

import com.talrolin.gle.exception.GameConfigurationRtException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComponentDataMapCollection
{
    private Map<String, ExecutionModel> models;
    
    public ComponentDataMapCollection()
    {
        this.models = new HashMap<String, ExecutionModel>();
    }
    
    public ExecutionModel newExecutionModel(String name)
    {
        ExecutionModel model = models.get(name);
        if (model != null)
        {
            throw new GameConfigurationRtException("ExecutionModel with [" + name + "] already exists.");
        }
        
        model = new ExecutionModel(name);
        models.put(name, model);
        
        return model;
    }
    
    /**
     * The first argument is matched against execution model names. For example, get("Main",
     * "Reel") returns null when no model "Main" exists, without looking at any component type.
     */
    public ComponentDataMap get(String stageName, String componentType)
    {  
        ExecutionModel model = models.get(stageName);
        if (model == null)
        {
            return null;
        }
        
        return model.get(componentType);
    }
    
    public int size()
    {
        return models.size();
    }
    
    /**
     * This is an inner, non-static class, so each model belongs to the collection that created it.
     * The model's name becomes the stage of every ComponentDataMap it creates.
     */
    public class ExecutionModel
    {
        private String name;
        private Map<String, ComponentDataMap> maps; /* ComponentDataMap Key == ComponentTypeName */
        
        public ExecutionModel(String name)
        {
            maps = new HashMap<String, ComponentDataMap>();
            this.name = name;
        }
        
        public String getName()
        {
            return name;
        }
        
        public ComponentDataMap newComponentDataMap(String type, List<ComponentDataMap.DataMapEntry> inputs, List<ComponentDataMap.DataMapEntry> outcomes, 
                List<ComponentDataMap.DataMapEntry> previousOutcomes, List<ComponentDataMap.DataMapEntry> refOutcomes)
        {
            // A type repeated within one model is a configuration error, while the same type under
            // different models is allowed.
            ComponentDataMap map = maps.get(type);
            if (map != null)
            {
                throw new GameConfigurationRtException("ComponentDataMap with [" + type + "] already exists.");
            }
            
            map = new ComponentDataMap(name, type, inputs, outcomes, previousOutcomes, refOutcomes);
            maps.put(type, map);
            return map;
        }
        
        public ComponentDataMap get(String type)
        {
            return maps.get(type);
        }
        
        public int size()
        {
            return maps.size();
        }
    }
}
