/*
 * Runs the sample game through EngineManager from start to finish. It initializes with game
 * params, then plays two spin rounds, each starting from the signed Outcome of the round before.
 * Next it loads the last round from its signed Combined input and the outcome it began from, then
 * loads again with the Action text altered. Finally it merges that round's PersistentOutcome into
 * the same prior outcome and uninitializes. args[0] names the XML file holding the first previous
 * outcome.
 */
package com.talrolin.sample;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.manager.EngineManager;
import com.talrolin.gle.manager.GameParamsBuilder;
import com.talrolin.gle.util.InputUtil;
import com.talrolin.gle.util.OutcomeUtil;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;

import java.io.File;
import java.io.StringWriter;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The platform's part: builds the engine's input for the sample game and calls the engine. The
 * signed game files and the keystore must be on the class path.
 */
public class ExamplePlatform {

	/**
	 * There is one bet multiplier, 1, which is also the default, at a denomination of 1.00.
	 */
	public static final String GAME_PARAMS = "<GameParams><GameId>200-1234-567</GameId><CurrencyCode>USD</CurrencyCode>"
			+ "<LanguageCode>en</LanguageCode><DenomAmount>1.00</DenomAmount><BetMultipliers>1</BetMultipliers>"
			+ "<DefaultBetMultiplier>1</DefaultBetMultiplier></GameParams>";

	/**
	 * The text is parsed again on each call, so every input built gets an element of its own.
	 */
	public static Element gameParams() throws Exception {
		return XMLUtil.parse(GAME_PARAMS).getDocumentElement();
	}

	public static String text(Node node) throws Exception {
		StringWriter out = new StringWriter();
		XMLUtil.format(node, out);
		return out.toString();
	}

	public static void main(String[] args) throws Exception {
		EngineManager engine = new EngineManager();
		// This input carries only the game params; the same node later gives the IGameParams for
		// merge and uninitialize.
		Node params = new EngineManager.InputBuilder().gameParams(gameParams()).build();
		System.out.println("initialize: " + engine.initialize(params));

		Element previous = XMLUtil.parse(new File(args[0])).getDocumentElement();
		Element played = previous;
		Node result = null;
		// previous is set from played at the start of each round, so after the loop it holds the
		// outcome round 2 was played from, not the one round 2 produced. Round 1 plays from the
		// file's outcome and round 2 from round 1's output.
		for (int round = 1; round <= 2; round++) {
			previous = played;
			result = engine.play(InputUtil.buildInput(gameParams(), previous, InputUtil.buildActionInput("spin")));
			System.out.println("play round " + round + ":\n" + text(result));
			// The signed Outcome is taken from this round's result and becomes the starting
			// outcome of the next round.
			played = (Element) OutcomeUtil.getSignedData(result, "Outcome");
		}

		// Recover the last round from its signed input and the outcome it was played from.
		Element signedInput = (Element) JXPathUtil.getNode(result, "//SignedData[Data/Input/@type='Combined']");
		Node recovered = engine.load(new EngineManager.InputBuilder().signedInput(signedInput).previousOutcome(previous).build());
		System.out.println("load:\n" + text(recovered));

		// A deep clone leaves signedInput untouched. Appending "x" to the Action text changes data
		// under the signature, and the engine's answer is printed.
		Element tampered = (Element) signedInput.cloneNode(true);
		Node action = JXPathUtil.getNode(tampered, ".//Action");
		action.setTextContent(action.getTextContent() + "x");
		System.out.println("load of a tampered input:\n"
				+ text(engine.load(new EngineManager.InputBuilder().signedInput(tampered).previousOutcome(previous).build())));

		// Merge the round's persistent data into the outcome it was played from.
		Element persistent = (Element) JXPathUtil.getNode(result, "//SignedData[Data/Input/@type='PersistentOutcome']");
		// The IGameParams is built from the same node passed to initialize.
		IGameParams gameParams = GameParamsBuilder.INSTANCE.build(params);
		Node merged = engine.merge(gameParams, new EngineManager.InputBuilder().previousOutcome(previous)
				.persistentOutcome(persistent).build());
		System.out.println("merge:\n" + text(merged));

		engine.uninitialize(gameParams);
		System.out.println("uninitialized");
	}
}
