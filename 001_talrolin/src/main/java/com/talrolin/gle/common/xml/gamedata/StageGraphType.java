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
 * Java class for StageGraphType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="StageGraphType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="StartingStage" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Stage" maxOccurs="unbounded">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="StageConnector" type="{}StageConnectorType" maxOccurs="unbounded"/>
 *                 &lt;/sequence>
 *                 &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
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
@XmlType(name = "StageGraphType", propOrder = {
    "startingStage",
    "stage"
})
public class StageGraphType {

    // StartingStage is a plain string. Nothing in this class checks that it equals the name of an
    // entry in the stage list.
    @XmlElement(name = "StartingStage", required = true)
    protected String startingStage;
    // The schema expects at least one Stage. An empty list is not rejected here and marshals no
    // Stage elements.
    @XmlElement(name = "Stage", required = true)
    protected List<Stage> stage;

    /**
     * Gets the value of the startingStage property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStartingStage() {
        return startingStage;
    }

    /**
     * Sets the value of the startingStage property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStartingStage(final String value) {
        this.startingStage = value;
    }

    /**
     * Gets the value of the stage property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the
     * JAXB object. This is why there is not a <CODE>set</CODE> method for the stage property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getStage().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Stage }
     * 
     * 
     */
    public List<Stage> getStage() {
        // Never returns null. The live list is returned, and its order is the marshalled order.
        if (stage == null) {
            stage = new ArrayList<Stage>();
        }
        return this.stage;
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
     *         &lt;element name="StageConnector" type="{}StageConnectorType" maxOccurs="unbounded"/>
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
    @XmlType(name = "", propOrder = {
    "stageConnector"
})
    public static class Stage {

        // Each Stage expects at least one StageConnector. An empty list is not rejected here and
        // writes no connector elements.
        @XmlElement(name = "StageConnector", required = true)
        protected List<StageConnectorType> stageConnector;
        // Required attribute, null when absent without validation. Stage names are not checked for
        // uniqueness, so duplicates are kept in order.
        @XmlAttribute(name = "name", required = true)
        protected String name;

        /**
         * Gets the value of the stageConnector property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside
         * the JAXB object. This is why there is not a <CODE>set</CODE> method for the stageConnector property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getStageConnector().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link StageConnectorType }
         * 
         * 
         */
        public List<StageConnectorType> getStageConnector() {
            // The list is created lazily and never null. Edits go straight into the marshalled
            // content.
            if (stageConnector == null) {
                stageConnector = new ArrayList<StageConnectorType>();
            }
            return this.stageConnector;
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

}
