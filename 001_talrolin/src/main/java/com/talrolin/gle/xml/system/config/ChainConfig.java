package com.talrolin.gle.xml.system.config;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "chain" })
@XmlRootElement(name = "ChainConfig")
public class ChainConfig {

	// Field access lets unmarshalling write this list directly, so it stays null when no Chain
	// element is read. Go through getChain() instead of reading the field.
	@XmlElement(name = "Chain", required = true)
	protected List<Chain> chain;

	/**
	 * Gets the value of the chain property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the chain property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getChain().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Chain }
	 * 
	 * 
	 */
	public List<Chain> getChain() {
		// A null field becomes an empty list here, so callers never get null, and later calls
		// return the same instance.
		if (chain == null) {
			chain = new ArrayList<Chain>();
		}
		return this.chain;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "handler" })
	public static class Chain {

		// Handler entries keep document order. A Chain with no Handler elements yields an empty
		// list from getHandler().
		@XmlElement(name = "Handler", required = true)
		protected List<String> handler;
		// Required only in the schema sense. Without a schema set on the unmarshaller, a missing
		// name leaves this null.
		@XmlAttribute(name = "name", required = true)
		protected String name;

		/**
		 * Gets the value of the handler property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a snapshot.
		 * Therefore any modification you make to the returned list will be present
		 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
		 * for the handler property.
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getHandler().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list {@link String }
		 * 
		 * 
		 */
		public List<String> getHandler() {
			if (handler == null) {
				handler = new ArrayList<String>();
			}
			return this.handler;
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
		 * @param value allowed object is {@link String }
		 * 
		 */
		public void setName(String value) {
			this.name = value;
		}

	}

}
