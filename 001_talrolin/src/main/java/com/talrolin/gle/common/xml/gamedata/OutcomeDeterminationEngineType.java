package com.talrolin.gle.common.xml.gamedata;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OutcomeDeterminationEngineType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <p>
 *
 * <pre>
 * &lt;simpleType name="OutcomeDeterminationEngineType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ODE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "OutcomeDeterminationEngineType")
@XmlEnum
public enum OutcomeDeterminationEngineType {

    /**
     * The only constant; its name is the only XML text that binds to this type.
     */
    ODE;

    public String value() {
        return name();
    }

    /**
     * Exact, case-sensitive match only. Any other text throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static OutcomeDeterminationEngineType fromValue(final String v) {
        return valueOf(v);
    }

}
