/*
 * Outcome options with string names and int values 0, 1, 2 and 4; the non-zero values are distinct
 * powers of two. forString looks an option up by its name.
 */
package com.talrolin.gle.io.outcome;

import java.util.HashMap;
import java.util.Map;

public enum OutcomeOptionEnum {
    NONE("NONE", 0),
    HIDDEN("HIDDEN", 1),
    ENCRYPTED("ENCRYPTED", 2),
    PERSISTENT("PERSISTENT", 4);

    private static Map<String, OutcomeOptionEnum> MAP;
    private String strValue;
    private int intValue;

    static {
        MAP = new HashMap<String, OutcomeOptionEnum>();

        for(OutcomeOptionEnum option : OutcomeOptionEnum.values()) {
            MAP.put(option.toString(), option);
        }
    }

    private OutcomeOptionEnum(String strValue, int intValue) {
        this.strValue = strValue;
        this.intValue = intValue;
    }

    public int intValue() {
        return this.intValue;
    }

    @Override
    public String toString() {
        return this.strValue;
    }

    public static OutcomeOptionEnum forString(String value) {
        if(value == null) {
            return null;
        }

        // The input is trimmed and upper-cased, so " hidden " gives HIDDEN; an unknown name gives
        // null.
        return MAP.get(value.trim().toUpperCase());
    }
}
