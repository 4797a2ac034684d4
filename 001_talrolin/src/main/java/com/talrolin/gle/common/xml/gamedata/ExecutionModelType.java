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
 * Java class for ExecutionModelType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ExecutionModelType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Outcomes">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="Outcome" type="{}OutcomeType" maxOccurs="unbounded"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="Components">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="Verifiers" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="Verifier" type="{}ComponentType" maxOccurs="unbounded" minOccurs="0"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="Populators" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="Populator" type="{}ComponentType" maxOccurs="unbounded" minOccurs="0"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                   &lt;element name="Processors">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="Processor" type="{}ComponentType" maxOccurs="unbounded" minOccurs="0"/>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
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
@XmlType(name = "ExecutionModelType", propOrder = {
    "outcomes",
    "components"
})
public class ExecutionModelType {

    // Outcomes and Components are wrapper elements, each bound to its own nested class, so the
    // lists sit one level down, as in getOutcomes().getOutcome(). Field names must match the
    // propOrder entries exactly, or creating the JAXBContext fails.
    @XmlElement(name = "Outcomes", required = true)
    protected Outcomes outcomes;
    // Required, but without schema validation a missing Components element leaves this null rather
    // than an empty instance.
    @XmlElement(name = "Components", required = true)
    protected Components components;
    // Required attribute. A missing one leaves this null unless the Unmarshaller validates.
    @XmlAttribute(name = "name", required = true)
    protected String name;

    /**
     * Gets the value of the outcomes property.
     * 
     * @return possible object is {@link Outcomes }
     * 
     */
    public Outcomes getOutcomes() {
        // Returns null, not an empty wrapper, when Outcomes was absent. Callers must check before
        // calling getOutcome().
        return outcomes;
    }

    /**
     * Sets the value of the outcomes property.
     * 
     * @param value
     *            allowed object is {@link Outcomes }
     * 
     */
    public void setOutcomes(final Outcomes value) {
        // Passing null drops the Outcomes element from marshalled output.
        this.outcomes = value;
    }

    /**
     * Gets the value of the components property.
     * 
     * @return possible object is {@link Components }
     * 
     */
    public Components getComponents() {
        // Same null rule as getOutcomes(): an absent Components element gives null here.
        return components;
    }

    /**
     * Sets the value of the components property.
     * 
     * @param value
     *            allowed object is {@link Components }
     * 
     */
    public void setComponents(final Components value) {
        this.components = value;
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
     *         &lt;element name="Verifiers" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="Verifier" type="{}ComponentType" maxOccurs="unbounded" minOccurs="0"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="Populators" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="Populator" type="{}ComponentType" maxOccurs="unbounded" minOccurs="0"/>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *         &lt;element name="Processors">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="Processor" type="{}ComponentType" maxOccurs="unbounded" minOccurs="0"/>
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
    "verifiers",
    "populators",
    "processors"
})
    public static class Components {

        // Verifiers and Populators are optional wrappers. A null field means the element was
        // absent. A non-null wrapper with an empty list means it was present with no children, and
        // marshalling keeps that difference. The order verifiers, populators, processors is the
        // element order written on marshal and the order a validating schema expects on input.
        @XmlElement(name = "Verifiers")
        protected Verifiers verifiers;
        @XmlElement(name = "Populators")
        protected Populators populators;
        // The Processors wrapper is required but may hold zero Processor children. An empty list
        // inside is valid for the schema; a null wrapper is not.
        @XmlElement(name = "Processors", required = true)
        protected Processors processors;

        /**
         * Gets the value of the verifiers property.
         * 
         * @return possible object is {@link Verifiers }
         * 
         */
        public Verifiers getVerifiers() {
            // Null when the Verifiers element was absent.
            return verifiers;
        }

        /**
         * Sets the value of the verifiers property.
         * 
         * @param value
         *            allowed object is {@link Verifiers }
         * 
         */
        public void setVerifiers(final Verifiers value) {
            this.verifiers = value;
        }

        /**
         * Gets the value of the populators property.
         * 
         * @return possible object is {@link Populators }
         * 
         */
        public Populators getPopulators() {
            // Null when the Populators element was absent.
            return populators;
        }

        /**
         * Sets the value of the populators property.
         * 
         * @param value
         *            allowed object is {@link Populators }
         * 
         */
        public void setPopulators(final Populators value) {
            this.populators = value;
        }

        /**
         * Gets the value of the processors property.
         * 
         * @return possible object is {@link Processors }
         * 
         */
        public Processors getProcessors() {
            return processors;
        }

        /**
         * Sets the value of the processors property.
         * 
         * @param value
         *            allowed object is {@link Processors }
         * 
         */
        public void setProcessors(final Processors value) {
            this.processors = value;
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
         *         &lt;element name="Populator" type="{}ComponentType" maxOccurs="unbounded" minOccurs="0"/>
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
        "populator"
    })
        public static class Populators {

            @XmlElement(name = "Populator")
            protected List<ComponentType> populator;

            /**
             * Gets the value of the populator property.
             * 
             * <p>
             * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
             * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the populator property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * 
             * <pre>
             * getPopulator().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list {@link ComponentType }
             * 
             * 
             */
            public List<ComponentType> getPopulator() {
                // The list is created lazily, so this getter never returns null, even when no
                // Populator element was read. The returned list is the field itself, so additions
                // and removals change what is marshalled.
                if (populator == null) {
                    populator = new ArrayList<ComponentType>();
                }
                return this.populator;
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
         *         &lt;element name="Processor" type="{}ComponentType" maxOccurs="unbounded" minOccurs="0"/>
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
        "processor"
    })
        public static class Processors {

            @XmlElement(name = "Processor")
            protected List<ComponentType> processor;

            /**
             * Gets the value of the processor property.
             * 
             * <p>
             * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
             * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the processor property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * 
             * <pre>
             * getProcessor().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list {@link ComponentType }
             * 
             * 
             */
            public List<ComponentType> getProcessor() {
                // Never null, and the list is the live field. An empty list writes no Processor
                // children, but the Processors wrapper itself is still marshalled.
                if (processor == null) {
                    processor = new ArrayList<ComponentType>();
                }
                return this.processor;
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
         *         &lt;element name="Verifier" type="{}ComponentType" maxOccurs="unbounded" minOccurs="0"/>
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
        "verifier"
    })
        public static class Verifiers {

            @XmlElement(name = "Verifier")
            protected List<ComponentType> verifier;

            /**
             * Gets the value of the verifier property.
             * 
             * <p>
             * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
             * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the verifier property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * 
             * <pre>
             * getVerifier().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list {@link ComponentType }
             * 
             * 
             */
            public List<ComponentType> getVerifier() {
                // Calling this only to read creates an empty list. That does not change the
                // marshalled output, because an empty list writes no Verifier elements.
                if (verifier == null) {
                    verifier = new ArrayList<ComponentType>();
                }
                return this.verifier;
            }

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
     *         &lt;element name="Outcome" type="{}OutcomeType" maxOccurs="unbounded"/>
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
        "outcome"
    })
    public static class Outcomes {

        // The schema expects at least one Outcome (maxOccurs unbounded with the default minOccurs
        // of 1). Neither JAXB nor this class enforces it. An empty list marshals as an empty
        // Outcomes element that the schema would reject.
        @XmlElement(name = "Outcome", required = true)
        protected List<OutcomeType> outcome;

        /**
         * Gets the value of the outcome property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
         * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the outcome property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getOutcome().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link OutcomeType }
         * 
         * 
         */
        public List<OutcomeType> getOutcome() {
            // Never returns null. The returned list is the field itself, and its order is the
            // order Outcome elements are written.
            if (outcome == null) {
                outcome = new ArrayList<OutcomeType>();
            }
            return this.outcome;
        }
    }
}
