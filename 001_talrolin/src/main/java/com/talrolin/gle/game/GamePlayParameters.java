/*
 * Keeps named values of mixed types in one map. It offers typed setters and getters, plus sums
 * over the numeric values, optionally limited to keys that match a pattern.
 */
package com.talrolin.gle.game;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GamePlayParameters {
	
	private Map<String, Object> parameters = new HashMap<String, Object>();
	
	public void setInt( String key, int value ) {
		parameters.put( key, value );		
	}
	
	/**
	 * The key must hold an Integer set through setInt. A missing key fails on unboxing and a value
	 * of another type fails the cast. The other typed getters follow the same rule.
	 */
	public int getInt( String key ) {
		return ((Integer)parameters.get(key)).intValue();
	}

	public void setLong( String key, long value ) {
		parameters.put( key, value );		
	}
	
	public long getLong( String key ) {
		return ((Long)parameters.get(key)).longValue();
	}
	
	public void setFloat( String key, float value ) {
		parameters.put( key, value );		
	}
	
	public float getFloat( String key ) {
		return ((Float)parameters.get(key)).floatValue();
	}

	public void setDouble( String key, double value ) {
		parameters.put( key, value );		
	}
	
	public double getDouble( String key ) {
		return ((Double)parameters.get(key)).doubleValue();
	}

	public void setString( String key, String value ) {
		parameters.put( key, value );		
	}
	
	public String getString( String key ) {
		return (String)parameters.get(key);
	}
	
	public void setObject( String key, Object value ) {
		parameters.put( key, value );		
	}
	
	public Object getObject( String key ) {
		return parameters.get(key);
	}
	
	/**
	 * Adds every Number in the map as a double and skips everything else, so the values 2, 1.5 and
	 * "x" total 3.5.
	 */
	public double totalValues() {
		Collection<Object> values = parameters.values();
		double rtn = 0d;
		for ( Object value : values ) {
			if ( value instanceof Number ) {
				rtn += ((Number)value).doubleValue();
			}
		}
		return rtn;
	}
	
	public double totalValues( String regex ) {
		Set<Map.Entry<String, Object>> set = parameters.entrySet();
		Pattern p = Pattern.compile(regex);
		double d = 0;
		for ( Map.Entry<String, Object> entry : set ) {
			Matcher m = p.matcher(entry.getKey());
			// matches requires the whole key to fit the pattern, so "bet.*" counts bet1 but not
			// sidebet.
			if ( m.matches()) {
				Object value = entry.getValue();
				if ( value instanceof Number ) {
					d += ((Number)value).doubleValue();
				}
			}
		}
		return d;
	}

	public Map<String, Object> getMap() {
		// Returns the live map, so changes made through it show up in this object.
		return parameters;
	}
	
	
	
}
