/*
 * Base for chained input parsers: parse first runs the parser given to set, if there is one, and
 * then this parser's own handleParse on the same context map.
 */
package com.talrolin.gle.io.input.parser;

import java.util.Map;

public abstract class AbstractInputParser implements IInputParser {
    private IInputParser parser;

    @Override
    public void set(IInputParser parser) {
        this.parser = parser;
    }

    @Override
    public void parse(Map<String, Object> context) {
        if (parser != null) {
            parser.parse(context);
        }

        handleParse(context);
    }

    protected abstract void handleParse(Map<String, Object> context);
}
