package com.talrolin.gle.common.xml.gamedata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class provides the type for the Outcome element of an execution
 * model's Outcomes in the stage model XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OutcomeType", propOrder = { "option" })
public class OutcomeType {

	/**
	 * The list of options were: 0..n, each one of NONE, HIDDEN, ENCRYPTED or
	 * PERSISTENT.
	 */
	@XmlElement(name = "Option")
	protected List<String> option;

	/**
	 * Type of the outcome; with name it identifies the outcome.
	 */
	@XmlAttribute(name = "type", required = true)
	protected String type;

	/**
	 * Name of the outcome; null for an unnamed outcome.
	 */
	@XmlAttribute(name = "name")
	protected String name;

	/**
	 * Canonical name of the outcome wrapper class.
	 */
	@XmlAttribute(name = "className", required = true)
	protected String className;

	/**
	 * Gets the value of the option property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
	 * method for the option property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getOption().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link String }
	 * 
	 * 
	 * @return The list of options
	 */
	public List<String> getOption() {
		if (option == null) {
			option = new ArrayList<String>();
		}
		return this.option;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setType(String value) {
		this.type = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the className property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * Sets the value of the className property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClassName(String value) {
		this.className = value;
	}
}
