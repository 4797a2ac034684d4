/*
 * Re-signs an outcome XML document. The DOM node is unmarshalled with JAXB under the io namespace
 * and rendered back to a DOM with QuickRender. That DOM is placed in a context map under "result"
 * and passed through a SignedOutcomeRenderer, and the map's "result" entry is then returned. The
 * file variant parses the input, signs it and writes formatted XML, while main checks its
 * arguments and exits with status 1 on any failure.
 */
package com.talrolin.gle.tools.outcome;

import com.talrolin.gle.io.outcome.renderer.IOutcomeRenderer;
import com.talrolin.gle.io.outcome.renderer.SignedOutcomeRenderer;
import com.talrolin.util.xml.XMLUtil;
import com.talrolin.util.xml.binding.JAXBUtil;
import com.talrolin.util.xml.binding.QuickRender;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class OutcomeSigner extends SignedOutcomeRenderer {

	public static Node sign(Node outcome, ClassLoader cl) throws JAXBException,
	ParserConfigurationException,
	TransformerFactoryConfigurationError,
	TransformerException, SAXException,
	IOException, Exception {
		// The caller's class loader is handed to the unmarshaller, while the one-argument overload
		// relies on JAXBUtil's default.
		Object o = JAXBUtil.unmarshall("http://www.talrolin.com/gle/xml/io", outcome, cl);
		Map<String, Object> context = new HashMap<String, Object>();
		context.put("result", QuickRender.render(o));
		IOutcomeRenderer s = new SignedOutcomeRenderer();
		// The renderer reads and may replace the "result" entry in the shared map, and the cast on
		// return expects a Node there.
		s.render(context);

		return (Node) context.get("result");
	}

	public static Node sign(Node outcome) throws JAXBException,
	ParserConfigurationException,
	TransformerFactoryConfigurationError,
	TransformerException, SAXException,
	IOException, Exception {
		Object o = JAXBUtil.unmarshall("http://www.talrolin.com/gle/xml/io", outcome);
		Map<String, Object> context = new HashMap<String, Object>();
		context.put("result", QuickRender.render(o));
		IOutcomeRenderer s = new SignedOutcomeRenderer();
		s.render(context);

		return (Node) context.get("result");
	}

	public static void sign(File in, File out) throws ParserConfigurationException, IOException, SAXException, JAXBException, TransformerFactoryConfigurationError, TransformerException, Exception {
		Node outcome = XMLUtil.parse(in);
		outcome = sign(outcome);
		// The writer is closed in the finally block even when formatting throws.
		FileWriter writer = new FileWriter(out);
		try {
			XMLUtil.format(outcome, writer);
			writer.flush();
		} finally {
			writer.close();
		}
	}

	private static void printUsageAndExit(PrintStream out) {
		out.println("usage:\tjava com.talrolin.gle.tools.outcome.OutcomeSigner <input file name> <output file name>");
		System.exit(1);
	}

	private static void printAndExit(PrintStream out, String msg, int exitCode) {
		out.println(msg);
		// A positive code leads to printUsageAndExit, which exits with 1, so only zero or negative
		// codes reach the last exit call.
		if (exitCode >0) {
			out.println();
			printUsageAndExit(out);
		}
		System.exit(exitCode);
	}

	public static void main(String[] args) {
		try {
			if (args.length != 2) {
				// printUsageAndExit ends the JVM, so the args indexing below never runs with the
				// wrong count.
				printUsageAndExit(System.out);
			}

			File in = new File(args[0]);
			if (!in.exists()) {
				printAndExit(System.out, "input file [" + args[0] +"] is missing.", 1);
			}

			File out = new File(args[1]);
			// An existing output file is deleted up front, and a failed delete stops the run
			// before any signing.
			if (out.exists() && !out.delete()) {
				printAndExit(System.out, "cannot overwrite output file [" + args[1] + "].", 1);
			}

			sign(in, out);

		}
		catch (Throwable e) {
			// Every Throwable, including errors thrown while signing, ends here with a stack trace
			// and exit status 1.
			e.printStackTrace();
			System.out.println();
			printAndExit(System.out, "an error occured while signing outcome.", 1);
		}
	}

}
