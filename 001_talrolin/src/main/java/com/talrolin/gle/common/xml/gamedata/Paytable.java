package com.talrolin.gle.common.xml.gamedata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PaytableData" maxOccurs="unbounded">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;any/>
 *                 &lt;/sequence>
 *                 &lt;attribute name="crc" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "paytableData"
})
@XmlRootElement(name = "Paytable")
public class Paytable {

    // The schema expects at least one PaytableData, but nothing here enforces it. An empty list
    // marshals as a Paytable element with no children.
    @XmlElement(name = "PaytableData", required = true)
    protected List<PaytableData> paytableData;

    /**
     * Gets the value of the paytableData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the
     * JAXB object. This is why there is not a <CODE>set</CODE> method for the paytableData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getPaytableData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Paytable.PaytableData }
     * 
     * 
     */
    public List<PaytableData> getPaytableData() {
        // Never returns null. The live list is returned, so changes through it are what gets
        // marshalled, in list order.
        if (paytableData == null) {
            paytableData = new ArrayList<PaytableData>();
        }
        return this.paytableData;
    }

    /**
     * <p>
     * Java class anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;any/>
     *       &lt;/sequence>
     *       &lt;attribute name="crc" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
    "any"
})
    public static class PaytableData {

        // With lax = true, a child element whose name is known to the JAXBContext is unmarshalled
        // into that class, and any other element is kept as a DOM Element. The field holds one
        // object, matching the single any in the schema.
        @XmlAnyElement(lax = true)
        protected Object any;
        // Optional attribute: null when absent and left out on marshal when null. It is stored as
        // text; nothing here computes or compares it.
        @XmlAttribute(name = "crc")
        protected String crc;

        /**
         * Gets the value of the any property.
         * 
         * @return possible object is {@link java.lang.Object }
         * 
         */
        public Object getAny() {
            // Callers must handle a bound object, a DOM Element, or null when no child element was
            // read.
            return any;
        }

        /**
         * Sets the value of the any property.
         * 
         * @param value
         *            allowed object is {@link java.lang.Object }
         * 
         */
        public void setAny(final Object value) {
            this.any = value;
        }

        /**
         * Gets the value of the crc property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getCrc() {
            return crc;
        }

        /**
         * Sets the value of the crc property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setCrc(final String value) {
            this.crc = value;
        }

    }

}
