package com.talrolin.gle.common.xml.gamedata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for StageConnectorType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="StageConnectorType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ExitName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FinalStageName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="EntryName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Priority" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StageConnectorType", propOrder = {
    "exitName",
    "finalStageName",
    "entryName",
    "priority"
})
public class StageConnectorType {

    // ExitName, FinalStageName and EntryName are required strings. Without validation a missing
    // one is null. Nothing here checks that FinalStageName matches the name of a Stage in the
    // stage graph.
    @XmlElement(name = "ExitName", required = true)
    protected String exitName;
    @XmlElement(name = "FinalStageName", required = true)
    protected String finalStageName;
    @XmlElement(name = "EntryName", required = true)
    protected String entryName;
    // Priority is optional but held as a primitive int. An absent element reads as 0 and cannot be
    // told apart from an explicit 0. Because it is primitive it is always written on marshal, so a
    // round trip adds a Priority of 0 to documents that had none.
    @XmlElement(name = "Priority")
    protected int priority;
    @XmlAttribute(name = "name", required = true)
    protected String name;

    /**
     * Gets the value of the exitName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getExitName() {
        return exitName;
    }

    /**
     * Sets the value of the exitName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setExitName(final String value) {
        this.exitName = value;
    }

    /**
     * Gets the value of the finalStageName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFinalStageName() {
        return finalStageName;
    }

    /**
     * Sets the value of the finalStageName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFinalStageName(final String value) {
        this.finalStageName = value;
    }

    /**
     * Gets the value of the entryName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEntryName() {
        return entryName;
    }

    /**
     * Sets the value of the entryName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEntryName(final String value) {
        this.entryName = value;
    }

    /**
     * Gets the value of the priority property.
     * 
     */
    public int getPriority() {
        // Returns 0 when the Priority element was absent.
        return priority;
    }

    /**
     * Sets the value of the priority property.
     * 
     */
    public void setPriority(final int value) {
        this.priority = value;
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
    public void setName(final String value) {
        this.name = value;
    }

}
