package com.talrolin.gle.common.xml.gamedata;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.talrolin.gle.common.xml.gamedata package. <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can
 * consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for
 * each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.talrolin.gle.common.xml.gamedata
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Paytable }
     * 
     */
    public Paytable createPaytable() {
        // JAXB reads this @XmlRegistry class when a JAXBContext is built for the package, so each
        // generated class needs a factory method here to be known to that context. Paytable,
        // SignedPaytable and StageModel carry @XmlRootElement and can be marshalled directly. The
        // others must sit inside a root or be wrapped in a JAXBElement.
        return new Paytable();
    }

    /**
     * Create an instance of {@link SignedPaytable }
     * 
     */
    public SignedPaytable createSignedPaytable() {
        // Each factory call returns a new instance with every reference field null. Required
        // elements and attributes stay unset until the caller fills them.
        return new SignedPaytable();
    }

    /**
     * Create an instance of {@link StageModel }
     * 
     */
    public StageModel createStageModel() {
        return new StageModel();
    }

    /**
     * Create an instance of {@link XMLMapping }
     * 
     */
    public XMLMapping createXMLMapping() {
        return new XMLMapping();
    }

    /**
     * Create an instance of {@link SchemaNode }
     * 
     */
    public SchemaNode createSchemaNode() {
        return new SchemaNode();
    }

    /**
     * Create an instance of {@link StrategyMappingType }
     * 
     */
    public StrategyMappingType createStrategyMappingType() {
        return new StrategyMappingType();
    }

    /**
     * Create an instance of {@link StrategyMappingType.Strategy }
     * 
     */
    public StrategyMappingType.Strategy createStrategyMappingTypeStrategy() {
        return new StrategyMappingType.Strategy();
    }

    /**
     * Create an instance of {@link InputMappingType }
     * 
     */
    public InputMappingType createInputMappingType() {
        return new InputMappingType();
    }

    /**
     * Create an instance of {@link XMLMapping.Builders }
     * 
     */
    public XMLMapping.Builders createXMLMappingBuilders() {
        return new XMLMapping.Builders();
    }

    /**
     * Create an instance of {@link XMLMapping.Builders.IO }
     * 
     */
    public XMLMapping.Builders.IO createXMLMappingBuildersIO() {
        return new XMLMapping.Builders.IO();
    }

    /**
     * Create an instance of {@link StageModel.DataFlowGraph }
     * 
     */
    public StageModel.DataFlowGraph createStageModelDataFlowGraph() {
        return new StageModel.DataFlowGraph();
    }

    /**
     * Create an instance of {@link StageGraphType }
     * 
     */
    public StageGraphType createStageGraphType() {
        return new StageGraphType();
    }

    /**
     * Create an instance of {@link ExecutionModelType }
     * 
     */
    public ExecutionModelType createExecutionModelType() {
        return new ExecutionModelType();
    }

    /**
     * Create an instance of {@link ExecutionModelType.Components }
     * 
     */
    public ExecutionModelType.Components createExecutionModelTypeComponents() {
        // The new Components has all three wrappers null. setProcessors must be called before
        // marshalling for the required Processors element to appear.
        return new ExecutionModelType.Components();
    }

    /**
     * Create an instance of {@link StageType }
     * 
     */
    public StageType createStageType() {
        return new StageType();
    }

    /**
     * Create an instance of {@link StageType.ExecutionModel }
     * 
     */
    public StageType.ExecutionModel createStageTypeExecutionModel() {
        return new StageType.ExecutionModel();
    }

    /**
     * Create an instance of {@link Paytable.PaytableData }
     * 
     */
    public Paytable.PaytableData createPaytablePaytableData() {
        return new Paytable.PaytableData();
    }

    /**
     * Create an instance of {@link SignedPaytable.DigestedData }
     * 
     */
    public SignedPaytable.DigestedData createSignedPaytableDigestedData() {
        // The any field starts null, so nothing is written inside DigestedData until setAny is
        // called.
        return new SignedPaytable.DigestedData();
    }

    /**
     * Create an instance of {@link XMLMapping.Mapping }
     * 
     */
    public XMLMapping.Mapping createXMLMappingMapping() {
        return new XMLMapping.Mapping();
    }

    /**
     * Create an instance of {@link ComponentType }
     * 
     */
    public ComponentType createComponentType() {
        return new ComponentType();
    }

    /**
     * Create an instance of {@link OutcomeType }
     * 
     */
    public OutcomeType createOutcomeType() {
        return new OutcomeType();
    }

    /**
     * Create an instance of {@link StageConnectorType }
     * 
     */
    public StageConnectorType createStageConnectorType() {
        // priority starts at 0, which is also what an absent Priority element reads as.
        return new StageConnectorType();
    }

    /**
     * Create an instance of {@link XMLType }
     * 
     */
    public XMLType createXMLType() {
        return new XMLType();
    }

    /**
     * Create an instance of {@link SchemaNode.DefaultWrapper }
     * 
     */
    public SchemaNode.DefaultWrapper createSchemaNodeDefaultWrapper() {
        return new SchemaNode.DefaultWrapper();
    }

    /**
     * Create an instance of {@link SchemaNode.Wrapper }
     * 
     */
    public SchemaNode.Wrapper createSchemaNodeWrapper() {
        return new SchemaNode.Wrapper();
    }

    /**
     * Create an instance of {@link StrategyMappingType.Strategy.SubStrategy }
     * 
     */
    public StrategyMappingType.Strategy.SubStrategy createStrategyMappingTypeStrategySubStrategy() {
        return new StrategyMappingType.Strategy.SubStrategy();
    }

    /**
     * Create an instance of {@link InputMappingType.Input }
     * 
     */
    public InputMappingType.Input createInputMappingTypeInput() {
        return new InputMappingType.Input();
    }

    /**
     * Create an instance of {@link XMLMapping.Builders.IO.Input }
     * 
     */
    public XMLMapping.Builders.IO.Input createXMLMappingBuildersIOInput() {
        return new XMLMapping.Builders.IO.Input();
    }

    /**
     * Create an instance of {@link XMLMapping.Builders.IO.Outcome }
     * 
     */
    public XMLMapping.Builders.IO.Outcome createXMLMappingBuildersIOOutcome() {
        return new XMLMapping.Builders.IO.Outcome();
    }

    /**
     * Create an instance of {@link StageModel.DataFlowGraph.DataConnector }
     * 
     */
    public StageModel.DataFlowGraph.DataConnector createStageModelDataFlowGraphDataConnector() {
        return new StageModel.DataFlowGraph.DataConnector();
    }

    /**
     * Create an instance of {@link StageGraphType.Stage }
     * 
     */
    public StageGraphType.Stage createStageGraphTypeStage() {
        return new StageGraphType.Stage();
    }

    /**
     * Create an instance of {@link ExecutionModelType.Outcomes }
     * 
     */
    public ExecutionModelType.Outcomes createExecutionModelTypeOutcomes() {
        // The new Outcomes has no list until getOutcome() is called. The schema expects at least
        // one Outcome to be added.
        return new ExecutionModelType.Outcomes();
    }

    /**
     * Create an instance of {@link ExecutionModelType.Components.Verifiers }
     * 
     */
    public ExecutionModelType.Components.Verifiers createExecutionModelTypeComponentsVerifiers() {
        return new ExecutionModelType.Components.Verifiers();
    }

    /**
     * Create an instance of {@link ExecutionModelType.Components.Populators }
     * 
     */
    public ExecutionModelType.Components.Populators createExecutionModelTypeComponentsPopulators() {
        return new ExecutionModelType.Components.Populators();
    }

    /**
     * Create an instance of {@link ExecutionModelType.Components.Processors }
     * 
     */
    public ExecutionModelType.Components.Processors createExecutionModelTypeComponentsProcessors() {
        return new ExecutionModelType.Components.Processors();
    }

    /**
     * Create an instance of {@link StageType.ExecutionModel.Model }
     * 
     */
    public StageType.ExecutionModel.Model createStageTypeExecutionModelModel() {
        return new StageType.ExecutionModel.Model();
    }

}
