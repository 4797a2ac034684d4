/*
 * Contract for chained mergers that share one context map; the constants are the keys under which
 * inputs and the merged result travel.
 */
package com.talrolin.gle.io.outcome.merger;

import java.util.Map;

public interface IOutcomeMerger
{	
	public static final String PREVIOUS_OUTCOME = "PREVIOUS_OUTCOME";
	public static final String PERSISTENT_OUTCOME = "PERSISTENT_OUTCOME";
	public static final String RESULT = "result";
	
	IOutcomeMerger set(IOutcomeMerger merger);
	void merge(Map<String, Object> context);
}
