/*
 * Checks PaytableSigner and the PaytableSignerTool command line against the engine's
 * SignedXMLLoader. A signed paytable must verify, and must fail once a value is changed. The tool
 * must sign a single file, or every *Paytable.xml, *Mapping.xml and *Stage.xml file of a
 * directory. It must exit with 1 when an option is missing or unknown, when a directory has no
 * such file, and when a file input is paired with a directory output. run starts the tool in a
 * child JVM with the keystore and signature options filled in.
 */
package com.talrolin.gle.tools.paytable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.talrolin.gle.exception.LESecurityRtException;
import com.talrolin.gle.game.data.loader.SignedXMLLoader;
import com.talrolin.util.xml.XMLUtil;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ProcessBuilder.Redirect;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class PaytableSignerToolTest {

	/**
	 * The Pay value 10 is what the tamper test changes to 99 after signing.
	 */
	static final String PAYTABLE = "<Paytable xmlns=\"http://www.talrolin.com/gle/common/xml/gamedata\">"
			+ "<PaytableData crc=\"1\"><Pay symbol=\"A\">10</Pay></PaytableData></Paytable>";
	/**
	 * The same keystore path and credentials are used both by PaytableSigner directly and by the
	 * tool's command-line options.
	 */
	static final File KS = new File("target/test-classes/gle.jceks");

	/** The engine's SignatureUtil finds gle.jceks on the class path: make it before its first use. */
	@BeforeClass
	public static void makeKeystore() throws Exception {
		if (!KS.exists()) {
			assertEquals(0, new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
					"-storetype", "JCEKS", "-keystore", KS.getPath(), "-storepass", "glepass", "-alias", "gle",
					"-keypass", "glepass", "-keyalg", "RSA", "-keysize", "1024", "-dname", "CN=gle", "-validity", "3650")
					.redirectErrorStream(true).redirectOutput(Redirect.DISCARD).start().waitFor());
		}
	}

	static File write(String name, String text) throws Exception {
		File f = new File("target", name);
		// Parent directories are made so names such as "in/A-Paytable.xml" and "none/notes.txt"
		// can be written.
		f.getParentFile().mkdirs();
		Files.writeString(f.toPath(), text);
		return f;
	}

	static void verify(File signed) throws Exception {
		// verifyXMLDoc is called with null as its second argument and must return a document whose
		// root local name is Paytable. A broken signature surfaces as the LESecurityRtException
		// the tamper test expects.
		assertEquals("Paytable", new SignedXMLLoader().verifyXMLDoc(XMLUtil.parse(signed), null).getDocumentElement().getLocalName());
	}

	/** Runs PaytableSignerTool.main with all options but those left out, in a child JVM (it ends in System.exit). */
	static String run(int exitCode, String in, String out, String... extra) throws Exception {
		// The keystore and signature options are always passed, while -input and -output are added
		// only when non-null, so a test can leave either one out.
		List<String> cmd = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), PaytableSignerTool.class.getName(), "-keyStoreFile", KS.getPath(),
				"-keyStorePass", "glepass", "-signatureKeyName", "gle", "-signatureKeyPass", "glepass", "-signatureProvider",
				"SunRsaSign", "-signatureKeyAlg", "RSA", "-signatureSigAlg", "SHA256withRSA"));
		if (in != null) {
			cmd.addAll(Arrays.asList("-input", in));
		}
		if (out != null) {
			cmd.addAll(Arrays.asList("-output", out));
		}
		cmd.addAll(Arrays.asList(extra));
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		String text = new String(p.getInputStream().readAllBytes());
		assertEquals(text, exitCode, p.waitFor());
		return text;
	}

	@Test
	public void signedPaytablePassesTheEngineCheck() throws Exception {
		KeyStore ks = KeyStore.getInstance("JCEKS");
		ks.load(new FileInputStream(KS), "glepass".toCharArray());
		// This signs in-process with the private key stored under alias gle, using SHA256withRSA.
		PaytableSigner signer = new PaytableSigner((PrivateKey) ks.getKey("gle", "glepass".toCharArray()), "SHA256withRSA", "gle");
		File out = new File("target/signed-paytable.xml");
		signer.sign(write("paytable.xml", PAYTABLE), out);
		verify(out);
		File tampered = write("tampered.xml", Files.readString(out.toPath()).replace(">10<", ">99<"));
		try {
			verify(tampered);
			fail("tampered paytable accepted");
		} catch (LESecurityRtException expected) {
		}
	}

	@Test
	public void toolSignsOneFileOrEveryMatchingFileOfADirectory() throws Exception {
		// The tool goes by file name only, so one paytable serves all three kinds.
		for (String name : new String[] { "A-Paytable.xml", "A-Mapping.xml", "A-Stage.xml", "notes.txt" }) {
			write("in/" + name, PAYTABLE);
		}
		new File("target/out").mkdirs();
		run(0, "target/in", "target/out");
		// The names are sorted before comparison because File.list gives no fixed order.
		assertEquals(Arrays.asList("A-Mapping.xml", "A-Paytable.xml", "A-Stage.xml"), Arrays.asList(new File("target/out").list()).stream().sorted().toList());
		for (File f : new File("target/out").listFiles()) {
			verify(f);
		}
		// single.xml is written empty first, so the tool's output path already exists as a file
		// that it must overwrite.
		File single = write("single.xml", "");
		run(0, "target/in/A-Paytable.xml", single.getPath());
		verify(single);
	}

	@Test
	public void missingOrUnknownOptionPrintsUsage() throws Exception {
		// With -output left out, the usage text is printed. With the extra -bogus option, the
		// error line comes first.
		assertTrue(run(1, "target/in", null).contains("Usage: java PaytableSignerTool"));
		assertTrue(run(1, "target/in", "target/out", "-bogus").startsWith("Error! Invalid or missing parameters!"));
	}

	@Test
	public void directoryWithoutMatchingFileFails() throws Exception {
		write("none/notes.txt", "x");
		// The input directory holds only notes.txt, while the output "target" is an existing
		// directory.
		assertTrue(run(1, "target/none", "target").contains("No *Paytable.xml, *Mapping.xml, or Stage.xml files found"));
	}

	@Test
	public void missingOutputFileIsMadeAndMixedKindsFail() throws Exception {
		File in = write("paytable.xml", PAYTABLE);
		File absent = new File("target/absent.xml");
		// The output is deleted first, so the tool has to create it.
		absent.delete();
		run(0, in.getPath(), absent.getPath());
		verify(absent);
		// A file input paired with a directory output must be refused.
		assertTrue(run(1, in.getPath(), "target").contains("Invalid input/output path"));
	}
}
