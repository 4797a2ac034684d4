package com.talrolin.gle.xml.system.config;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "loaderSrc" })
@XmlRootElement(name = "ClassLoaderConfig")
public class ClassLoaderConfig {

	@XmlElement(name = "LoaderSrc", required = true)
	protected List<LoaderSrc> loaderSrc;

	/**
	 * Gets the value of the loaderSrc property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the loaderSrc property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getLoaderSrc().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link LoaderSrc }
	 * 
	 * 
	 */
	public List<LoaderSrc> getLoaderSrc() {
		// Same lazy rule as the other lists: null until unmarshalling fills it or this getter
		// first creates it.
		if (loaderSrc == null) {
			loaderSrc = new ArrayList<LoaderSrc>();
		}
		return this.loaderSrc;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "value" })
	public static class LoaderSrc {

		// The element's text content lands here. Because the class binds text with XmlValue, it
		// can carry attributes but no child elements.
		@XmlValue
		protected String value;
		// Read through the Type enum, so the attribute text must match a constant name exactly,
		// such as JAR or FILE_SYSTEM.
		@XmlAttribute(name = "type", required = true)
		protected Type type;
		// Kept as plain text; nothing in this class parses or compares versions.
		@XmlAttribute(name = "version", required = true)
		protected String version;

		/**
		 * Gets the value of the value property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getValue() {
			return value;
		}

		/**
		 * Sets the value of the value property.
		 * 
		 * @param value allowed object is {@link String }
		 * 
		 */
		public void setValue(String value) {
			this.value = value;
		}

		/**
		 * Gets the value of the type property.
		 * 
		 * @return possible object is {@link Type }
		 * 
		 */
		public Type getType() {
			return type;
		}

		/**
		 * Sets the value of the type property.
		 * 
		 * @param value allowed object is {@link Type }
		 * 
		 */
		public void setType(Type value) {
			this.type = value;
		}

		/**
		 * Gets the value of the version property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getVersion() {
			return version;
		}

		/**
		 * Sets the value of the version property.
		 * 
		 * @param value allowed object is {@link String }
		 * 
		 */
		public void setVersion(String value) {
			this.version = value;
		}

	}

}
