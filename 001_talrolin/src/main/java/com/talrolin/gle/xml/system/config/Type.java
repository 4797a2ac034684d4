/*
 * XML type values map to constants of the same name.
 */
package com.talrolin.gle.xml.system.config;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Type")
@XmlEnum
public enum Type {

	JAR, FILE_SYSTEM;

	public String value() {
		return name();
	}

	/**
	 * Unknown text throws IllegalArgumentException.
	 */
	public static Type fromValue(String v) {
		return valueOf(v);
	}

}
