package com.talrolin.gle.common.xml.gamedata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class provides the type for the StrategyMapping element in the game data
 * XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StrategyMappingType", propOrder = { "strategy" })
public class StrategyMappingType {

	/**
	 * The list of {@link StrategyMappingType.Strategy } were:
	 * 0..n *
	 */
	@XmlElement(name = "Strategy")
	protected List<Strategy> strategy;

	/**
	 * Gets the value of the strategy property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
	 * method for the strategy property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getStrategy().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link StrategyMappingType.Strategy }
	 * 
	 * 
	 * @return The list of {@link StrategyMappingType.Strategy }
	 */
	public List<Strategy> getStrategy() {
		if (strategy == null) {
			strategy = new ArrayList<Strategy>();
		}
		return this.strategy;
	}

	/**
	 * This class provides the type for the Strategy element in the
	 * StrategyMappingType.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "subStrategy" })
	public static class Strategy {
		/**
		 * The list of {@link StrategyMappingType.Strategy.SubStrategy} were: 0..n * *
		 */
		@XmlElement(name = "SubStrategy")
		protected List<SubStrategy> subStrategy;

		/**
		 * Canonical name of the strategy provider. If not present, the default strategy provider will be used.
		 *  
		 */
		@XmlAttribute(name = "className")
		protected String className;
		
		/**
		 * Name of the strategy
		 */
		@XmlAttribute(name = "name", required = true)
		protected String name;

		/**
		 * Gets the value of the subStrategy property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list
		 * will be present inside the JAXB object. This is why there is not a
		 * <CODE>set</CODE> method for the subStrategy property.
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getSubStrategy().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link StrategyMappingType.Strategy.SubStrategy }
		 * 
		 * 
		 * @return The list of {@link StrategyMappingType.Strategy.SubStrategy }
		 */
		public List<SubStrategy> getSubStrategy() {
			if (subStrategy == null) {
				subStrategy = new ArrayList<SubStrategy>();
			}
			return this.subStrategy;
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
		public void setClassName(String value) {
			this.className = value;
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
		 * This class provides the type for the SubStrategy element in
		 * the Strategy.
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "")
		public static class SubStrategy {

			/**
			 * Canonical name of the execution model class.  
			 */
			@XmlAttribute(name = "className", required = true)
			protected String className;
			
			/**
			 * Name of the execution model.
			 */
			@XmlAttribute(name = "name", required = true)
			protected String name;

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
			public void setClassName(String value) {
				this.className = value;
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
		}
	}
}
