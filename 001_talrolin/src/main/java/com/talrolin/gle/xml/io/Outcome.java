package com.talrolin.gle.xml.io;

import java.math.BigDecimal;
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
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="OutcomeDetail">...&lt;/element>
 *         &lt;element name="Commands" minOccurs="0">...&lt;/element>
 *         &lt;element name="ResultData">...&lt;/element>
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
    "outcomeDetail",
    "commands",
    "resultData"
})
@XmlRootElement(name = "Outcome")
public class Outcome {

    // This is the Outcome root element, with OutcomeDetail, optional Commands and ResultData
    // written in propOrder sequence. OutcomeDetail and ResultData are required by the schema, but
    // without validation a missing one unmarshals as null.
    @XmlElement(name = "OutcomeDetail", required = true)
    protected OutcomeDetail outcomeDetail;
    // This is null when the Commands element is absent. A present but empty Commands gives a
    // non-null object whose getCommand returns an empty list.
    @XmlElement(name = "Commands")
    protected Commands commands;
    @XmlElement(name = "ResultData", required = true)
    protected ResultData resultData;

    /**
     * Gets the value of the outcomeDetail property.
     * 
     * @return
     *     possible object is
     *     {@link OutcomeDetail }
     *     
     */
    public OutcomeDetail getOutcomeDetail() {
        return outcomeDetail;
    }

    /**
     * Sets the value of the outcomeDetail property.
     * 
     * @param value
     *     allowed object is
     *     {@link OutcomeDetail }
     *     
     */
    public void setOutcomeDetail(OutcomeDetail value) {
        this.outcomeDetail = value;
    }

    /**
     * Gets the value of the commands property.
     * 
     * @return
     *     possible object is
     *     {@link Commands }
     *     
     */
    public Commands getCommands() {
        return commands;
    }

    /**
     * Sets the value of the commands property.
     * 
     * @param value
     *     allowed object is
     *     {@link Commands }
     *     
     */
    public void setCommands(Commands value) {
        this.commands = value;
    }

    /**
     * Gets the value of the resultData property.
     * 
     * @return
     *     possible object is
     *     {@link ResultData }
     *     
     */
    public ResultData getResultData() {
        return resultData;
    }

    /**
     * Sets the value of the resultData property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResultData }
     *     
     */
    public void setResultData(ResultData value) {
        this.resultData = value;
    }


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
     *         &lt;element name="Command" maxOccurs="unbounded" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;attribute name="action" type="{http://www.w3.org/2001/XMLSchema}string" />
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
        "command"
    })
    public static class Commands {

        // This holds zero or more Command elements. Absent, null and empty all mean no commands,
        // and an empty list marshals to no Command elements.
        @XmlElement(name = "Command")
        protected List<Command> command;

        /**
         * Gets the value of the command property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the command property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getCommand().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Command }
         * 
         * 
         */
        public List<Command> getCommand() {
            // The list is created on first access, so even a read through this getter leaves an
            // empty list in place.
            if (command == null) {
                command = new ArrayList<Command>();
            }
            return this.command;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;attribute name="action" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Command {

            /**
             * The value is carried as an XML attribute, not a child element, and is null when the
             * action attribute is missing.
             */
            @XmlAttribute(name = "action")
            protected String action;

            /**
             * Gets the value of the action property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getAction() {
                return action;
            }

            /**
             * Sets the value of the action property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setAction(String value) {
                this.action = value;
            }

        }

    }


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
     *         &lt;element name="TransactionId" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="OutcomeId" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="OutcomeNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
     *         &lt;element name="RngTxnId" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
     *         &lt;element name="Settled" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *         &lt;element name="Pending" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *         &lt;element name="Payout" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
     *         &lt;element name="Stage" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="ExecutionModel" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="NextStage" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="Vigorish" type="{http://www.w3.org/2001/XMLSchema}double"/>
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
        "transactionId",
        "outcomeId",
        "outcomeNumber",
        "rngTxnId",
        "settled",
        "pending",
        "payout",
        "stage",
        "executionModel",
        "nextStage",
        "vigorish"
    })
    public static class OutcomeDetail {

        // As a nested type with no root element of its own, this is only marshalled as a child of
        // Outcome. Its children follow propOrder, so renaming a field means renaming it in
        // propOrder too.
        @XmlElement(name = "TransactionId", required = true)
        protected String transactionId;
        @XmlElement(name = "OutcomeId", required = true)
        protected String outcomeId;
        // This is a primitive int, so a missing OutcomeNumber reads as 0.
        @XmlElement(name = "OutcomeNumber")
        protected int outcomeNumber;
        // Zero or more RngTxnId elements become one list entry each, in document order.
        @XmlElement(name = "RngTxnId")
        protected List<String> rngTxnId;
        // Settled, Pending and Payout use BigDecimal to keep xs:decimal values exact. Compare them
        // with compareTo, because equals also checks scale.
        @XmlElement(name = "Settled", required = true)
        protected BigDecimal settled;
        @XmlElement(name = "Pending", required = true)
        protected BigDecimal pending;
        @XmlElement(name = "Payout", required = true)
        protected BigDecimal payout;
        @XmlElement(name = "Stage", required = true)
        protected String stage;
        @XmlElement(name = "ExecutionModel", required = true)
        protected String executionModel;
        @XmlElement(name = "NextStage", required = true)
        protected String nextStage;
        // Unlike the amounts, this is a binary double from xs:double, so a decimal value such as
        // 0.1 is not held exactly. A missing element reads as 0.0.
        @XmlElement(name = "Vigorish")
        protected double vigorish;

        /**
         * Gets the value of the transactionId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getTransactionId() {
            return transactionId;
        }

        /**
         * Sets the value of the transactionId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setTransactionId(String value) {
            this.transactionId = value;
        }

        /**
         * Gets the value of the outcomeId property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getOutcomeId() {
            return outcomeId;
        }

        /**
         * Sets the value of the outcomeId property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setOutcomeId(String value) {
            this.outcomeId = value;
        }

        /**
         * Gets the value of the outcomeNumber property.
         * 
         */
        public int getOutcomeNumber() {
            return outcomeNumber;
        }

        /**
         * Sets the value of the outcomeNumber property.
         * 
         */
        public void setOutcomeNumber(int value) {
            this.outcomeNumber = value;
        }

        /**
         * Gets the value of the rngTxnId property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the rngTxnId property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getRngTxnId().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         * 
         * 
         */
        public List<String> getRngTxnId() {
            // The list is created on first access, and an empty list marshals to no RngTxnId
            // elements.
            if (rngTxnId == null) {
                rngTxnId = new ArrayList<String>();
            }
            return this.rngTxnId;
        }

        /**
         * Gets the value of the settled property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getSettled() {
            return settled;
        }

        /**
         * Sets the value of the settled property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setSettled(BigDecimal value) {
            this.settled = value;
        }

        /**
         * Gets the value of the pending property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getPending() {
            return pending;
        }

        /**
         * Sets the value of the pending property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setPending(BigDecimal value) {
            this.pending = value;
        }

        /**
         * Gets the value of the payout property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getPayout() {
            return payout;
        }

        /**
         * Sets the value of the payout property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setPayout(BigDecimal value) {
            this.payout = value;
        }

        /**
         * Gets the value of the stage property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getStage() {
            return stage;
        }

        /**
         * Sets the value of the stage property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setStage(String value) {
            this.stage = value;
        }

        /**
         * Gets the value of the executionModel property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getExecutionModel() {
            return executionModel;
        }

        /**
         * Sets the value of the executionModel property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setExecutionModel(String value) {
            this.executionModel = value;
        }

        /**
         * Gets the value of the nextStage property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getNextStage() {
            return nextStage;
        }

        /**
         * Sets the value of the nextStage property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setNextStage(String value) {
            this.nextStage = value;
        }

        /**
         * Gets the value of the vigorish property.
         * 
         */
        public double getVigorish() {
            return vigorish;
        }

        /**
         * Sets the value of the vigorish property.
         * 
         */
        public void setVigorish(double value) {
            this.vigorish = value;
        }

    }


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
     *         &lt;any maxOccurs="unbounded" minOccurs="0"/>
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
    public static class ResultData {

        // This holds zero or more arbitrary elements in document order. With lax, an element whose
        // name the JAXBContext knows becomes its bound object and any other stays a DOM Element,
        // so readers must handle both.
        @XmlAnyElement(lax = true)
        protected List<Object> any;

        /**
         * Gets the value of the any property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the any property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getAny().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Object }
         * {@link Element }
         * 
         * 
         */
        public List<Object> getAny() {
            // The list is created on first access, so callers add to the returned list instead of
            // setting it.
            if (any == null) {
                any = new ArrayList<Object>();
            }
            return this.any;
        }

    }

}
