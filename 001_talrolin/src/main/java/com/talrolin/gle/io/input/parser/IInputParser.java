/*
 * Contract for parsers that share one context map; the three constants are the map keys for the
 * result, the XML data and the game parameters.
 */
package com.talrolin.gle.io.input.parser;

import java.util.Map;

public interface IInputParser {
    public static final String RESULT = "Result";
    public static final String XML_DATA = "XmlData";
    public static final String GAME_PARAMS = "GameParams";

    public void set(IInputParser parser);

    public void parse(Map<String, Object> context);
}
