package com.talrolin.gle.common.xml.gamedata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ComponentType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ComponentType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="InputMapping" type="{}InputMappingType"/>
 *         &lt;element name="StrategyMapping" type="{}StrategyMappingType" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="type" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="className" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentType", propOrder = {
    "inputMapping",
    "strategyMapping"
})
public class ComponentType {

    // Exactly one InputMapping is expected. required = true only shapes the generated schema.
    // Unless a schema is set on the Unmarshaller, this field can still be null after
    // unmarshalling.
    @XmlElement(name = "InputMapping", required = true)
    protected InputMappingType inputMapping;
    // Optional in the schema (minOccurs="0"). Null means the element was absent, and a null value
    // is left out when marshalling.
    @XmlElement(name = "StrategyMapping")
    protected StrategyMappingType strategyMapping;
    // Both attributes are required in the schema, but JAXB does not check that on its own. A
    // missing attribute leaves its field null.
    @XmlAttribute(name = "type", required = true)
    protected String type;
    // Held as a plain string. Nothing in this class checks its content.
    @XmlAttribute(name = "className", required = true)
    protected String className;

    /**
     * Gets the value of the inputMapping property.
     * 
     * @return possible object is {@link InputMappingType }
     * 
     */
    public InputMappingType getInputMapping() {
        return inputMapping;
    }

    /**
     * Sets the value of the inputMapping property.
     * 
     * @param value
     *            allowed object is {@link InputMappingType }
     * 
     */
    public void setInputMapping(final InputMappingType value) {
        this.inputMapping = value;
    }

    /**
     * Gets the value of the strategyMapping property.
     * 
     * @return possible object is {@link StrategyMappingType }
     * 
     */
    public StrategyMappingType getStrategyMapping() {
        return strategyMapping;
    }

    /**
     * Sets the value of the strategyMapping property.
     * 
     * @param value
     *            allowed object is {@link StrategyMappingType }
     * 
     */
    public void setStrategyMapping(final StrategyMappingType value) {
        this.strategyMapping = value;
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
