/*
 * JAXB binding of the NumberRange paytable element. It is read only: every value comes from an
 * attribute and there are no setters.
 */
package com.talrolin.sample.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Paytable data: count numbers are drawn from 1 to max; each one equal to lucky pays pay times the
 * denomination.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "NumberRange")
public class NumberRange {

	@XmlAttribute(name = "name")
	protected String name;
	/**
	 * max, count and lucky are primitives, so an attribute left out reads as 0; pay is a
	 * BigDecimal and stays null.
	 */
	@XmlAttribute(name = "max", required = true)
	protected int max;
	@XmlAttribute(name = "count", required = true)
	protected int count;
	@XmlAttribute(name = "lucky", required = true)
	protected int lucky;
	@XmlAttribute(name = "pay", required = true)
	protected BigDecimal pay;

	public String getName() {
		return name;
	}

	public int getMax() {
		return max;
	}

	public int getCount() {
		return count;
	}

	public int getLucky() {
		return lucky;
	}

	public BigDecimal getPay() {
		return pay;
	}
}
