/*
 * Contract for chained parsers that pass data through one context map; the constants name the map
 * keys each parser reads or writes.
 */
package com.talrolin.gle.io.outcome.parser;

import java.util.Map;

public interface IOutcomeParser
{
	public static final String XML_DATA = "XmlData";
	public static final String RESULT = "Result";
	public static final String GAME_PARAMS = "GameParams";
	public static final String OUTCOME_TYPE = "OutcomeType";
	public static final String PERSISTENT_OUTCOME = "persistentOutcome";

	void set(IOutcomeParser parser);
	void parse(Map<String, Object> context);
}
