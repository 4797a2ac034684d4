package com.talrolin.gle.common.xml.gamedata;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NumberGeneratorType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <p>
 *
 * <pre>
 * &lt;simpleType name="NumberGeneratorType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="RNG"/>
 *     &lt;enumeration value="SNG"/>
 *     &lt;enumeration value="SN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "NumberGeneratorType")
@XmlEnum
public enum NumberGeneratorType {

    RNG,
    SNG,
    SN;

    public String value() {
        return name();
    }

    /**
     * Matching is case-sensitive. Text matching no constant throws IllegalArgumentException, and
     * null throws NullPointerException.
     */
    public static NumberGeneratorType fromValue(final String v) {
        return valueOf(v);
    }

}
