/*
 * Converts game parameters between three forms: the XML-bound GameParams carried inside an Input,
 * a DOM tree holding a GameParams Input, and the IGameParams the engine uses. The two inbound
 * builds produce com.talrolin.gle.game.GameParams, the DOM path by feeding each child element's
 * name and text into the nested Builder. The outbound build fills an XML GameParams, writing the
 * bet multiplier list through a reflected field looked up once when the class loads. Bet
 * multipliers travel as a list in XML and as a set in IGameParams, so duplicates collapse on the
 * way in.
 */
package com.talrolin.gle.manager;

import com.talrolin.gle.exception.GameInputRtException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.xml.io.GameParams;
import com.talrolin.gle.xml.io.Input;
import com.talrolin.util.xml.JXPathUtil;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GameParamsBuilder {
	/**
	 * Single shared instance; the constructor is private and the builder keeps no per-call state.
	 */
	public static final GameParamsBuilder INSTANCE = new GameParamsBuilder();
	
	private GameParamsBuilder() {}
	
	public IGameParams build(Input input) {
		List<Object> list = input.getAny();
		// The Input must hold exactly one element and it must be the XML GameParams; anything else
		// is rejected with GameInputRtException.
		if (list.size() != 1)
			throw new GameInputRtException("GameParams input is invalid.");
		
		Object obj = list.get(0);
		if (!(obj instanceof GameParams))
			throw new GameInputRtException("GameParams input is invalid.");
		
		GameParams p = (GameParams)obj;
		
		List<Integer> betMulList = p.getBetMultipliers();
		Set<Integer> betMulSet = new HashSet<Integer>();
		// A null or empty list gives an empty set; for example [1, 2, 2] becomes {1, 2}.
		if (betMulList != null && betMulList.size() > 0)
		    betMulSet.addAll(betMulList);
		
		return new com.talrolin.gle.game.GameParams(p.getGameId(), p.getCurrencyCode(),
				p.getLanguageCode(), p.getDenomAmount(), p.getMinimumBetAmount(),
				p.getMaximumBetAmount(), p.getMinimumSideBetAmount(), p.getMaximumSideBetAmount(),
				betMulSet, p.getDefaultBetMultiplier(), p.getAwardCapValue());
	}
	
	public IGameParams build(Node node) throws XPathExpressionException {
		// Returns null rather than throwing when the tree has no Input of type GameParams, or when
		// that Input has no child element named after InputType.GAME_PARAMS.
		Node input = JXPathUtil.getNode(node, "//Input[@type=\"GameParams\"]");
		if (input == null)
			return null;
		
		NodeList list = input.getChildNodes();
		Element gp = null;
		// Text and other non-element children are skipped; the first matching element wins.
		for (int i=0; i < list.getLength(); i++) {
			Node n = list.item(i);
			if (n.getNodeType() != Node.ELEMENT_NODE)
				continue;
			
			Element e = (Element)n;
			if (e.getNodeName().equals(EngineManager.InputType.GAME_PARAMS.toString())) {
				gp = e;
				break;
			}
		}
		
		if (gp == null)
			return null;
		
		Builder builder = new Builder();
		list = gp.getChildNodes();
		for (int i=0; i < list.getLength(); i++) {
			Node n = list.item(i);
			if (n.getNodeType() != Node.ELEMENT_NODE)
				continue;
			
			// Each child element's tag name selects the field and its text content is the value;
			// repeated BetMultipliers elements add to the set.
			builder.set(n.getNodeName(), n.getTextContent());
		}
		
		return builder.build();
		
	}
	
	public GameParams build(IGameParams gameParams) {
		if (gameParams == null)
		    return null;
		
		Set<Integer> betMulSet = gameParams.getBetMultipliers();
		List<Integer> betMulList = new ArrayList<Integer>();
		// The list takes whatever order the set iterates in.
		if (betMulSet != null && betMulSet.size() > 0)
		    betMulList.addAll(betMulSet);
		
		GameParams params = new GameParams();
		
		params.setGameId(gameParams.getGameId());
		params.setCurrencyCode(gameParams.getCurrencyCode());
		params.setLanguageCode(gameParams.getLanguageCode());
		params.setDenomAmount(gameParams.getDenomAmount());
		params.setMinimumBetAmount(gameParams.getMinimumBetAmount());
		params.setMaximumBetAmount(gameParams.getMaximumBetAmount());
		params.setMinimumSideBetAmount(gameParams.getMinimumSideBetAmount());
		params.setMaximumSideBetAmount(gameParams.getMaximumSideBetAmount());
		params.setAwardCapValue(gameParams.getAwardCapValue());
		// The generated GameParams has no setter for its bet multiplier list
		try {
			betMultipliers.set(params, betMulList);
		} catch(Exception e) {}
		
		params.setDefaultBetMultiplier(gameParams.getDefaultBetMultiplier());
		
		return params;
	}
	
	/**
	 * Reflected handle on the XML GameParams' betMultipliers field, set up by the static block
	 * below and used only by build(IGameParams).
	 */
	private static Field betMultipliers= null;
	
	static {
		try {
			// Looked up once at class load and made accessible so the private field can be
			// written.
			betMultipliers = GameParams.class.getDeclaredField("betMultipliers");
			betMultipliers.setAccessible(true);
		} catch (Exception e) {}
	}

	public static class Builder {

		private String gameId;
		private String currencyCode;
		private String languageCode;
		private BigDecimal denomAmount;
		private BigDecimal minBet;
		private BigDecimal maxBet;
		private BigDecimal minSideBet;
		private BigDecimal maxSideBet;
		private BigDecimal awardCapValue;
		private Set<Integer> betMultipliers = new HashSet<Integer>();
		/**
		 * Stays -1 when no default multiplier is given.
		 */
		private int defaultBetMultiplier = -1;

		public Builder setGameId(String gameId) {
			this.gameId = gameId;
			return this;
		}

		public Builder setMinBetAmount(BigDecimal minBetAmount) {
			this.minBet = minBetAmount;
			return this;
		}

		public Builder setCurrencyCode(String currencyCode) {
			this.currencyCode = currencyCode;
			return this;
		}

		public Builder setLanguageCode(String languageCode) {
			this.languageCode = languageCode;
			return this;
		}

		public Builder setDenomAmount(BigDecimal denomAmount) {
			this.denomAmount = denomAmount;
			return this;
		}

		public Builder setMaxBet(BigDecimal maxBet) {
			this.maxBet = maxBet;
			return this;
		}

		public Builder setMinSideBet(BigDecimal minSideBet) {
			this.minSideBet = minSideBet;
			return this;
		}

		public Builder setMaxSideBet(BigDecimal maxSideBet) {
			this.maxSideBet = maxSideBet;
			return this;
		}

		public Builder setAwardCapValue(BigDecimal awardCapValue) {
			this.awardCapValue = awardCapValue;
			return this;
		}

		public Builder addBetMultipliers(Set<Integer> betMultipliers) {
			this.betMultipliers.addAll(betMultipliers);
			return this;
		}

		public Builder addBetMultipliers(int betMultiplier) {
			betMultipliers.add(betMultiplier);
			return this;
		}

		public Builder setDefaultBetMultiplier(int defaultBetMultiplier) {
			this.defaultBetMultiplier = defaultBetMultiplier;
			return this;
		}

		/**
		 * Names must match the XML element names exactly, case included, and unknown names are
		 * ignored. Numbers are parsed as given, so text that is not a plain number, surrounding
		 * whitespace included, makes new BigDecimal or Integer.parseInt throw
		 * NumberFormatException. BetMultipliers adds one value per call rather than replacing the
		 * set.
		 */
		public Builder set(String name, String value) {
			if ("GameId".equals(name))
				gameId = value;
			else if ("CurrencyCode".equals(name))
				currencyCode = value;
			else if ("LanguageCode".equals(name))
				languageCode = value;
			else if ("DenomAmount".equals(name))
				denomAmount = new BigDecimal(value);
			else if ("MinimumBetAmount".equals(name))
				minBet = new BigDecimal(value);
			else if ("MaximumBetAmount".equals(name))
				maxBet = new BigDecimal(value);
			else if ("MinimumSideBetAmount".equals(name))
				minSideBet = new BigDecimal(value);
			else if ("MaximumSideBetAmount".equals(name))
				maxSideBet = new BigDecimal(value);
			else if ("BetMultipliers".equals(name))
				betMultipliers.add(Integer.parseInt(value));
			else if ("DefaultBetMultiplier".equals(name))
				defaultBetMultiplier =  Integer.parseInt(value);
			else if ("AwardCapValue".equals(name))
				awardCapValue = new BigDecimal(value);

			return this;
		}

		/**
		 * Fields never set stay null, except defaultBetMultiplier at -1 and an empty multiplier
		 * set.
		 */
		public IGameParams build() {
			return new com.talrolin.gle.game.GameParams(gameId, currencyCode, languageCode, denomAmount, minBet, maxBet, minSideBet,
					maxSideBet, betMultipliers, defaultBetMultiplier, awardCapValue);
		}

	}
}
