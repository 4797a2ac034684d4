package com.talrolin.gle.common.xml.gamedata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * This class provides the type for the Stage element in the game data XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StageType", propOrder = { "executionModel" })
public class StageType {

	/**
	 * The {@link StageType.ExecutionModel} type
	 */
	@XmlElement(name = "ExecutionModel", required = true)
	protected ExecutionModel executionModel;
	
	/**
	 * The stage name
	 */
	@XmlAttribute(name = "name", required = true)
	protected String name;

	/**
	 * Gets the value of the executionModel property.
	 * 
	 * @return possible object is {@link StageType.ExecutionModel }
	 * 
	 */
	public ExecutionModel getExecutionModel() {
		return executionModel;
	}

	/**
	 * Sets the value of the executionModel property.
	 * 
	 * @param value
	 *            allowed object is {@link StageType.ExecutionModel }
	 * 
	 */
	public void setExecutionModel(ExecutionModel value) {
		this.executionModel = value;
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
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * This class provides the type for the ExecutionModel element in the
	 * StageType.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "_default", "model" })
	public static class ExecutionModel {

		/**
		 * The LoopOutcome evaluation to use when there are no other
		 * Model element that matches. Values:[ true|false ]
		 */
		@XmlElement(name = "Default", required = true)
		protected String _default;
		
		/**
		 * The list of values on Model element to match in order to define how to
		 * evaluate the LoopOutcome attribute were: 0..n *
		 */
		@XmlElement(name = "Model")
		protected List<Model> model;

		/**
		 * Gets the value of the default property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getDefault() {
			return _default;
		}

		/**
		 * Sets the value of the default property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setDefault(String value) {
			this._default = value;
		}

		/**
		 * Gets the value of the model property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list
		 * will be present inside the JAXB object. This is why there is not a
		 * <CODE>set</CODE> method for the model property.
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getModel().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link StageType.ExecutionModel.Model }
		 * 
		 * 
		 * @return The list of {@link StageType.ExecutionModel.Model }
		 */
		public List<Model> getModel() {
			if (model == null) {
				model = new ArrayList<Model>();
			}
			return this.model;
		}

		/**
		 * This class provides the type for the Model element in the
		 * ExecutionModel.
		 *
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "value" })
		public static class Model {

			/**
			 * The value to match in order to define how to evaluate the 
			 * LoopOutcome attribute. Values: Any value [ Text ].
			 */
			@XmlValue
			protected String value;
			
			/**
			 * The LoopOutcome evaluation to use when this
			 * Model element matches. Values: [ true|false ].
			 */
			@XmlAttribute(name = "action")
			protected String action;

			/**
			 * Gets the value of the value property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getValue() {
				return value;
			}

			/**
			 * Sets the value of the value property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setValue(String value) {
				this.value = value;
			}

			/**
			 * Gets the value of the action property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getAction() {
				return action;
			}

			/**
			 * Sets the value of the action property.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setAction(String value) {
				this.action = value;
			}
		}
	}
}
