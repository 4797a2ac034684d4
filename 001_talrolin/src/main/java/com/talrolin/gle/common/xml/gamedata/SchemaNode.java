package com.talrolin.gle.common.xml.gamedata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SchemaNode complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SchemaNode">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DefaultWrapper">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                 &lt;/sequence>
 *                 &lt;attribute name="className" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="Wrapper" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                 &lt;/sequence>
 *                 &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="className" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *       &lt;attribute name="type" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SchemaNode", propOrder = {
    "defaultWrapper",
    "wrapper"
})
public class SchemaNode {

    // Exactly one DefaultWrapper is expected. The field is still null when the element is missing
    // and the Unmarshaller does not validate.
    @XmlElement(name = "DefaultWrapper", required = true)
    protected DefaultWrapper defaultWrapper;
    // Zero or more Wrapper entries, in document order. Nothing here checks that their name
    // attributes are unique, so duplicates are all kept.
    @XmlElement(name = "Wrapper")
    protected List<Wrapper> wrapper;
    // Required attribute, but it stays null when absent unless a schema is set on the
    // Unmarshaller.
    @XmlAttribute(name = "type", required = true)
    protected String type;

    /**
     * Gets the value of the defaultWrapper property.
     * 
     * @return possible object is {@link SchemaNode.DefaultWrapper }
     * 
     */
    public DefaultWrapper getDefaultWrapper() {
        // Null when the DefaultWrapper element was absent.
        return defaultWrapper;
    }

    /**
     * Sets the value of the defaultWrapper property.
     * 
     * @param value
     *            allowed object is {@link SchemaNode.DefaultWrapper }
     * 
     */
    public void setDefaultWrapper(final DefaultWrapper value) {
        this.defaultWrapper = value;
    }

    /**
     * Gets the value of the wrapper property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the
     * JAXB object. This is why there is not a <CODE>set</CODE> method for the wrapper property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getWrapper().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link SchemaNode.Wrapper }
     * 
     * 
     */
    public List<Wrapper> getWrapper() {
        // Never null. The list is created on first call and the field itself is returned, so edits
        // through it change the marshalled Wrapper elements.
        if (wrapper == null) {
            wrapper = new ArrayList<Wrapper>();
        }
        return this.wrapper;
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
    public void setType(final String value) {
        this.type = value;
    }


    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *       &lt;/sequence>
     *       &lt;attribute name="className" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class DefaultWrapper {

        /**
         * DefaultWrapper carries only this attribute and no child content, so it marshals as an
         * empty element. The attribute is required, but a missing one leaves this null without
         * validation.
         */
        @XmlAttribute(name = "className", required = true)
        protected String className;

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
        public void setClassName(final String value) {
            this.className = value;
        }

    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *       &lt;/sequence>
     *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="className" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Wrapper {

        /**
         * name and className are both required attributes. Without validation either can be null,
         * and this element has no child content.
         */
        @XmlAttribute(name = "name", required = true)
        protected String name;
        @XmlAttribute(name = "className", required = true)
        protected String className;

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
        public void setName(final String value) {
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
        public void setClassName(final String value) {
            this.className = value;
        }

    }

}
