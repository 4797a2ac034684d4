package com.talrolin.gle.common.xml.gamedata;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class provides the type for the XMLMapping element in the game data XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "mapping", "builders" })
@XmlRootElement(name = "XMLMapping")
public class XMLMapping {

	/**
	 * The {@link XMLMapping.Mapping mapping type}
	 */
	@XmlElement(name = "Mapping", required = true)
	protected Mapping mapping;
	
	/**
	 * The {@link XMLMapping.Builders Builders type}
	 */
	@XmlElement(name = "Builders", required = true)
	protected Builders builders;
	
	/**
	 * The gameId to which this mapping is assigned.
	 */
	@XmlAttribute(name = "gameId", required = true)
	protected String gameId;
	
	/**
	 * The canonical name of the IXMLMapper implementation class.
	 * If not present, the default will be used.
	 */
	@XmlAttribute(name = "className")
	protected String className;

	/**
	 * Gets the value of the mapping property.
	 * 
	 * @return possible object is {@link XMLMapping.Mapping }
	 * 
	 */
	public Mapping getMapping() {
		return mapping;
	}

	/**
	 * Sets the value of the mapping property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLMapping.Mapping }
	 * 
	 */
	public void setMapping(Mapping value) {
		this.mapping = value;
	}
	
	/**
	 * Gets the value of the builders property.
	 *  
	 * @return possible object is {@link XMLMapping.Builders }
	 */
	public Builders getBuilders() {
		return builders;
	}

	/**
	 * Sets the value of the builders property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLMapping.Builders }
	 * 
	 */
	public void setBuilders(Builders value) {
		this.builders = value;
	}
	
	/**
	 * Gets the value of the gameId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGameId() {
		return gameId;
	}

	/**
	 * Sets the value of the gameId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGameId(String value) {
		this.gameId = value;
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
	 * This class provides the type for the Builders element in the XMLMapping.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "io" })
	public static class Builders {

		/**
		 * The {@link XMLMapping.Builders.IO IO type}
		 */
		@XmlElement(name = "IO")
		protected IO io;

		/**
		 * Gets the value of the io property.
		 * 
		 * @return possible object is {@link Builders.IO }
		 * 
		 */
		public IO getIO() {
			return io;
		}

		/**
		 * Sets the value of the io property.
		 * 
		 * @param value
		 *            allowed object is {@link Builders.IO }
		 * 
		 */
		public void setIO(IO value) {
			this.io = value;
		}

		/**
		 * This class provides the type for the IO element in the Builders.
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "input", "outcome"})
		public static class IO {

			/**
			 * The {@link Builders.IO.Input Input type} included in this element
			 */
			@XmlElement(name = "Input")
			protected Input input;
			
			/**
			 * The {@link Builders.IO.Outcome outcome type} included in this element
			 */
			@XmlElement(name = "Outcome")
			protected Outcome outcome;
			
			/**
			 * Gets the value of the input property.
			 * 
			 * @return possible object is {@link Builders.IO.Input }
			 * 
			 */
			public Input getInput() {
				return input;
			}

			/**
			 * Sets the value of the input property.
			 * 
			 * @param value
			 *            allowed object is {@link Builders.IO.Input }
			 * 
			 */
			public void setInput(Input value) {
				this.input = value;
			}
			
			/**
			 * Gets the value of the outcome property.
			 * 
			 * @return possible object is {@link Builders.IO.Outcome }
			 * 
			 */
			public Outcome getOutcome() {
				return outcome;
			}

			/**
			 * Sets the value of the outcome property.
			 * 
			 * @param value
			 *            allowed object is {@link Builders.IO.Outcome }
			 * 
			 */
			public void setOutcome(Outcome value) {
				this.outcome = value;
			}
			
			/**
			 * This class provides the type for the Input element in the IO.
			 * 
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "")
			public static class Input {
				
				/**
				 * The class name of the input builder.
				 */
				@XmlAttribute(name = "className", required = true)
				protected String className;
				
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
			}
			
			/**
			 * This class provides the type for the Outcome element in the IO.
			 * 
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "")
			public static class Outcome {
				
				/**
				 * The class name of the outcome builder.
				 */
				@XmlAttribute(name = "className", required = true)
				protected String className;
				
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
			}
		}
	}

	/**
	 * This class provides the type for the Mapping element in the
	 * XMLMapping.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "paytable", "stage", "input" })
	public static class Mapping {

		/**
		 * The {@link com.talrolin.gle.common.xml.gamedata.XMLType type} included in this element
		 */
		@XmlElement(name = "Paytable", required = true)
		protected XMLType paytable;
		
		/**
		 * The {@link com.talrolin.gle.common.xml.gamedata.XMLType type} included in this element
		 */
		@XmlElement(name = "Stage")
		protected XMLType stage;
		
		/**
		 * The {@link com.talrolin.gle.common.xml.gamedata.XMLType type} included in this element
		 */
		@XmlElement(name = "Input", required = true)
		protected XMLType input;
		

		/**
		 * Gets the value of the paytable property.
		 * 
		 * @return possible object is {@link XMLType }
		 * 
		 */
		public XMLType getPaytable() {
			return paytable;
		}

		/**
		 * Sets the value of the paytable property.
		 * 
		 * @param value
		 *            allowed object is {@link XMLType }
		 * 
		 */
		public void setPaytable(XMLType value) {
			this.paytable = value;
		}

		/**
		 * Gets the value of the stage property.
		 * 
		 * @return possible object is {@link XMLType }
		 * 
		 */
		public XMLType getStage() {
			return stage;
		}

		/**
		 * Sets the value of the stage property.
		 * 
		 * @param value
		 *            allowed object is {@link XMLType }
		 * 
		 */
		public void setStage(XMLType value) {
			this.stage = value;
		}
		
		/**
		 * Gets the value of the input property.
		 * 
		 * @return possible object is {@link XMLType }
		 * 
		 */
		public XMLType getInput() {
			return input;
		}

		/**
		 * Sets the value of the input property.
		 * 
		 * @param value
		 *            allowed object is {@link XMLType }
		 * 
		 */
		public void setInput(XMLType value) {
			this.input = value;
		}
	}
}
