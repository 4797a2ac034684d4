/*
 * Indexes a fixed set of wrappers two ways when the collection is built: by type and then by name,
 * and by exact runtime class. Both constructors feed every wrapper through addToTypeMap and
 * addToClsMap, and nothing is added after that. The lookups return null or an empty unmodifiable
 * list for a blank or unknown key.
 */
package com.talrolin.gle.util;

import com.talrolin.gle.game.data.wrapper.IWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class WrapperCollection<E extends IWrapper> { 
    
    /**
     * Maps a type to a map from name to wrapper; a blank name is stored under "".
     */
    private Map<String,Map<String,E>> typeMap = new HashMap<String,Map<String,E>>();
    /**
     * Maps each concrete runtime class to its wrappers in the order they were added.
     */
    private Map<Class<?>,List<E>> clsMap = new HashMap<Class<?>,List<E>>();
    
    /**
     * The outer and inner keys of the argument are ignored; each wrapper is filed under its own
     * getType and getName.
     */
    public WrapperCollection( Map<String,Map<String,E>> wrappers ) {
        Collection<Map<String,E>> maps = wrappers.values();
        for ( Map<String,E> map : maps ) {
            Collection<E> objs = map.values();
            for ( E obj : objs ) {
                addToTypeMap( obj );
                addToClsMap( obj );
            }
        }
    }
    
    public WrapperCollection( List<E> wrappers ) {
        int size = wrappers.size();
        for ( int i = 0; i < size; i++ ) {
            E wrapper = wrappers.get( i );
            addToTypeMap( wrapper );
            addToClsMap( wrapper );
        }
    }
    
    private void addToTypeMap( E wrapper) {
        String type = wrapper.getType();
        String name = wrapper.getName();
        if ( StringUtils.isBlank( name ) ) {
            name = "";
        }
        Map<String,E> map = typeMap.get( type );
        if ( map==null ) {
            map = new HashMap<String,E>();
            typeMap.put( type, map );
        }
        // A second wrapper with the same type and name replaces the first here, but both stay in
        // clsMap, so getList() can return wrappers that get(type, name) cannot reach.
        map.put( name, wrapper );
    }
    
    private void addToClsMap( E wrapper) {
        // The key is the exact runtime class, so lookups by an interface or superclass find
        // nothing.
        Class<?> cls = wrapper.getClass();
        List<E> list = clsMap.get( cls );
        if ( list==null ) {
            list = new ArrayList<E>();
            clsMap.put( cls, list );
        }
        list.add( wrapper );
    }
    
    public E get( String type ) {
        return get( type, null );
    }

    public E get( String type, String name) {
        if ( StringUtils.isBlank( type ) ) {
            return null;
        }
        Map<String,E> map = typeMap.get( type );
        if ( map==null ) {
            return null;
        }
        String n = name;
        if ( StringUtils.isBlank( n ) ) {
            n = "";
        }
        return map.get( n );
    }
    
    public E get( Class<?> cls ) { 
        if ( cls==null ) {
            return null;
        }
        List<E> list = clsMap.get( cls );
        if ( list==null || list.size()==0 ) {
            return null;
        }
        // Returns the first wrapper added for that class.
        return list.get( 0 );
    }
    
    public List<E> getList() {
        // The order follows HashMap iteration over classes, so it may differ from the input order
        // across classes.
        List<E> rtn = new ArrayList<E>();
        Collection<List<E>> coll = clsMap.values();
        for ( List<E> list : coll ) {
            rtn.addAll( list );
        }
        return Collections.unmodifiableList(rtn);
    }
    
    public List<E> getList( String type ) {
        if ( StringUtils.isBlank( type ) ) {
            return Collections.unmodifiableList( new ArrayList<E>() );
        }
        Map<String,E> map = typeMap.get( type );
        if ( map==null ) {
            return Collections.unmodifiableList( new ArrayList<E>() );
        }
        ArrayList<E> rtn = new ArrayList<E>();
        Collection<E> values = map.values();
        rtn.addAll( values );
        return Collections.unmodifiableList( rtn );
    }
    
    public List<E> getList( Class<?> cls ) {
        if ( cls==null ) {
            return Collections.unmodifiableList( new ArrayList<E>() );
        }
        List<E> rtn = clsMap.get( cls );
        if ( rtn==null ) {
            rtn = Collections.unmodifiableList( new ArrayList<E>() );
        }
        // The internal list is wrapped, not copied, so callers see it read-only.
        return Collections.unmodifiableList( rtn );
    }
    
    public Map<String,Map<String,E>> getMap() {
        // Only the outer map is wrapped; the inner name maps are returned as stored.
        return Collections.unmodifiableMap( typeMap );
    }
}
