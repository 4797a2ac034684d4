/*
 * Publishes the Outcome found under XML_DATA, and its outcome detail, under this package's own
 * keys for later parsers; without an Outcome there the step fails.
 */
package com.talrolin.gle.io.outcome.parser;

import com.talrolin.gle.xml.io.Outcome;

import java.util.Map;

public class OutcomeParser extends AbstractOutcomeParser
{
	protected static final String OUTCOME = "outcome";
	protected static final String OUTCOME_DETAIL = "outcomeDetail";
	
	@Override
	protected void handleParse(Map<String, Object> context)
	{
		Outcome outcome = (Outcome)context.get(IOutcomeParser.XML_DATA);
		context.put(OUTCOME, outcome);
		context.put(OUTCOME_DETAIL, outcome.getOutcomeDetail());
	}
}
