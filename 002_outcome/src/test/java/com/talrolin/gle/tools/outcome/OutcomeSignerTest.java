/*
 * Signs an outcome file with OutcomeSigner.sign and checks that the engine's SignedOutcomeParser
 * accepts it and rejects it once a value is changed. The remaining tests run OutcomeSigner's main
 * in a child JVM and expect exit code 1 with the usage, missing-input, unwritable-output or
 * signing-error message. A JCEKS keystore under target/test-classes is made once, before any test.
 */
package com.talrolin.gle.tools.outcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.talrolin.gle.exception.LESecurityRtException;
import com.talrolin.gle.io.outcome.OutcomeType;
import com.talrolin.gle.io.outcome.parser.IOutcomeParser;
import com.talrolin.gle.io.outcome.parser.SignedOutcomeParser;
import com.talrolin.gle.xml.io.Outcome;
import com.talrolin.util.xml.XMLUtil;
import com.talrolin.util.xml.binding.JAXBUtil;

import java.io.File;
import java.lang.ProcessBuilder.Redirect;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class OutcomeSignerTest {

	static final String IO = "http://www.talrolin.com/gle/xml/io";
	/**
	 * OutcomeId o1 is asserted after parsing, and Pending 1.00 is the value the tamper check
	 * alters.
	 */
	static final String OUTCOME = "<Outcome xmlns=\"" + IO + "\"><OutcomeDetail><TransactionId>t1</TransactionId>"
			+ "<OutcomeId>o1</OutcomeId><OutcomeNumber>1</OutcomeNumber><Settled>0</Settled><Pending>1.00</Pending>"
			+ "<Payout>0</Payout><Stage>Base</Stage><ExecutionModel>main</ExecutionModel><NextStage>Base</NextStage>"
			+ "</OutcomeDetail><ResultData/></Outcome>";

	/** The engine's SignatureUtil finds gle.jceks on the class path: make it before its first use. */
	@BeforeClass
	public static void makeKeystore() throws Exception {
		File ks = new File("target/test-classes/gle.jceks");
		// keytool runs only when the keystore is absent, so later runs reuse the same key pair;
		// keytool must exit with 0.
		if (!ks.exists()) {
			assertEquals(0, new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
					"-storetype", "JCEKS", "-keystore", ks.getPath(), "-storepass", "glepass", "-alias", "gle",
					"-keypass", "glepass", "-keyalg", "RSA", "-keysize", "1024", "-dname", "CN=gle", "-validity", "3650")
					.redirectErrorStream(true).redirectOutput(Redirect.DISCARD).start().waitFor());
		}
	}

	/**
	 * Files go under target and are replaced on each call, so several tests can share one name
	 * such as outcome.xml.
	 */
	static File write(String name, String text) throws Exception {
		File f = new File("target", name);
		Files.writeString(f.toPath(), text);
		return f;
	}

	/** Runs OutcomeSigner.main in a child JVM (it ends in System.exit); returns its output. */
	static String run(int exitCode, String... args) throws Exception {
		List<String> cmd = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), OutcomeSigner.class.getName()));
		cmd.addAll(Arrays.asList(args));
		// stderr is merged into stdout so the checked message is in the returned text whichever
		// stream the tool writes to.
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		// All output is read before waitFor, so the child cannot stall on a full pipe while the
		// test waits for it to exit.
		String out = new String(p.getInputStream().readAllBytes());
		// The child's output is the assertion message, so a wrong exit code shows what the tool
		// printed.
		assertEquals(out, exitCode, p.waitFor());
		return out;
	}

	static void parse(String signedText) throws Exception {
		Map<String, Object> context = new HashMap<String, Object>();
		// The parser takes a context map holding the unmarshalled Outcome under XML_DATA and
		// PREVIOUS_OUTCOME as its type. Afterwards XML_DATA is read back as an Outcome.
		context.put(IOutcomeParser.XML_DATA, JAXBUtil.unmarshall(IO, XMLUtil.parse(signedText)));
		context.put(IOutcomeParser.OUTCOME_TYPE, OutcomeType.PREVIOUS_OUTCOME);
		new SignedOutcomeParser().parse(context);
		assertEquals("o1", ((Outcome) context.get(IOutcomeParser.XML_DATA)).getOutcomeDetail().getOutcomeId());
	}

	@Test
	public void signedOutcomeFilePassesTheEngineCheck() throws Exception {
		File out = new File("target/signed-outcome.xml");
		OutcomeSigner.sign(write("outcome.xml", OUTCOME), out);
		String signed = Files.readString(out.toPath());
		parse(signed);
		try {
			// Changing Pending from 1.00 to 9.00 after signing must make parse throw
			// LESecurityRtException.
			parse(signed.replace(">1.00<", ">9.00<"));
			fail("tampered outcome accepted");
		} catch (LESecurityRtException expected) {
		}
	}

	@Test
	public void wrongArgumentCountPrintsUsage() throws Exception {
		assertTrue(run(1).startsWith("usage:"));
		// Both no arguments and three arguments give the usage text; the two-argument form is the
		// one the other tests use.
		assertTrue(run(1, "a", "b", "c").startsWith("usage:"));
	}

	@Test
	public void missingInputFileIsReported() throws Exception {
		assertTrue(run(1, "target/none.xml", "target/x.xml").startsWith("input file [target/none.xml] is missing."));
	}

	@Test
	public void outputThatCannotBeReplacedIsReported() throws Exception {
		File dir = new File("target/occupied");
		dir.mkdirs();
		// The output path is a directory holding a file, which the tool must report as not
		// replaceable.
		write("occupied/file", "x");
		String out = run(1, write("outcome.xml", OUTCOME).getPath(), dir.getPath());
		assertTrue(out, out.startsWith("cannot overwrite output file [target/occupied]."));
	}

	@Test
	public void unreadableOutcomeIsReported() throws Exception {
		// "<Outcome" is unfinished XML, so signing fails and the tool prints its general
		// signing-error line.
		String out = run(1, write("broken.xml", "<Outcome").getPath(), "target/x.xml");
		assertTrue(out, out.contains("an error occured while signing outcome."));
	}
}
