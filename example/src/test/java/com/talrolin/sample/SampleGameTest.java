/*
 * Drives the sample game end to end through EngineManager. signGame runs once before all tests: it
 * makes an RSA keystore if none exists, signs the game files and the initial outcome, and
 * initializes the shared engine. The helpers build "spin" input on top of a previous outcome, pick
 * a SignedData node by the data it holds, and check its digest and signature again. The tests
 * cover play, chained rounds, hidden, encrypted and persistent outcomes, load, merge, and the
 * errors for tampered or missing input.
 */
package com.talrolin.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.loader.FileStore;
import com.talrolin.gle.game.data.loader.IXMLSource;
import com.talrolin.gle.game.data.loader.SignedXMLLoader;
import com.talrolin.gle.manager.EngineManager;
import com.talrolin.gle.manager.GameParamsBuilder;
import com.talrolin.gle.tools.outcome.OutcomeSigner;
import com.talrolin.gle.tools.paytable.PaytableSigner;
import com.talrolin.gle.util.EncryptionUtil;
import com.talrolin.gle.util.InputUtil;
import com.talrolin.gle.util.SignatureUtil;
import com.talrolin.gle.util.StringUtil;
import com.talrolin.gle.xml.io.SignedData;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.talrolin.util.xml.binding.JAXBUtil;
import com.talrolin.util.xml.binding.QuickRender;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The sample game through EngineManager, with its files signed by the signing tools and a keystore
 * made by keytool on the test class path.
 */
public class SampleGameTest {

	/**
	 * The path is relative to the working directory, which must be the module folder for this and
	 * the unsigned game folder to resolve.
	 */
	static final File CLASSES = new File("target/test-classes");
	static final File PAYTABLE = new File(CLASSES, "game/200-1234-567-Paytable.xml");

	/**
	 * All tests share this one engine; a test that uninitializes it initializes it again before it
	 * ends.
	 */
	static final EngineManager ENGINE = new EngineManager();
	/**
	 * The signed initial outcome, used as the previous outcome of a first round.
	 */
	static Element initial;

	@BeforeClass
	public static void signGame() throws Exception {
		File keystore = new File(CLASSES, "gle.jceks");
		// The keystore is kept between runs, so only the first run calls keytool; a non-zero exit
		// fails setup.
		if (!keystore.exists()) {
			Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-storetype",
					"JCEKS", "-keystore", keystore.getPath(), "-storepass", "glepass", "-alias", "gle", "-keypass", "glepass",
					"-keyalg", "RSA", "-keysize", "1024", "-dname", "CN=gle", "-validity", "3650").inheritIO().start();
			assertEquals(0, p.waitFor());
		}
		KeyStore ks = KeyStore.getInstance("JCEKS");
		ks.load(Files.newInputStream(keystore.toPath()), "glepass".toCharArray());
		PaytableSigner signer = new PaytableSigner((PrivateKey) ks.getKey("gle", "glepass".toCharArray()), "SHA256withRSA", "gle");
		new File(CLASSES, "game").mkdirs();
		for (String name : new String[] { "200-1234-567-Paytable.xml", "200-1234-5-Mapping.xml", "200-1234-5-Stage.xml" }) {
			// Each unsigned file in game is written signed under test-classes/game. The engine
			// loads these copies, as the altered-file test shows.
			signer.sign(new File("game", name), new File(CLASSES, "game/" + name));
		}
		File outcome = new File(CLASSES, "initial-outcome.xml");
		OutcomeSigner.sign(new File("game/200-1234-567-InitialOutcome.xml"), outcome);
		initial = XMLUtil.parse(outcome).getDocumentElement();
		// Initialization comes after signing, because the engine refuses files whose signature
		// fails.
		assertTrue(ENGINE.initialize(params()));
	}

	/**
	 * Input holding only the game params, the form that initialize, uninitialize and
	 * GameParamsBuilder take.
	 */
	static Node params() throws Exception {
		return new EngineManager.InputBuilder().gameParams(ExamplePlatform.gameParams()).build();
	}

	static Node play(Element previous) throws Exception {
		// Plays one "spin" on the given previous outcome; the params travel inside the input.
		return ENGINE.play(InputUtil.buildInput(ExamplePlatform.gameParams(), previous, InputUtil.buildActionInput("spin")));
	}

	static Element signed(Node result, String type) throws Exception {
		// Gives the first SignedData whose Data holds a child matching type, such as Outcome or
		// Input[@type='Combined'], or null when none does.
		return (Element) JXPathUtil.getNode(result, "//SignedData[Data/" + type + "]");
	}

	/** The engine's own check of a signed node: digest of the re-rendered data and signature. */
	static boolean verified(Element signed) throws Exception {
		// The node is rendered to text and unmarshalled anew. Both must hold: the stored digest
		// matches the digest of the re-rendered data, and the signature matches that digest.
		SignedData data = (SignedData) JAXBUtil.unmarshall(EngineManager.IOXMLNS, XMLUtil.parse(ExamplePlatform.text(signed)));
		return data.getDigest().equals(StringUtil.digest(QuickRender.render(data.getData().getAny()))) &&
				SignatureUtil.verify(data.getSignature(), data.getDigest());
	}

	static String numbers(Node node) {
		StringBuilder numbers = new StringBuilder();
		// Joins every Draw number, each followed by a space (for example "3 7 1 "), so two draws
		// compare by their numbers and their order.
		for (Node n : JXPathUtil.getNodeList(node, "//Draw/Number")) {
			numbers.append(n.getTextContent()).append(' ');
		}
		return numbers.toString();
	}

	static String error(Node result) throws Exception {
		// Gives an empty string when the result has no Error root.
		return JXPathUtil.getString(result, "/Error/Message");
	}

	@Test
	public void alteredGameFileIsRefusedAndGameLoadsAgain() throws Exception {
		// Keeps the signed text so the finally block restores it even when an assertion fails.
		String text = new String(Files.readAllBytes(PAYTABLE.toPath()), "UTF-8");
		ENGINE.uninitialize(params());
		try {
			// Changing pay from 5 to 50 breaks the signature, so initialize must return false.
			Files.write(PAYTABLE.toPath(), text.replace("pay=\"5\"", "pay=\"50\"").getBytes("UTF-8"));
			assertFalse(ENGINE.initialize(params()));
		} finally {
			Files.write(PAYTABLE.toPath(), text.getBytes("UTF-8"));
		}
		// Initializing with the restored file shows the engine recovers, and leaves it usable for
		// later tests.
		assertTrue(ENGINE.initialize(params()));
	}

	@Test
	public void fileStoreLoadsTheGamePackage() throws Exception {
		// A game package folder of the repository that GamePackageRepository names ("games")
		File dir = new File(CLASSES, "games/200-1234-567");
		// A game package folder: GameLoad.properties names the game and its three files, copied
		// from the copies signed in signGame.
		dir.mkdirs();
		Files.write(new File(dir, "GameLoad.properties").toPath(), ("GameId=200-1234-567\nXMLMappingFile=200-1234-5-Mapping.xml\n"
				+ "StageFile=200-1234-5-Stage.xml\nPaytableFile=200-1234-567-Paytable.xml\n").getBytes("UTF-8"));
		for (String name : new String[] { "200-1234-567-Paytable.xml", "200-1234-5-Mapping.xml", "200-1234-5-Stage.xml" }) {
			Files.copy(new File(CLASSES, "game/" + name).toPath(), new File(dir, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		IGameParams params = GameParamsBuilder.INSTANCE.build(params());
		// The checked NumberedException is wrapped in the unchecked NumberedRtException so that
		// the call fits in the lambda.
		IXMLSource source = new SignedXMLLoader(p -> {
			try {
				return new FileStore().getXMLSource(p);
			} catch (NumberedException e) {
				throw new NumberedRtException(e);
			}
		}).getXMLSource(params);
		assertEquals("Paytable", source.getPaytableXML().getDocumentElement().getLocalName());
		assertEquals("StageModel", source.getStageModelXML().getDocumentElement().getLocalName());
		assertEquals("XMLMapping", source.getMappingXML().getDocumentElement().getLocalName());
	}

	@Test
	public void playedRoundIsSignedAndCarriesTheDraw() throws Exception {
		Node result = play(initial);
		Element outcome = signed(result, "Outcome");
		assertTrue(verified(outcome));
		List<Node> numbers = JXPathUtil.getNodeList(outcome, "//Draw/Number");
		// Expects the paytable to draw three numbers from 1 to 10.
		assertEquals(3, numbers.size());
		for (Node n : numbers) {
			int number = Integer.parseInt(n.getTextContent());
			assertTrue(number >= 1 && number <= 10);
		}
		// OutcomeDetail must agree with the Draw on the next stage, the RNG transaction id and the
		// payout.
		assertEquals("BaseGame", JXPathUtil.getString(outcome, "//OutcomeDetail/NextStage"));
		assertEquals(JXPathUtil.getString(outcome, "//Draw/RngTxnId"), JXPathUtil.getString(outcome, "//OutcomeDetail/RngTxnId"));
		assertEquals(JXPathUtil.getDouble(outcome, "//Draw/Payout"), JXPathUtil.getDouble(outcome, "//OutcomeDetail/Payout"), 0);
		assertTrue(verified(signed(result, "Input[@type='Combined']")));
	}

	@Test
	public void nextRoundsStartFromTheOutcomeBefore() throws Exception {
		Element first = signed(play(initial), "Outcome");
		IGameParams params = GameParamsBuilder.INSTANCE.build(params());
		// The two-argument play with params built apart; Rounds 2 shows the Tally carried over
		// from the first outcome.
		Node second = ENGINE.play(params, InputUtil.buildInput(ExamplePlatform.gameParams(), first, InputUtil.buildActionInput("spin")));
		assertEquals(2.0, JXPathUtil.getDouble(second, "//SignedData/Data/Outcome//Tally/Rounds"), 0);

		// Player input and previous outcome go in as separate nodes; Rounds 3 shows the carry
		// works in this form too.
		Node player = new EngineManager.InputBuilder().playerInput((Element) InputUtil.buildActionInput("spin").getFirstChild()).build();
		Node previous = new EngineManager.InputBuilder().previousOutcome(signed(second, "Outcome")).build();
		Node third = ENGINE.play(params, player, previous);
		assertEquals(3.0, JXPathUtil.getDouble(third, "//SignedData/Data/Outcome//Tally/Rounds"), 0);
	}

	@Test
	public void encryptedHiddenAndPersistentOutcomes() throws Exception {
		Node result = play(initial);
		Element outcome = signed(result, "Outcome");
		// HIDDEN: the Audit draw is not shown anywhere
		assertNull(JXPathUtil.getNode(result, "//Draw[@name='Audit']"));
		// ENCRYPTED: the Check draw goes out encrypted only, and decrypts to the round's numbers
		assertNull(JXPathUtil.getNode(result, "//Draw[@name='Check']"));
		// The encrypted text decrypts to XML whose root is the Check Draw.
		Node check = XMLUtil.parse(EncryptionUtil.decrypt(JXPathUtil.getString(outcome, "//EncryptedOutcome/Data")));
		assertEquals("Check", JXPathUtil.getString(check, "/Draw/@name"));
		assertEquals(numbers(outcome), numbers(check));
		// PERSISTENT: the tally is also handed out as signed persistent data
		Element persistent = signed(result, "Input[@type='PersistentOutcome']");
		assertTrue(verified(persistent));
		// A first round from the initial outcome gives Rounds 1.
		assertEquals(1.0, JXPathUtil.getDouble(persistent, "//PersistentData/Tally/Rounds"), 0);
	}

	@Test
	public void badPlayInputGivesError() throws Exception {
		// Works on a clone so the original outcome is left untouched. The number flips between 1
		// and 2, so it always changes.
		Element tampered = (Element) signed(play(initial), "Outcome").cloneNode(true);
		Node number = JXPathUtil.getNode(tampered, ".//Draw/Number");
		number.setTextContent(number.getTextContent().equals("1") ? "2" : "1");
		assertEquals("Invalid signature found for outcome. Outcome may have been tampered.", error(play(tampered)));

		// Params and a previous outcome but no player input; play must report the missing input.
		Node noPlayer = new EngineManager.InputBuilder().gameParams(ExamplePlatform.gameParams()).previousOutcome(initial).build();
		assertTrue(error(ENGINE.play(GameParamsBuilder.INSTANCE.build(noPlayer), noPlayer)).contains("Missing PlayerInput"));
	}

	@Test
	public void loadRecoversThePlayedOutcome() throws Exception {
		// load gets a round's signed combined input and its previous outcome, and must give the
		// same Draw and Tally as that play did.
		Element previous = signed(play(initial), "Outcome");
		Node played = play(previous);
		Element input = signed(played, "Input[@type='Combined']");
		Node loaded = ENGINE.load(new EngineManager.InputBuilder().signedInput(input).previousOutcome(previous).build());
		assertEquals(JXPathUtil.getString(played, "//Data/Outcome//Draw"), JXPathUtil.getString(loaded, "//Data/Outcome//Draw"));
		assertEquals(JXPathUtil.getString(played, "//Data/Outcome//Tally"), JXPathUtil.getString(loaded, "//Data/Outcome//Tally"));

		IGameParams params = GameParamsBuilder.INSTANCE.build(params());
		Node signedInput = new EngineManager.InputBuilder().signedInput(input).build();
		Node prev = new EngineManager.InputBuilder().previousOutcome(previous).build();
		assertEquals(JXPathUtil.getString(played, "//Data/Outcome//Draw"), JXPathUtil.getString(ENGINE.load(params, signedInput, prev), "//Data/Outcome//Draw"));

		Element tampered = (Element) input.cloneNode(true);
		// Changing the action breaks the input digest; the message must match exactly.
		JXPathUtil.getNode(tampered, ".//Action").setTextContent("spim");
		assertEquals("Input digest is invaild.",
				error(ENGINE.load(params, new EngineManager.InputBuilder().signedInput(tampered).previousOutcome(previous).build())));
	}

	@Test
	public void mergePutsPersistentDataIntoThePreviousOutcome() throws Exception {
		Element previous = signed(play(initial), "Outcome");
		Node played = play(previous);
		IGameParams params = GameParamsBuilder.INSTANCE.build(params());
		// Merge takes the previous outcome and the persistent data of the round after it. The
		// result must verify, take Rounds 2 from the persistent Tally and keep the previous
		// outcome's Draw.
		Node merged = ENGINE.merge(params, new EngineManager.InputBuilder().previousOutcome(previous)
				.persistentOutcome(signed(played, "Input[@type='PersistentOutcome']")).build());
		assertTrue(verified(XMLUtil.getElement(merged)));
		assertEquals(2.0, JXPathUtil.getDouble(merged, "//Tally/Rounds"), 0);
		assertEquals(JXPathUtil.getString(previous, "//Draw"), JXPathUtil.getString(merged, "//Draw"));

		// Without persistent data, merge must answer with an error.
		Node noPersistent = new EngineManager.InputBuilder().gameParams(ExamplePlatform.gameParams()).previousOutcome(previous).build();
		assertNotNull(error(ENGINE.merge(params, noPersistent)));
		assertTrue(error(ENGINE.merge(params, noPersistent)).contains("Missing previousSignedOutcome"));
	}
}
