package com.talrolin.gle.common.xml.gamedata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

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
 *         &lt;element name="Key" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Signature" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Digest" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DigestedData">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;any/>
 *                 &lt;/sequence>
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
    "key",
    "signature",
    "digest",
    "digestedData"
})
@XmlRootElement(name = "SignedPaytable")
public class SignedPaytable {

    // Key, Signature and Digest are held as plain strings, and propOrder writes them in that
    // order. This class only carries the values; nothing here computes, decodes or compares them.
    @XmlElement(name = "Key", required = true)
    protected String key;
    @XmlElement(name = "Signature", required = true)
    protected String signature;
    @XmlElement(name = "Digest", required = true)
    protected String digest;
    // Required, but null when absent without validation. propOrder places it after the three
    // string elements, and a validating schema expects that order on input.
    @XmlElement(name = "DigestedData", required = true)
    protected DigestedData digestedData;

    /**
     * Gets the value of the key property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setKey(final String value) {
        this.key = value;
    }

    /**
     * Gets the value of the signature property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSignature() {
        return signature;
    }

    /**
     * Sets the value of the signature property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSignature(final String value) {
        this.signature = value;
    }

    /**
     * Gets the value of the digest property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDigest() {
        return digest;
    }

    /**
     * Sets the value of the digest property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDigest(final String value) {
        this.digest = value;
    }

    /**
     * Gets the value of the digestedData property.
     * 
     * @return possible object is {@link SignedPaytable.DigestedData }
     * 
     */
    public DigestedData getDigestedData() {
        // Null when the DigestedData element was absent.
        return digestedData;
    }

    /**
     * Sets the value of the digestedData property.
     * 
     * @param value
     *            allowed object is {@link SignedPaytable.DigestedData }
     * 
     */
    public void setDigestedData(final DigestedData value) {
        this.digestedData = value;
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
     *         &lt;any/>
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
    "any"
})
    public static class DigestedData {

        // With lax = true, a child element known to the JAXBContext binds to that class, and
        // anything else stays a DOM Element. When the context is built for this package, a
        // Paytable child binds to Paytable because it has @XmlRootElement.
        @XmlAnyElement(lax = true)
        protected Object any;

        /**
         * Gets the value of the any property.
         * 
         * @return possible object is {@link java.lang.Object }
         * 
         */
        public Object getAny() {
            // Returns a bound object, a DOM Element, or null. The caller has to check which one it
            // got.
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

    }

}
