/*
 * Base for chained outcome parsers: parse first runs the wrapped parser, then this one's
 * handleParse, so earlier links fill the shared context first.
 */
package com.talrolin.gle.io.outcome.parser;

import java.util.Map;

public abstract class AbstractOutcomeParser implements IOutcomeParser
{
	
	private IOutcomeParser parser;
	
	public void set(IOutcomeParser parser)
	{		
		this.parser = parser;		
	}
	
	public void parse(Map<String, Object> context)
	{
		if(parser != null)
			parser.parse(context);
		
		handleParse(context);
	}
	
	protected abstract void handleParse(Map<String, Object> context);

}
