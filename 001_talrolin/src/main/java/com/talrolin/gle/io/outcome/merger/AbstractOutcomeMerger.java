/*
 * Base for a chain of mergers: merge runs the wrapped merger first, then this one's handleMerge,
 * so the innermost merger acts first on the shared context.
 */
package com.talrolin.gle.io.outcome.merger;

import java.util.Map;

public abstract class AbstractOutcomeMerger implements IOutcomeMerger
{
	private IOutcomeMerger merger;
	
	public IOutcomeMerger set(IOutcomeMerger merger)
	{		
		this.merger = merger;	
		return this;
	}
	
	public void merge(Map<String, Object> context)
	{
		if(merger != null)
				merger.merge(context);
		
		handleMerge(context);
	}
	
	public abstract void handleMerge(Map<String, Object> context);
}
