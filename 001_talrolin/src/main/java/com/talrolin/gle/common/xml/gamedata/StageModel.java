package com.talrolin.gle.common.xml.gamedata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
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
 *         &lt;element name="NumberGenerator" type="{}NumberGeneratorType" minOccurs="0"/>
 *         &lt;element name="OutcomeDeterminationEngine" type="{}OutcomeDeterminationEngineType" minOccurs="0"/>
 *         &lt;element name="Stage" type="{}StageType" maxOccurs="unbounded"/>
 *         &lt;element name="ExecutionModel" type="{}ExecutionModelType" maxOccurs="unbounded"/>
 *         &lt;element name="StageGraph" type="{}StageGraphType"/>
 *         &lt;element name="DataFlowGraph" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="DataConnector" maxOccurs="unbounded" minOccurs="0">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="IntialStageName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="OutputName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="FinalStageName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="InputName" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
 *       &lt;attribute name="className" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="version" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "numberGenerator",
    "outcomeDeterminationEngine",
    "stage",
    "executionModel",
    "stageGraph",
    "dataFlowGraph"
})
@XmlRootElement(name = "StageModel")
public class StageModel {

    // Every propOrder entry must match a field under that exact Java name, or JAXBContext creation
    // fails. @XmlSchemaType(name = "string") maps the enum to xs:string in the generated schema.
    // The element is optional, so the field is null when it is absent. Text that matches no
    // constant does not bind, so the field can also be null when the element is present.
    @XmlElement(name = "NumberGenerator")
    @XmlSchemaType(name = "string")
    protected NumberGeneratorType numberGenerator;
    // Handled like numberGenerator: optional, and null when absent or when the text is anything
    // other than ODE.
    @XmlElement(name = "OutcomeDeterminationEngine")
    @XmlSchemaType(name = "string")
    protected OutcomeDeterminationEngineType outcomeDeterminationEngine;
    // Stage and ExecutionModel each expect at least one entry, which is not enforced here. The two
    // lists are separate; nothing here ties a Stage to an ExecutionModel by name.
    @XmlElement(name = "Stage", required = true)
    protected List<StageType> stage;
    // Written after all Stage elements, as propOrder fixes, regardless of the order in which the
    // two lists were filled.
    @XmlElement(name = "ExecutionModel", required = true)
    protected List<ExecutionModelType> executionModel;
    // Required. Without validation a missing StageGraph leaves this null.
    @XmlElement(name = "StageGraph", required = true)
    protected StageGraphType stageGraph;
    // Optional. Null means no DataFlowGraph element. A non-null instance with an empty list
    // marshals as an empty DataFlowGraph element.
    @XmlElement(name = "DataFlowGraph")
    protected DataFlowGraph dataFlowGraph;
    // Optional attribute: null when absent and left out on marshal.
    @XmlAttribute(name = "className")
    protected String className;
    // Required attribute. It is stored as text and is not parsed or compared here.
    @XmlAttribute(name = "version", required = true)
    protected String version;

    /**
     * Gets the value of the numberGenerator property.
     * 
     * @return possible object is {@link NumberGeneratorType }
     * 
     */
    public NumberGeneratorType getNumberGenerator() {
        // May be null; no default generator is supplied here.
        return numberGenerator;
    }

    /**
     * Sets the value of the numberGenerator property.
     * 
     * @param value
     *            allowed object is {@link NumberGeneratorType }
     * 
     */
    public void setNumberGenerator(final NumberGeneratorType value) {
        this.numberGenerator = value;
    }

    /**
     * Gets the value of the outcomeDeterminationEngine property.
     * 
     * @return possible object is {@link OutcomeDeterminationEngineType }
     * 
     */
    public OutcomeDeterminationEngineType getOutcomeDeterminationEngine() {
        return outcomeDeterminationEngine;
    }

    /**
     * Sets the value of the outcomeDeterminationEngine property.
     * 
     * @param value
     *            allowed object is {@link OutcomeDeterminationEngineType }
     * 
     */
    public void setOutcomeDeterminationEngine(final OutcomeDeterminationEngineType value) {
        this.outcomeDeterminationEngine = value;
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
     * Objects of the following type(s) are allowed in the list {@link StageType }
     * 
     * 
     */
    public List<StageType> getStage() {
        // Never null. The live list is returned, and its order is kept on marshal.
        if (stage == null) {
            stage = new ArrayList<StageType>();
        }
        return this.stage;
    }

    /**
     * Gets the value of the executionModel property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the
     * JAXB object. This is why there is not a <CODE>set</CODE> method for the executionModel property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getExecutionModel().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ExecutionModelType }
     * 
     * 
     */
    public List<ExecutionModelType> getExecutionModel() {
        // Never null. The live list is returned, and its order is kept on marshal, after all Stage
        // elements.
        if (executionModel == null) {
            executionModel = new ArrayList<ExecutionModelType>();
        }
        return this.executionModel;
    }

    /**
     * Gets the value of the stageGraph property.
     * 
     * @return possible object is {@link StageGraphType }
     * 
     */
    public StageGraphType getStageGraph() {
        return stageGraph;
    }

    /**
     * Sets the value of the stageGraph property.
     * 
     * @param value
     *            allowed object is {@link StageGraphType }
     * 
     */
    public void setStageGraph(final StageGraphType value) {
        this.stageGraph = value;
    }

    /**
     * Gets the value of the dataFlowGraph property.
     * 
     * @return possible object is {@link StageModel.DataFlowGraph }
     * 
     */
    public DataFlowGraph getDataFlowGraph() {
        // Callers must check for null before calling getDataConnector().
        return dataFlowGraph;
    }

    /**
     * Sets the value of the dataFlowGraph property.
     * 
     * @param value
     *            allowed object is {@link StageModel.DataFlowGraph }
     * 
     */
    public void setDataFlowGraph(final DataFlowGraph value) {
        this.dataFlowGraph = value;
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
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setVersion(final String value) {
        this.version = value;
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
     *         &lt;element name="DataConnector" maxOccurs="unbounded" minOccurs="0">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="IntialStageName" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="OutputName" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="FinalStageName" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="InputName" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
        "dataConnector"
    })
    public static class DataFlowGraph {
        
        // Zero or more connectors. An empty list writes no DataConnector children.
        @XmlElement(name = "DataConnector")
        protected List<DataConnector> dataConnector;

        /**
         * Gets the value of the dataConnector property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside
         * the JAXB object. This is why there is not a <CODE>set</CODE> method for the dataConnector property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getDataConnector().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link StageModel.DataFlowGraph.DataConnector }
         * 
         * 
         */
        public List<DataConnector> getDataConnector() {
            // Never null. The live list is returned, so edits change the marshalled connectors.
            if (dataConnector == null) {
                dataConnector = new ArrayList<DataConnector>();
            }
            return this.dataConnector;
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
         *         &lt;element name="IntialStageName" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="OutputName" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="FinalStageName" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="InputName" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
            "intialStageName",
            "outputName",
            "finalStageName",
            "inputName"
        })
        public static class DataConnector {

            // The XML element name is matched exactly as written in the annotation, so changing
            // that string changes which documents bind. All four strings are required; without
            // validation a missing one leaves its field null.
            @XmlElement(name = "IntialStageName", required = true)
            protected String intialStageName;
            @XmlElement(name = "OutputName", required = true)
            protected String outputName;
            // Nothing here checks that IntialStageName or FinalStageName names a Stage in the
            // model, or that OutputName and InputName exist on those stages.
            @XmlElement(name = "FinalStageName", required = true)
            protected String finalStageName;
            @XmlElement(name = "InputName", required = true)
            protected String inputName;

            /**
             * Gets the value of the intialStageName property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getIntialStageName() {
                return intialStageName;
            }

            /**
             * Sets the value of the intialStageName property.
             * 
             * @param value
             *            allowed object is {@link String }
             * 
             */
            public void setIntialStageName(final String value) {
                this.intialStageName = value;
            }

            /**
             * Gets the value of the outputName property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getOutputName() {
                return outputName;
            }

            /**
             * Sets the value of the outputName property.
             * 
             * @param value
             *            allowed object is {@link String }
             * 
             */
            public void setOutputName(final String value) {
                this.outputName = value;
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
             * Gets the value of the inputName property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getInputName() {
                return inputName;
            }

            /**
             * Sets the value of the inputName property.
             * 
             * @param value
             *            allowed object is {@link String }
             * 
             */
            public void setInputName(final String value) {
                this.inputName = value;
            }

        }

    }

}
