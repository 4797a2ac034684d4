/*
 * Builds PlayerInput XML for the engine by concatenating tags into strings and parsing them with
 * XMLUtil into DOM elements. buildInput then passes the element children of such a PlayerInput,
 * with game parameters and the previous outcome, to an EngineManager.InputBuilder. Names, actions
 * and JSON are inserted verbatim, so callers must pass text that is already valid inside XML.
 * PlayerInputBuilder combines several input kinds in one PlayerInput.
 */
package com.talrolin.gle.util;

import com.talrolin.gle.manager.EngineManager;
import com.talrolin.util.xml.XMLUtil;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class InputUtil {
	
	/**
	 * Only element children of playerInput are passed on, in document order, so whitespace text
	 * and comments between them are skipped.
	 */
	public static Node buildInput(Element gameParams, Element previousOutcome, Element playerInput) throws Exception {
		EngineManager.InputBuilder builder = new EngineManager.InputBuilder().gameParams(gameParams).previousOutcome(previousOutcome);
		
		NodeList list = playerInput.getChildNodes();
		for(int i = 0; i <  list.getLength(); i++) {
			Node node = list.item(i);
			
			if(node.getNodeType() == Node.ELEMENT_NODE) {
				builder.playerInput((Element)node);
			}
		}
		
		return builder.build();
	}

	/**
	 * Each cell name is both the name attribute and the text of its Pick; e.g. A1 and B2 give
	 * <Pick name="A1">A1</Pick><Pick name="B2">B2</Pick>, and no names give an empty PickerInput.
	 */
	public static Element buildPickerInput(String ... cellNames) throws ParserConfigurationException, SAXException, IOException {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("<PlayerInput><PickerInput>");
		for(String cellName : cellNames) {
			stringBuilder.append("<Pick name=\"");
			stringBuilder.append(cellName);
			stringBuilder.append("\">");
			stringBuilder.append(cellName);
			stringBuilder.append("</Pick>");
		}
		stringBuilder.append("</PickerInput></PlayerInput>");
		return XMLUtil.parse(stringBuilder.toString()).getDocumentElement();
	}
	
	public static Element buildActionInput(String action) throws ParserConfigurationException, SAXException, IOException {
		String input = "<PlayerInput><ActionInput><Action>" + action + "</Action></ActionInput></PlayerInput>";
		return XMLUtil.parse(input).getDocumentElement();

	}
	
	/**
	 * Returns an unparsed fragment so buildActionPatternSliderInput can join it with a slider
	 * fragment before parsing.
	 */
	public static String buildStringActionInput(String action) {
		return "<ActionInput><Action>" + action + "</Action></ActionInput>";
	}
	
	/**
	 * E.g. 5 and 20 give
	 * <PatternSliderInput><BetPerPattern>5</BetPerPattern><PatternsBet>20</PatternsBet></PatternSliderInput>.
	 */
	public static String buildStringPatternSliderInput(int betPerPattern, int patternsBet) {
		return "<PatternSliderInput><BetPerPattern>" + betPerPattern + "</BetPerPattern><PatternsBet>" + patternsBet + "</PatternsBet></PatternSliderInput>";
	}
	
	/**
	 * ActionInput comes before PatternSliderInput inside the one PlayerInput.
	 */
	public static Element buildActionPatternSliderInput(String action, int betPerPattern, int patternsBet) throws ParserConfigurationException, SAXException, IOException {
		String resultingInput = "<PlayerInput>";
		resultingInput += buildStringActionInput(action);
		resultingInput += buildStringPatternSliderInput(betPerPattern, patternsBet);
		resultingInput += "</PlayerInput>";
		return XMLUtil.parse(resultingInput).getDocumentElement();
	}
	
	public static Element buildPatternSliderInput(int betPerPattern, int patternsBet) throws ParserConfigurationException, SAXException, IOException {
		String input = "<PlayerInput><PatternSliderInput><BetPerPattern>" + betPerPattern + "</BetPerPattern><PatternsBet>" + patternsBet + "</PatternsBet></PatternSliderInput></PlayerInput>";
		return XMLUtil.parse(input).getDocumentElement();
	}
	
	/**
	 * Each wager becomes a Wager element with its name attribute; e.g. Line and 5 give <Wager
	 * name="Line">5</Wager>.
	 */
	public static Element buildWagerInput(Wager ... wagers) throws ParserConfigurationException, SAXException, IOException {
		StringBuilder builder = new StringBuilder();
		
		builder.append("<PlayerInput>");
		builder.append("<WagerInput>");
		
		for(Wager wager : wagers) {
			builder.append("<Wager name=\"").append(wager.name).append("\">").append(wager.value).append("</Wager>");
		}
		
		builder.append("</WagerInput>");
		builder.append("</PlayerInput>");
		
		return XMLUtil.parse(builder.toString()).getDocumentElement();
	}
	
	/**
	 * Fragments accumulate in call order; nothing is checked until build parses the whole text.
	 */
	public static class PlayerInputBuilder {
		private StringBuilder builder = new StringBuilder();
		
		public PlayerInputBuilder appendWagerInput(Wager ... wagers) {
			builder.append("<WagerInput>");
			
			for(Wager wager : wagers) {
				builder.append("<Wager name=\"").append(wager.name).append("\">").append(wager.value).append("</Wager>");
			}
			
			builder.append("</WagerInput>");			
			return this;
		}
		
		/**
		 * jsonContent becomes raw element text, so any < or & in it must already be escaped.
		 */
		public PlayerInputBuilder appendJSONInput(String jsonContent) {
			builder.append("<JSONInput>");
			builder.append(jsonContent);
			builder.append("</JSONInput>");			
			return this;
		}
		
		public PlayerInputBuilder appendActionInput(String action) {
			builder.append("<ActionInput><Action>");
			builder.append(action);
			builder.append("</Action></ActionInput>");			
			return this;
		}
		
		/**
		 * The buffer is not cleared, so calling build again parses the same fragments plus any
		 * appended since.
		 */
		public Element build() throws ParserConfigurationException, SAXException, IOException {
			String playerInput = "<PlayerInput>" + builder.toString() + "</PlayerInput>";
			return XMLUtil.parse(playerInput).getDocumentElement();
		}
	}
	
	/**
	 * Unlike the other inputs, PieceMoveInput carries a fixed name attribute.
	 */
	public static Element buildPieceMoveInput(String moveFrom, String moveTo) throws ParserConfigurationException, SAXException, IOException {
		String input = "<PlayerInput><PieceMoveInput name=\"PieceMoveInput\"><MoveFrom>" + moveFrom + "</MoveFrom><MoveTo>" + moveTo + "</MoveTo></PieceMoveInput></PlayerInput>";
		return XMLUtil.parse(input).getDocumentElement();
	}
	
	public static Element buildJSONInput(String jsonContent) throws ParserConfigurationException, SAXException, IOException {
		String input = "<PlayerInput><JSONInput>" + jsonContent + "</JSONInput></PlayerInput>";
		return XMLUtil.parse(input).getDocumentElement();
	}
	
	/**
	 * Name and integer amount written out as one Wager element by the wager builders.
	 */
	public static class Wager {
		public String name;
		public int value;
		
		public Wager(String name, int value) {
			this.name = name;
			this.value = value;
		}
	}
}
