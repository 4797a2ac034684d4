/*
 * Groups paytable wrappers by their type string, keeping each type's wrappers in the order they
 * were added. It answers lookups by type, by name across all types, or by both. Duplicate wrappers
 * and duplicate names are kept, and a lookup that returns a single wrapper returns the earliest
 * added.
 */
package com.talrolin.gle.game.data.builder;

import com.talrolin.gle.game.data.wrapper.IPaytableWrapper;
import com.talrolin.gle.game.data.wrapper.IWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * A container to help organize mapping XML wrappers.
 * </p>
 */
public class XMLWrapperCollection
{
    /**
     * Maps each type to its wrappers in insertion order; a list exists only for a type that has
     * had at least one wrapper added.
     */
    private Map<String,List<IPaytableWrapper>> map = new HashMap<String,List<IPaytableWrapper>>();
 
    /**
     * Default constructor.
     */
    public XMLWrapperCollection()
    {
        super();
    }
  
    /**
     * Add paytable wrapper to collection
     * 
     * @param wrapper
     * @return
     */
    public boolean add(IPaytableWrapper wrapper)
    {
        // Rejects a null wrapper and a wrapper with no type; otherwise it always returns true.
        if (wrapper == null)
        {
            throw (new IllegalArgumentException("Cannot accept null for classInstance parameter"));
        }
            
        if (wrapper.getType() == null)
        {
            throw (new IllegalArgumentException("Wrapper (" + wrapper.getClass().toString() + ") must have a type defined"));
        }
        
        String type = wrapper.getType();
        
        List<IPaytableWrapper> list = map.get(type);
        
        if(list == null)
        {
            list = new ArrayList<IPaytableWrapper>();
            map.put(type, list);
        }
        
        list.add(wrapper);
        return true;
    }

    /**
     * Add a collection of paytable wrappers to collection
     * 
     * @param wrapperCollection
     */
    public void add(Collection<IPaytableWrapper> wrapperCollection)
    {
        if (wrapperCollection == null)
        {
            throw (new IllegalArgumentException("Cannot accept null for wrapperCollection parameter"));
        }
    
        // Each element goes through add, so a null or untyped element throws part-way and leaves
        // the earlier elements already added.
        for(IPaytableWrapper wrapper : wrapperCollection)
        {
            add(wrapper);
        }
    }
   
    /**
     * Get wrappers by type
     * 
     * @param type
     * @return
     */
    public Collection<IPaytableWrapper> getByType(String type)
    {
        // A known type returns the stored list itself. An unknown type gets a new empty list that
        // is not put in the map, so this call never creates an entry.
        if (map.containsKey(type))
        {
            return map.get(type);
        }
        
        return (new ArrayList<IPaytableWrapper>());
    }
    
    /**
     * Get wrappers by name
     * 
     * @param name
     * @return
     */
    public Collection<IWrapper> getByName(String name)
    {
        Collection<IWrapper> requestedCollection = new ArrayList<IWrapper>();
        Collection<IPaytableWrapper> currentCollection = null;
        
        Collection<String> currentTypes = map.keySet();
        Iterator<String> iterator = currentTypes.iterator();
        
        while (iterator.hasNext())
        {
            String key = iterator.next();
            currentCollection = map.get(key);
            
            for(IWrapper wrapper: currentCollection)
            {
                // Wrappers with a null name are skipped, and a null name argument matches nothing.
                // The result follows the HashMap's type order, which is unspecified.
                if(wrapper.getName() != null && wrapper.getName().equals(name))
                {
                    requestedCollection.add(wrapper);
                }
            }
        }
        
        return requestedCollection;
    }

    /**
     * Get wrapper by type and name
     * 
     * @param type
     * @param name
     * @return
     */
    public IPaytableWrapper get(String type, String name)
    {
        // Returns the first wrapper of the type, in insertion order, whose name equals the
        // argument; returns null for an unknown type or when nothing matches.
        Collection<IPaytableWrapper> c = getByType(type);
        
        for(IPaytableWrapper wrapper : c)
        {
            if(wrapper.getName() != null && wrapper.getName().equals(name))
            {
                return wrapper;
            }
        }
        
        return null;
    }
  
    /**
     * Get collection size
     * 
     * @return
     */
    public int size()
    {
        // Counts types, not wrappers: two wrappers of the same type give 1.
        return map.size();
    }   
}
