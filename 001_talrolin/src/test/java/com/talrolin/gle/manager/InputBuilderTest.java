/*
 * Tests that EngineManager.InputBuilder merges a game-params element and a player action into one
 * input node. The tests check three things: GameParamsBuilder and JAXB can both read that node
 * back; its digest holds after it is formatted as text, parsed and rendered again; and game params
 * that differ only in decimal scale are equal and hash alike. Each test parses GAME_PARAMS, passes
 * elements through the builder's chained calls and finishes with build().
 */
package com.talrolin.gle.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.util.InputUtil;
import com.talrolin.gle.util.StringUtil;
import com.talrolin.gle.xml.io.ActionInput;
import com.talrolin.gle.xml.io.Input;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.talrolin.util.xml.binding.JAXBUtil;
import com.talrolin.util.xml.binding.QuickRender;

import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class InputBuilderTest {

	/**
	 * Two BetMultipliers elements make the built params list hold 2 entries, and DenomAmount 0.25
	 * is the value the scale test rewrites as 0.250.
	 */
	static final String GAME_PARAMS = "<GameParams><GameId>200-1234-567</GameId><CurrencyCode>USD</CurrencyCode>"
			+ "<DenomAmount>0.25</DenomAmount><BetMultipliers>1</BetMultipliers><BetMultipliers>5</BetMultipliers></GameParams>";

	@Test
	public void combinedInputCarriesGameParamsAndPlayerInput() throws Exception {
		// buildActionInput returns a node whose first child is the ActionInput element, and that
		// child is what playerInput expects as an Element.
		Element action = (Element) InputUtil.buildActionInput("spin").getFirstChild();
		Node input = new EngineManager.InputBuilder().gameParams(XMLUtil.parse(GAME_PARAMS).getDocumentElement())
				.playerInput(action).build();

		IGameParams params = GameParamsBuilder.INSTANCE.build(input);
		assertEquals("200-1234-567", params.getGameId());
		assertEquals(new BigDecimal("0.25"), params.getDenomAmount());
		assertEquals(2, params.getBetMultipliers().size());

		// The builder wraps the player's action in an Input element with type="PlayerInput", and
		// this XPath depends on that.
		Node player = JXPathUtil.getNode(input, "//Input[@type=\"PlayerInput\"]/ActionInput");
		Object bound = JAXBUtil.unmarshall(EngineManager.IOXMLNS, player, getClass().getClassLoader());
		assertEquals("spin", ((ActionInput) bound).getAction());
	}

	@Test
	public void digestSurvivesTextRoundTrip() throws Exception {
		// Game params rendered from their bound form, as ReducedOutcomeRenderer signs them
		IGameParams params = GameParamsBuilder.INSTANCE.build(new EngineManager.InputBuilder()
				.gameParams(XMLUtil.parse(GAME_PARAMS).getDocumentElement()).build());
		// The params are built, rendered back with QuickRender and turned into an element, so the
		// input is signed over the bound form and not over the hand-written text.
		Element gameParams = XMLUtil.getElement(QuickRender.render(GameParamsBuilder.INSTANCE.build(params)));
		Node input = new EngineManager.InputBuilder().gameParams(gameParams)
				.playerInput((Element) InputUtil.buildActionInput("spin").getFirstChild()).build();
		String digest = StringUtil.digest(input);
		// A digest of the input node and a digest of its element must agree, so the two call forms
		// can be used interchangeably.
		assertEquals(digest, StringUtil.digest(XMLUtil.getElement(input)));

		StringWriter text = new StringWriter();
		XMLUtil.format(input, text);
		// The input goes to text, then is parsed and unmarshalled to an Input, then rendered
		// again; the final digest must equal the first one.
		Object back = JAXBUtil.unmarshall(EngineManager.IOXMLNS, XMLUtil.parse(text.toString()));
		assertTrue(back instanceof Input);
		assertEquals(digest, StringUtil.digest(QuickRender.render(back)));
	}

	@Test
	public void paramsThatDifferOnlyInScaleAreOneKey() throws Exception {
		// This string ends with the closing GameParams tag because it replaces that tag in
		// GAME_PARAMS.
		String amounts = "<MinimumBetAmount>1</MinimumBetAmount><MaximumBetAmount>100</MaximumBetAmount>"
				+ "<MinimumSideBetAmount>0</MinimumSideBetAmount><MaximumSideBetAmount>10</MaximumSideBetAmount></GameParams>";
		IGameParams one = GameParamsBuilder.INSTANCE.build(new EngineManager.InputBuilder()
				.gameParams(XMLUtil.parse(GAME_PARAMS.replace("</GameParams>", amounts)).getDocumentElement()).build());
		// The second params differ only in scale: 0.25 becomes 0.250, and ">1<" becomes ">1.00<".
		// In amounts, ">1<" matches only MinimumBetAmount, because ">100<" and ">10<" do not
		// contain it.
		IGameParams two = GameParamsBuilder.INSTANCE.build(new EngineManager.InputBuilder().gameParams(XMLUtil.parse(
				GAME_PARAMS.replace("0.25", "0.250").replace("</GameParams>", amounts.replace(">1<", ">1.00<"))).getDocumentElement()).build());
		assertEquals(one, two);
		// A set of size 1 shows that hashCode agrees with equals for the two scale variants.
		assertEquals(1, new HashSet<IGameParams>(Arrays.asList(one, two)).size());
	}
}
