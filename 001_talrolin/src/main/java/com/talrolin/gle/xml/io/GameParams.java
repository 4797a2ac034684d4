package com.talrolin.gle.xml.io;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="GameId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CurrencyCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LanguageCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DenomAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="MinimumBetAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="MaximumBetAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="MinimumSideBetAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="MaximumSideBetAmount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="BetMultipliers" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded"/>
 *         &lt;element name="DefaultBetMultiplier" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="AwardCapValue" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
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
    "gameId",
    "currencyCode",
    "languageCode",
    "denomAmount",
    "minimumBetAmount",
    "maximumBetAmount",
    "minimumSideBetAmount",
    "maximumSideBetAmount",
    "betMultipliers",
    "defaultBetMultiplier",
    "awardCapValue",
    "any"
})
@XmlRootElement(name = "GameParams")
public class GameParams {

    // This is the GameParams root element. The propOrder names must match these field names
    // exactly, and the children are written in that order with the wildcard last. A required
    // String or BigDecimal field stays null when its element is missing and no schema validation
    // runs.
    @XmlElement(name = "GameId", required = true)
    protected String gameId;
    @XmlElement(name = "CurrencyCode", required = true)
    protected String currencyCode;
    @XmlElement(name = "LanguageCode", required = true)
    protected String languageCode;
    // Amounts use BigDecimal to keep xs:decimal values exact. Compare them with compareTo, because
    // equals also compares scale, which makes 1.0 and 1.00 unequal.
    @XmlElement(name = "DenomAmount", required = true)
    protected BigDecimal denomAmount;
    @XmlElement(name = "MinimumBetAmount", required = true)
    protected BigDecimal minimumBetAmount;
    @XmlElement(name = "MaximumBetAmount", required = true)
    protected BigDecimal maximumBetAmount;
    @XmlElement(name = "MinimumSideBetAmount", required = true)
    protected BigDecimal minimumSideBetAmount;
    @XmlElement(name = "MaximumSideBetAmount", required = true)
    protected BigDecimal maximumSideBetAmount;
    // Each multiplier is its own repeated BetMultipliers element, and type = Integer.class binds
    // every entry as an Integer.
    @XmlElement(name = "BetMultipliers", type = Integer.class)
    protected List<Integer> betMultipliers;
    // This is a primitive int, so an absent DefaultBetMultiplier reads as 0. Nothing here checks
    // that it appears in the BetMultipliers list.
    @XmlElement(name = "DefaultBetMultiplier")
    protected int defaultBetMultiplier;
    @XmlElement(name = "AwardCapValue", required = true)
    protected BigDecimal awardCapValue;
    // This holds the single trailing element the schema allows after AwardCapValue. With lax, an
    // element whose name the JAXBContext knows becomes its bound class, and any other element
    // stays a DOM Element, so readers must handle both.
    @XmlAnyElement(lax = true)
    protected Object any;

    /**
     * Gets the value of the gameId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGameId() {
        return gameId;
    }

    /**
     * Sets the value of the gameId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGameId(String value) {
        this.gameId = value;
    }

    /**
     * Gets the value of the currencyCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Sets the value of the currencyCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrencyCode(String value) {
        this.currencyCode = value;
    }

    /**
     * Gets the value of the languageCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLanguageCode() {
        return languageCode;
    }

    /**
     * Sets the value of the languageCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLanguageCode(String value) {
        this.languageCode = value;
    }

    /**
     * Gets the value of the denomAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getDenomAmount() {
        return denomAmount;
    }

    /**
     * Sets the value of the denomAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setDenomAmount(BigDecimal value) {
        this.denomAmount = value;
    }

    /**
     * Gets the value of the minimumBetAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMinimumBetAmount() {
        return minimumBetAmount;
    }

    /**
     * Sets the value of the minimumBetAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMinimumBetAmount(BigDecimal value) {
        this.minimumBetAmount = value;
    }

    /**
     * Gets the value of the maximumBetAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMaximumBetAmount() {
        return maximumBetAmount;
    }

    /**
     * Sets the value of the maximumBetAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMaximumBetAmount(BigDecimal value) {
        this.maximumBetAmount = value;
    }

    /**
     * Gets the value of the minimumSideBetAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMinimumSideBetAmount() {
        return minimumSideBetAmount;
    }

    /**
     * Sets the value of the minimumSideBetAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMinimumSideBetAmount(BigDecimal value) {
        this.minimumSideBetAmount = value;
    }

    /**
     * Gets the value of the maximumSideBetAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMaximumSideBetAmount() {
        return maximumSideBetAmount;
    }

    /**
     * Sets the value of the maximumSideBetAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMaximumSideBetAmount(BigDecimal value) {
        this.maximumSideBetAmount = value;
    }

    /**
     * Gets the value of the betMultipliers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the betMultipliers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBetMultipliers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getBetMultipliers() {
        // The list is created on first access, so just calling this getter gives the object a
        // list. An empty list marshals to no elements, the same as null.
        if (betMultipliers == null) {
            betMultipliers = new ArrayList<Integer>();
        }
        return this.betMultipliers;
    }

    /**
     * Gets the value of the defaultBetMultiplier property.
     * 
     */
    public int getDefaultBetMultiplier() {
        return defaultBetMultiplier;
    }

    /**
     * Sets the value of the defaultBetMultiplier property.
     * 
     */
    public void setDefaultBetMultiplier(int value) {
        this.defaultBetMultiplier = value;
    }

    /**
     * Gets the value of the awardCapValue property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAwardCapValue() {
        return awardCapValue;
    }

    /**
     * Sets the value of the awardCapValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAwardCapValue(BigDecimal value) {
        this.awardCapValue = value;
    }

    /**
     * Gets the value of the any property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getAny() {
        return any;
    }

    /**
     * Sets the value of the any property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setAny(Object value) {
        this.any = value;
    }

}
