package com.talrolin.worldgame.common.xml.gamedata;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * content class implementation generated in the
 * com.talrolin.worldgame.common.xml.gamedata package.
 * 
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new
	 * instances of schema derived classes for package:
	 * com.talrolin.worldgame.common.xml.gamedata
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link ComponentsDataMapping }
	 * 
	 */
	public ComponentsDataMapping createComponentsDataMapping() {
		// Returns a fresh, empty instance. Lists stay null until their getters run, wrapper fields
		// start null and primitive fields start at zero.
		return new ComponentsDataMapping();
	}

	/**
	 * Create an instance of {@link PaytableVariation }
	 * 
	 */
	public PaytableVariation createPaytableVariation() {
		return new PaytableVariation();
	}

	/**
	 * Create an instance of {@link PaytableVariation.Variation }
	 * 
	 */
	public PaytableVariation.Variation createPaytableVariationVariation() {
		// Method names spell the whole nesting path, so PaytableVariation.Variation becomes
		// createPaytableVariationVariation. A renamed nested class changes its method name the
		// same way.
		return new PaytableVariation.Variation();
	}

	/**
	 * Create an instance of {@link PaytableVariation.Variation.GamePackageRTPInfo }
	 * 
	 */
	public PaytableVariation.Variation.GamePackageRTPInfo createPaytableVariationVariationGamePackageRTPInfo() {
		// This builds only the RTP holder; its Game entries have their own method further down.
		return new PaytableVariation.Variation.GamePackageRTPInfo();
	}

	/**
	 * Create an instance of {@link PaytableVariation.Variation.ExecutionModelMapping }
	 * 
	 */
	public PaytableVariation.Variation.ExecutionModelMapping createPaytableVariationVariationExecutionModelMapping() {
		return new PaytableVariation.Variation.ExecutionModelMapping();
	}

	/**
	 * Create an instance of {@link PaytableVariation.Variation.ExecutionModelMapping.ExecutionModel }
	 * 
	 */
	public PaytableVariation.Variation.ExecutionModelMapping.ExecutionModel createPaytableVariationVariationExecutionModelMappingExecutionModel() {
		// The long names keep this ExecutionModel's Data apart from
		// ComponentsDataMapping.ComponentData.Data, since both nested classes are called Data.
		return new PaytableVariation.Variation.ExecutionModelMapping.ExecutionModel();
	}

	/**
	 * Create an instance of {@link ComponentsDataMapping.ComponentData }
	 * 
	 */
	public ComponentsDataMapping.ComponentData createComponentsDataMappingComponentData() {
		return new ComponentsDataMapping.ComponentData();
	}

	/**
	 * Create an instance of {@link PaytableVariation.Variation.PaytableStatistics }
	 * 
	 */
	public PaytableVariation.Variation.PaytableStatistics createPaytableVariationVariationPaytableStatistics() {
		return new PaytableVariation.Variation.PaytableStatistics();
	}

	/**
	 * Create an instance of {@link PaytableVariation.Variation.BetConfiguration }
	 * 
	 */
	public PaytableVariation.Variation.BetConfiguration createPaytableVariationVariationBetConfiguration() {
		return new PaytableVariation.Variation.BetConfiguration();
	}

	/**
	 * Create an instance of {@link PaytableVariation.Variation.DisplayInfo }
	 * 
	 */
	public PaytableVariation.Variation.DisplayInfo createPaytableVariationVariationDisplayInfo() {
		return new PaytableVariation.Variation.DisplayInfo();
	}

	/**
	 * Create an instance of {@link PaytableVariation.Variation.GamePackageRTPInfo.Game }
	 * 
	 */
	public PaytableVariation.Variation.GamePackageRTPInfo.Game createPaytableVariationVariationGamePackageRTPInfoGame() {
		return new PaytableVariation.Variation.GamePackageRTPInfo.Game();
	}

	/**
	 * Create an instance of {@link PaytableVariation.Variation.ExecutionModelMapping.ExecutionModel.Data }
	 * 
	 */
	public PaytableVariation.Variation.ExecutionModelMapping.ExecutionModel.Data createPaytableVariationVariationExecutionModelMappingExecutionModelData() {
		return new PaytableVariation.Variation.ExecutionModelMapping.ExecutionModel.Data();
	}

	/**
	 * Create an instance of {@link ComponentsDataMapping.ComponentData.Data }
	 * 
	 */
	public ComponentsDataMapping.ComponentData.Data createComponentsDataMappingComponentDataData() {
		// This Data belongs to ComponentsDataMapping.ComponentData, not to the execution-model
		// Data created above.
		return new ComponentsDataMapping.ComponentData.Data();
	}

}
