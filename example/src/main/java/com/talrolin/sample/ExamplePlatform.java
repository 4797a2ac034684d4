package com.talrolin.sample;

import com.talrolin.gle.manager.EngineManager;
import com.talrolin.gle.util.InputUtil;
import com.talrolin.gle.util.OutcomeUtil;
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

	public static final String GAME_PARAMS = "<GameParams><GameId>200-1234-567</GameId><CurrencyCode>USD</CurrencyCode>"
			+ "<LanguageCode>en</LanguageCode><DenomAmount>1.00</DenomAmount><BetMultipliers>1</BetMultipliers>"
			+ "<DefaultBetMultiplier>1</DefaultBetMultiplier></GameParams>";

	public static Element gameParams() throws Exception {
		return XMLUtil.parse(GAME_PARAMS).getDocumentElement();
	}

	static String text(Node node) throws Exception {
		StringWriter out = new StringWriter();
		XMLUtil.format(node, out);
		return out.toString();
	}

	public static void main(String[] args) throws Exception {
		EngineManager engine = new EngineManager();
		Node params = new EngineManager.InputBuilder().gameParams(gameParams()).build();
		System.out.println("initialize: " + engine.initialize(params));

		Element previous = XMLUtil.parse(new File(args[0])).getDocumentElement();
		for (int round = 1; round <= 2; round++) {
			Node result = engine.play(InputUtil.buildInput(gameParams(), previous, InputUtil.buildActionInput("spin")));
			System.out.println("play round " + round + ":\n" + text(result));
			previous = (Element) OutcomeUtil.getSignedData(result, "Outcome");
		}
	}
}
