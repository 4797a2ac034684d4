package com.talrolin.worldgame.common.xml.gamedata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "variation" })
@XmlRootElement(name = "PaytableVariation")
public class PaytableVariation {

	// Variation entries keep document order. The field is null until unmarshalling adds one or
	// getVariation() creates the list.
	@XmlElement(name = "Variation", required = true)
	protected List<Variation> variation;
	// Optional attribute, so getName() returns null when the document leaves it out.
	@XmlAttribute(name = "name")
	protected String name;

	/**
	 * Gets the value of the variation property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the variation property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getVariation().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Variation }
	 * 
	 * 
	 */
	public List<Variation> getVariation() {
		// An absent Variation element reads as an empty list here. The list created is kept, so
		// additions through it persist.
		if (variation == null) {
			variation = new ArrayList<Variation>();
		}
		return this.variation;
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "softwareId", "paytableStatistics", "additionalCreditCost", "betConfiguration",
			"displayInfo", "executionModelMapping", "gamePackageRTPInfo" })
	public static class Variation {

		// Marshalling writes these seven elements in the propOrder sequence above. Every propOrder
		// entry must name a field, so renaming one without the other makes JAXBContext creation
		// fail.
		@XmlElement(name = "SoftwareId", required = true)
		protected String softwareId;
		// Required only in the schema sense. Unmarshalling without schema validation leaves this
		// null when the element is missing.
		@XmlElement(name = "PaytableStatistics", required = true)
		protected PaytableStatistics paytableStatistics;
		// A wrapper rather than int, so null marks an absent element while 0 is an explicit zero
		// cost.
		@XmlElement(name = "AdditionalCreditCost")
		protected Integer additionalCreditCost;
		// Optional; null when the document has no BetConfiguration element.
		@XmlElement(name = "BetConfiguration")
		protected BetConfiguration betConfiguration;
		// The XML name keeps the underscore, Display_Info, while the Java name drops it. Only this
		// annotation ties the two together.
		@XmlElement(name = "Display_Info")
		protected DisplayInfo displayInfo;
		// Required in the schema, but still null after unmarshalling if the element is absent and
		// no schema is checked.
		@XmlElement(name = "ExecutionModelMapping", required = true)
		protected ExecutionModelMapping executionModelMapping;
		// Optional; null when the document carries no RTP package block.
		@XmlElement(name = "GamePackageRTPInfo")
		protected GamePackageRTPInfo gamePackageRTPInfo;

		/**
		 * Gets the value of the softwareId property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getSoftwareId() {
			return softwareId;
		}

		/**
		 * Sets the value of the softwareId property.
		 * 
		 * @param value allowed object is {@link String }
		 * 
		 */
		public void setSoftwareId(String value) {
			this.softwareId = value;
		}

		/**
		 * Gets the value of the paytableStatistics property.
		 * 
		 * @return possible object is {@link PaytableStatistics }
		 * 
		 */
		public PaytableStatistics getPaytableStatistics() {
			return paytableStatistics;
		}

		/**
		 * Sets the value of the paytableStatistics property.
		 * 
		 * @param value allowed object is {@link PaytableStatistics }
		 * 
		 */
		public void setPaytableStatistics(PaytableStatistics value) {
			this.paytableStatistics = value;
		}

		/**
		 * Gets the value of the additionalCreditCost property.
		 * 
		 * @return possible object is {@link Integer }
		 * 
		 */
		public Integer getAdditionalCreditCost() {
			return additionalCreditCost;
		}

		/**
		 * Sets the value of the additionalCreditCost property.
		 * 
		 * @param value allowed object is {@link Integer }
		 * 
		 */
		public void setAdditionalCreditCost(Integer value) {
			this.additionalCreditCost = value;
		}

		/**
		 * Gets the value of the betConfiguration property.
		 * 
		 * @return possible object is {@link BetConfiguration }
		 * 
		 */
		public BetConfiguration getBetConfiguration() {
			return betConfiguration;
		}

		/**
		 * Sets the value of the betConfiguration property.
		 * 
		 * @param value allowed object is {@link BetConfiguration }
		 * 
		 */
		public void setBetConfiguration(BetConfiguration value) {
			this.betConfiguration = value;
		}

		/**
		 * Gets the value of the displayInfo property.
		 * 
		 * @return possible object is {@link DisplayInfo }
		 * 
		 */
		public DisplayInfo getDisplayInfo() {
			return displayInfo;
		}

		/**
		 * Sets the value of the displayInfo property.
		 * 
		 * @param value allowed object is {@link DisplayInfo }
		 * 
		 */
		public void setDisplayInfo(DisplayInfo value) {
			this.displayInfo = value;
		}

		/**
		 * Gets the value of the executionModelMapping property.
		 * 
		 * @return possible object is {@link ExecutionModelMapping }
		 * 
		 */
		public ExecutionModelMapping getExecutionModelMapping() {
			return executionModelMapping;
		}

		/**
		 * Sets the value of the executionModelMapping property.
		 * 
		 * @param value allowed object is {@link ExecutionModelMapping }
		 * 
		 */
		public void setExecutionModelMapping(ExecutionModelMapping value) {
			this.executionModelMapping = value;
		}

		/**
		 * Gets the value of the gamePackageRTPInfo property.
		 * 
		 * @return possible object is {@link GamePackageRTPInfo }
		 * 
		 */
		public GamePackageRTPInfo getGamePackageRTPInfo() {
			return gamePackageRTPInfo;
		}

		/**
		 * Sets the value of the gamePackageRTPInfo property.
		 * 
		 * @param value allowed object is {@link GamePackageRTPInfo }
		 * 
		 */
		public void setGamePackageRTPInfo(GamePackageRTPInfo value) {
			this.gamePackageRTPInfo = value;
		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "playedCreditsPerSelection", "paidCreditsPerSelection" })
		public static class BetConfiguration {

			// Primitive int, so a missing element leaves 0, which cannot be told apart from an
			// explicit 0.
			@XmlElement(name = "PlayedCreditsPerSelection")
			protected int playedCreditsPerSelection;
			// Same rule as the played count: an absent element reads as 0.
			@XmlElement(name = "PaidCreditsPerSelection")
			protected int paidCreditsPerSelection;
			// Required in the schema; still null when missing and no schema is checked.
			@XmlAttribute(name = "name", required = true)
			protected String name;

			/**
			 * Gets the value of the playedCreditsPerSelection property.
			 * 
			 */
			public int getPlayedCreditsPerSelection() {
				return playedCreditsPerSelection;
			}

			/**
			 * Sets the value of the playedCreditsPerSelection property.
			 * 
			 */
			public void setPlayedCreditsPerSelection(int value) {
				this.playedCreditsPerSelection = value;
			}

			/**
			 * Gets the value of the paidCreditsPerSelection property.
			 * 
			 */
			public int getPaidCreditsPerSelection() {
				return paidCreditsPerSelection;
			}

			/**
			 * Sets the value of the paidCreditsPerSelection property.
			 * 
			 */
			public void setPaidCreditsPerSelection(int value) {
				this.paidCreditsPerSelection = value;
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
			 * @param value allowed object is {@link String }
			 * 
			 */
			public void setName(String value) {
				this.name = value;
			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "gameWagerMin", "gameWagerMax", "gameWinMin", "gameWinMax", "bonusWinMin",
				"bonusWinMax" })
		public static class DisplayInfo {

			// The two wager bounds are primitive, so a missing element reads as 0. The win bounds
			// below are wrappers and read as null instead.
			@XmlElement(name = "GameWagerMin")
			protected int gameWagerMin;
			@XmlElement(name = "GameWagerMax")
			protected int gameWagerMax;
			@XmlElement(name = "GameWinMin")
			protected Integer gameWinMin;
			@XmlElement(name = "GameWinMax")
			protected Integer gameWinMax;
			// Unlike the other bounds this one is a Double, so the XML may hold a fractional value
			// such as 0.5.
			@XmlElement(name = "BonusWinMin")
			protected Double bonusWinMin;
			@XmlElement(name = "BonusWinMax")
			protected Integer bonusWinMax;

			/**
			 * Gets the value of the gameWagerMin property.
			 * 
			 */
			public int getGameWagerMin() {
				return gameWagerMin;
			}

			/**
			 * Sets the value of the gameWagerMin property.
			 * 
			 */
			public void setGameWagerMin(int value) {
				this.gameWagerMin = value;
			}

			/**
			 * Gets the value of the gameWagerMax property.
			 * 
			 */
			public int getGameWagerMax() {
				return gameWagerMax;
			}

			/**
			 * Sets the value of the gameWagerMax property.
			 * 
			 */
			public void setGameWagerMax(int value) {
				this.gameWagerMax = value;
			}

			/**
			 * Gets the value of the gameWinMin property.
			 * 
			 * @return possible object is {@link Integer }
			 * 
			 */
			public Integer getGameWinMin() {
				return gameWinMin;
			}

			/**
			 * Sets the value of the gameWinMin property.
			 * 
			 * @param value allowed object is {@link Integer }
			 * 
			 */
			public void setGameWinMin(Integer value) {
				this.gameWinMin = value;
			}

			/**
			 * Gets the value of the gameWinMax property.
			 * 
			 * @return possible object is {@link Integer }
			 * 
			 */
			public Integer getGameWinMax() {
				return gameWinMax;
			}

			/**
			 * Sets the value of the gameWinMax property.
			 * 
			 * @param value allowed object is {@link Integer }
			 * 
			 */
			public void setGameWinMax(Integer value) {
				this.gameWinMax = value;
			}

			/**
			 * Gets the value of the bonusWinMin property.
			 * 
			 * @return possible object is {@link Double }
			 * 
			 */
			public Double getBonusWinMin() {
				return bonusWinMin;
			}

			/**
			 * Sets the value of the bonusWinMin property.
			 * 
			 * @param value allowed object is {@link Double }
			 * 
			 */
			public void setBonusWinMin(Double value) {
				this.bonusWinMin = value;
			}

			/**
			 * Gets the value of the bonusWinMax property.
			 * 
			 * @return possible object is {@link Integer }
			 * 
			 */
			public Integer getBonusWinMax() {
				return bonusWinMax;
			}

			/**
			 * Sets the value of the bonusWinMax property.
			 * 
			 * @param value allowed object is {@link Integer }
			 * 
			 */
			public void setBonusWinMax(Integer value) {
				this.bonusWinMax = value;
			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "executionModel" })
		public static class ExecutionModelMapping {

			// Required in the schema, yet the list can still come back empty when no
			// ExecutionModel element is present.
			@XmlElement(name = "ExecutionModel", required = true)
			protected List<ExecutionModel> executionModel;

			/**
			 * Gets the value of the executionModel property.
			 * 
			 * <p>
			 * This accessor method returns a reference to the live list, not a snapshot.
			 * Therefore any modification you make to the returned list will be present
			 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
			 * for the executionModel property.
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
			 * Objects of the following type(s) are allowed in the list
			 * {@link ExecutionModel }
			 * 
			 * 
			 */
			public List<ExecutionModel> getExecutionModel() {
				// An absent list becomes an empty one on first access, and the same instance is
				// returned afterwards.
				if (executionModel == null) {
					executionModel = new ArrayList<ExecutionModel>();
				}
				return this.executionModel;
			}

			/**
			 * <p>
			 * Java class for anonymous complex type.
			 * 
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "", propOrder = { "data" })
			public static class ExecutionModel {

				// Not required, so an ExecutionModel may hold no Data entries; getData() then
				// returns an empty list.
				@XmlElement(name = "Data")
				protected List<Data> data;
				// Required in the schema; null when missing and no schema is checked.
				@XmlAttribute(name = "name", required = true)
				protected String name;

				/**
				 * Gets the value of the data property.
				 * 
				 * <p>
				 * This accessor method returns a reference to the live list, not a snapshot.
				 * Therefore any modification you make to the returned list will be present
				 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
				 * for the data property.
				 * 
				 * <p>
				 * For example, to add a new item, do as follows:
				 * 
				 * <pre>
				 * getData().add(newItem);
				 * </pre>
				 * 
				 * 
				 * <p>
				 * Objects of the following type(s) are allowed in the list {@link Data }
				 * 
				 * 
				 */
				public List<Data> getData() {
					if (data == null) {
						data = new ArrayList<Data>();
					}
					return this.data;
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
				 * @param value allowed object is {@link String }
				 * 
				 */
				public void setName(String value) {
					this.name = value;
				}

				/**
				 * <p>
				 * Java class for anonymous complex type.
				 * 
				 */
				@XmlAccessorType(XmlAccessType.FIELD)
				@XmlType(name = "")
				public static class Data {

					/**
					 * Data has no element content, only the name and type attributes.
					 */
					@XmlAttribute(name = "name", required = true)
					protected String name;
					/**
					 * Plain text, not the Type enum, so any string is accepted here.
					 */
					@XmlAttribute(name = "type", required = true)
					protected String type;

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
					 * @param value allowed object is {@link String }
					 * 
					 */
					public void setName(String value) {
						this.name = value;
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
					 * @param value allowed object is {@link String }
					 * 
					 */
					public void setType(String value) {
						this.type = value;
					}

				}

			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "game" })
		public static class GamePackageRTPInfo {

			// Optional, so a GamePackageRTPInfo may list no games and getGame() then returns an
			// empty list.
			@XmlElement(name = "Game")
			protected List<Game> game;

			/**
			 * Gets the value of the game property.
			 * 
			 * <p>
			 * This accessor method returns a reference to the live list, not a snapshot.
			 * Therefore any modification you make to the returned list will be present
			 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
			 * for the game property.
			 * 
			 * <p>
			 * For example, to add a new item, do as follows:
			 * 
			 * <pre>
			 * getGame().add(newItem);
			 * </pre>
			 * 
			 * 
			 * <p>
			 * Objects of the following type(s) are allowed in the list {@link Game }
			 * 
			 * 
			 */
			public List<Game> getGame() {
				if (game == null) {
					game = new ArrayList<Game>();
				}
				return this.game;
			}

			/**
			 * <p>
			 * Java class for anonymous complex type.
			 * 
			 */
			@XmlAccessorType(XmlAccessType.FIELD)
			@XmlType(name = "")
			public static class Game {

				@XmlAttribute(name = "name", required = true)
				protected String name;
				/**
				 * Optional; null when absent. PaytableStatistics, by contrast, marks its
				 * description as required.
				 */
				@XmlAttribute(name = "description")
				protected String description;
				/**
				 * Primitive double, so a missing minRTP reads as 0.0. This class does not compare
				 * minRTP with maxRTP.
				 */
				@XmlAttribute(name = "minRTP", required = true)
				protected double minRTP;
				/**
				 * Same as minRTP: an absent attribute reads as 0.0.
				 */
				@XmlAttribute(name = "maxRTP", required = true)
				protected double maxRTP;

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
				 * @param value allowed object is {@link String }
				 * 
				 */
				public void setName(String value) {
					this.name = value;
				}

				/**
				 * Gets the value of the description property.
				 * 
				 * @return possible object is {@link String }
				 * 
				 */
				public String getDescription() {
					return description;
				}

				/**
				 * Sets the value of the description property.
				 * 
				 * @param value allowed object is {@link String }
				 * 
				 */
				public void setDescription(String value) {
					this.description = value;
				}

				/**
				 * Gets the value of the minRTP property.
				 * 
				 */
				public double getMinRTP() {
					return minRTP;
				}

				/**
				 * Sets the value of the minRTP property.
				 * 
				 */
				public void setMinRTP(double value) {
					this.minRTP = value;
				}

				/**
				 * Gets the value of the maxRTP property.
				 * 
				 */
				public double getMaxRTP() {
					return maxRTP;
				}

				/**
				 * Sets the value of the maxRTP property.
				 * 
				 */
				public void setMaxRTP(double value) {
					this.maxRTP = value;
				}

			}

		}

		/**
		 * <p>
		 * Java class for anonymous complex type.
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "")
		public static class PaytableStatistics {

			/**
			 * Kept as plain text, not the Type enum. PaytableStatistics carries attributes only
			 * and no child elements.
			 */
			@XmlAttribute(name = "type", required = true)
			protected String type;
			/**
			 * Primitive double, so an absent attribute reads as 0.0 and cannot be told apart from
			 * an explicit zero.
			 */
			@XmlAttribute(name = "minRTP", required = true)
			protected double minRTP;
			@XmlAttribute(name = "maxRTP", required = true)
			protected double maxRTP;
			@XmlAttribute(name = "name", required = true)
			protected String name;
			@XmlAttribute(name = "description", required = true)
			protected String description;
			/**
			 * Optional wrappers: null means the attribute was absent. minRTP and maxRTP above read
			 * as 0.0 in that case instead.
			 */
			@XmlAttribute(name = "gameOnlyRTP")
			protected Double gameOnlyRTP;
			@XmlAttribute(name = "jackpotPPH")
			protected Double jackpotPPH;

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
			 * @param value allowed object is {@link String }
			 * 
			 */
			public void setType(String value) {
				this.type = value;
			}

			/**
			 * Gets the value of the minRTP property.
			 * 
			 */
			public double getMinRTP() {
				return minRTP;
			}

			/**
			 * Sets the value of the minRTP property.
			 * 
			 */
			public void setMinRTP(double value) {
				this.minRTP = value;
			}

			/**
			 * Gets the value of the maxRTP property.
			 * 
			 */
			public double getMaxRTP() {
				return maxRTP;
			}

			/**
			 * Sets the value of the maxRTP property.
			 * 
			 */
			public void setMaxRTP(double value) {
				this.maxRTP = value;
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
			 * @param value allowed object is {@link String }
			 * 
			 */
			public void setName(String value) {
				this.name = value;
			}

			/**
			 * Gets the value of the description property.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getDescription() {
				return description;
			}

			/**
			 * Sets the value of the description property.
			 * 
			 * @param value allowed object is {@link String }
			 * 
			 */
			public void setDescription(String value) {
				this.description = value;
			}

			/**
			 * Gets the value of the gameOnlyRTP property.
			 * 
			 * @return possible object is {@link Double }
			 * 
			 */
			public Double getGameOnlyRTP() {
				return gameOnlyRTP;
			}

			/**
			 * Sets the value of the gameOnlyRTP property.
			 * 
			 * @param value allowed object is {@link Double }
			 * 
			 */
			public void setGameOnlyRTP(Double value) {
				this.gameOnlyRTP = value;
			}

			/**
			 * Gets the value of the jackpotPPH property.
			 * 
			 * @return possible object is {@link Double }
			 * 
			 */
			public Double getJackpotPPH() {
				return jackpotPPH;
			}

			/**
			 * Sets the value of the jackpotPPH property.
			 * 
			 * @param value allowed object is {@link Double }
			 * 
			 */
			public void setJackpotPPH(Double value) {
				this.jackpotPPH = value;
			}

		}

	}

}
