package com.talrolin.gle.common.xml.gamedata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class provides the type for the InputMapping element of a component
 * in the stage model XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InputMappingType", propOrder = { "input" })
public class InputMappingType {

	/**
	 * The list of {@link InputMappingType.Input } were: 0..n *
	 */
	@XmlElement(name = "Input")
	protected List<Input> input;

	/**
	 * Gets the value of the input property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
	 * method for the input property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getInput().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link InputMappingType.Input }
	 * 
	 * 
	 * @return The list of {@link InputMappingType.Input }
	 */
	public List<Input> getInput() {
		if (input == null) {
			input = new ArrayList<Input>();
		}
		return this.input;
	}

	/**
	 * This class provides the type for the Input element in the
	 * InputMappingType.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Input {

		/**
		 * Where the data comes from: client, outcome, previousOutcome or
		 * refOutcome (compared ignoring case).
		 */
		@XmlAttribute(name = "source", required = true)
		protected String source;

		/**
		 * Type of the input or outcome.
		 */
		@XmlAttribute(name = "type", required = true)
		protected String type;

		/**
		 * Name of the input or outcome; null for an unnamed one.
		 */
		@XmlAttribute(name = "name")
		protected String name;

		/**
		 * Gets the value of the source property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getSource() {
			return source;
		}

		/**
		 * Sets the value of the source property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setSource(String value) {
			this.source = value;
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
	}
}
