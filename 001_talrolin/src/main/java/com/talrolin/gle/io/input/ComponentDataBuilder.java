/*
 * Static helpers that resolve, for one execution model and component type, the wrappers a
 * component receives: outcomes from a chosen source, inputs, or paytable data combined with the
 * StageModel collection. The outcome and input variants fetch a ComponentDataMap from the static
 * game data and delegate resolution to it. When no map is configured for the pair, they return an
 * empty read-only list instead of failing.
 */
package com.talrolin.gle.io.input;

import com.talrolin.gle.game.data.builder.ExecutionModelData;
import com.talrolin.gle.game.data.builder.IStaticGameData;
import com.talrolin.gle.game.data.wrapper.IInputWrapper;
import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.IPaytableWrapper;
import com.talrolin.gle.util.IList;
import com.talrolin.gle.util.ReadOnlyList;
import com.talrolin.gle.util.WrapperCollection;

import java.util.Collection;

public class ComponentDataBuilder
{
    public static enum Source
    {
        CURRENT, PREVIOUS, REF;
    }
 
    public static IList<IOutcomeWrapper> build(String execModelName, String componentType, Source source, WrapperCollection<IOutcomeWrapper> outcomes, IStaticGameData data)
    {
        ComponentDataMap map = data.getComponentDataMap(execModelName, componentType);
        
        if (map == null)
        {
            return new ReadOnlyList<IOutcomeWrapper>();
        }
        
        // A null source is treated as CURRENT. Anything that is neither CURRENT nor REF, which
        // leaves PREVIOUS, reads the previous-outcome entries, the only source that skips
        // unresolved references instead of throwing.
        if (source == null || source == Source.CURRENT)
        {
            return map.getOutcome(outcomes);
        }
        if (source == Source.REF)
        {
            return map.getRefOutcomes(outcomes);
        }
        return map.getPreviousOutcome(outcomes);
    }
    
    public static IList<IInputWrapper> build(String execModelName, String componentType, WrapperCollection<IInputWrapper> inputs, IStaticGameData data)
    {
        ComponentDataMap map = data.getComponentDataMap(execModelName, componentType);
        
        if (map == null)
        {
            return new ReadOnlyList<IInputWrapper>();
        }
        
        return map.getInputs(inputs);        
    }
    
    /**
     * This overload reads the execution model data directly, with no ComponentDataMap involved.
     * The StageModel collection is always included, and the component's own list is added only
     * when one is registered under the given type.
     */
    public static IList<IPaytableWrapper> build(String executionModelName, String ComponentType, IStaticGameData data)
    {
        Collection<IPaytableWrapper> stageModel = data.getXMLWrapperCollection("StageModel");
        ExecutionModelData execModelData = data.getExecutionModelData(executionModelName);
        
        IList<IPaytableWrapper> stageComponentData = execModelData.get(ComponentType);
        
        if (stageComponentData != null)
        {
            return new ReadOnlyList<IPaytableWrapper>(stageModel, stageComponentData);
        }
        
        return new ReadOnlyList<IPaytableWrapper>(stageModel);        
    }
}
