/*
 * Holds, for one component type in one stage, four ordered lists of type/name references, and
 * turns each list into wrappers by looking the references up in a caller-supplied
 * WrapperCollection. Each getter keeps the order of its entries and builds a new ReadOnlyList on
 * every call. Inputs, current outcomes and reference outcomes are resolved strictly: one missing
 * reference aborts with GameConfigurationRtException. Previous outcomes are resolved leniently,
 * dropping missing references.
 */
package com.talrolin.gle.io.input;

import com.talrolin.gle.exception.GameConfigurationRtException;
import com.talrolin.gle.game.data.wrapper.IInputWrapper;
import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;
import com.talrolin.gle.util.ReadOnlyList;
import com.talrolin.gle.util.WrapperCollection;

import java.util.ArrayList;
import java.util.List;

public class ComponentDataMap
{
    public static final String TYPE = "type";
    public static final String NAME = "name";
     
    private String stage;
    private String type;
        
    private List<DataMapEntry> inputs;
    private List<DataMapEntry> outcomes;
    private List<DataMapEntry> previousOutcomes;
    private List<DataMapEntry> refOutcomes;
    
    /**
     * The four lists are copied into fresh ArrayLists, so later changes to the caller's lists do
     * not alter this map. Passing null for any of them throws NullPointerException from addAll.
     */
    public ComponentDataMap(String stage, String type, List<DataMapEntry> inputs, List<DataMapEntry> outcomes, 
            List<DataMapEntry> previousOutcomes, List<DataMapEntry> refOutcomes)
    {
        this.inputs = new ArrayList<DataMapEntry>();
        this.outcomes = new ArrayList<DataMapEntry>();
        this.previousOutcomes = new ArrayList<DataMapEntry>();
        this.refOutcomes = new ArrayList<DataMapEntry>();
        this.stage = stage;
        this.type = type;
        
        this.inputs.addAll(inputs);
        this.outcomes.addAll(outcomes);
        this.previousOutcomes.addAll(previousOutcomes);
        this.refOutcomes.addAll(refOutcomes);
    }

    public String getStage()
    {
        return stage;
    }
    
    public String getType()
    {
        return type;
    }
    
    /**
     * Resolves every input entry by its type and name. An entry listed twice is looked up twice
     * and appears twice in the result.
     */
    public ReadOnlyList<IInputWrapper> getInputs(WrapperCollection<IInputWrapper> coll)
    {
        List<IInputWrapper> list = new ArrayList<IInputWrapper>();
        
        int size = inputs.size();
        
        for (int i = 0; i < size; i++)
        {
            DataMapEntry map = inputs.get(i);
            
            IInputWrapper input = coll.get(map.getType(), map.getName());
            if (input == null)
            {
                throw new GameConfigurationRtException("Input of type [" + map.getType() +
                                                                "] and name [" + map.getName() +
                                                                "] was not found in input manager.");
            }
            
            list.add(input);
        }
        return new ReadOnlyList<IInputWrapper>(list);
    }

    /**
     * A single unresolved entry aborts the whole call, so no partial list is ever returned.
     */
    public ReadOnlyList<IOutcomeWrapper> getOutcome(WrapperCollection<IOutcomeWrapper> coll)
    {
        List<IOutcomeWrapper> list = new ArrayList<IOutcomeWrapper>();
        
        int size = outcomes.size();
        
        for (int i = 0; i < size; i++)
        {
            DataMapEntry map = outcomes.get(i);
            
            IOutcomeWrapper outcome = coll.get(map.getType(), map.getName());
            if (outcome == null)
            {
                throw new GameConfigurationRtException("Outcome of type [" + map.getType() +
                                                                "] and name [" + map.getName() +
                                                                "] was not found in outcome manager.");
            }
            
            list.add(outcome);
        }
        return new ReadOnlyList<IOutcomeWrapper>(list);
    }

    /**
     * References with no matching wrapper are skipped. For example, with entries [A, B] where only
     * B resolves, the result is [B], and if nothing resolves the result is empty rather than an
     * error.
     */
    public ReadOnlyList<IOutcomeWrapper> getPreviousOutcome(WrapperCollection<IOutcomeWrapper> coll)
    {
        List<IOutcomeWrapper> list = new ArrayList<IOutcomeWrapper>();
        
        int size = previousOutcomes.size();
        
        for (int i = 0; i < size; i++)
        {
            DataMapEntry map = previousOutcomes.get(i);
            
            IOutcomeWrapper outcome = coll.get(map.getType(), map.getName());
            if (outcome != null)
            {
                list.add(outcome);
            }
        }
        return new ReadOnlyList<IOutcomeWrapper>(list);
    }

    /**
     * Uses the same strict resolution as getOutcome but over the reference entries, and its error
     * message points at the Games Filter.xml.
     */
    public ReadOnlyList<IOutcomeWrapper> getRefOutcomes(WrapperCollection<IOutcomeWrapper> coll)
    {
        List<IOutcomeWrapper> list = new ArrayList<IOutcomeWrapper>();
        
        int size = refOutcomes.size();
        
        for (int i = 0; i < size; i++)
        {
            DataMapEntry map = refOutcomes.get(i);
            
            IOutcomeWrapper outcome = coll.get(map.getType(), map.getName());
            if (outcome == null)
            {
                throw new GameConfigurationRtException("Outcome of type [" + map.getType() +
                                                                "] and name [" + map.getName() +
                                                                "] was not found in outcome manager. Check the Games Filter.xml");
            }
            
            list.add(outcome);
        }
        return new ReadOnlyList<IOutcomeWrapper>(list);        
    }
    
    /**
     * Each entry pairs a type and a name, passed unchanged as the two keys of
     * WrapperCollection.get; neither value is checked for null here.
     */
    public static class DataMapEntry
    {
        private String type;
        private String name;
        
        public DataMapEntry(String type, String name)
        {
            this.type = type;
            this.name = name;
        }
        
        public String getType()
        {
            return type;
        }
        
        public String getName()
        {
            return name;
        }
    }
}
