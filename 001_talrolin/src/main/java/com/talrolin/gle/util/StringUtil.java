package com.talrolin.gle.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.codec.binary.Base64;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * String helpers for signing: the digest that signers store and verifiers recompute.
 */
public class StringUtil {

	public static final String DIGEST_ALGORITHM = "SHA";

	private static final String ENCODING = "UTF-8";

	/**
	 * Base64 text of the SHA digest of the node serialized as UTF-8, without XML declaration and
	 * without indentation. A Document is digested through its root element, so a rendered document
	 * and its root element give the same digest. Whitespace-only text is left out: content that
	 * JAXB keeps as DOM picks up new indentation each time the signed text is formatted, and the
	 * digest must survive that. The node itself is not changed.
	 */
	public static String digest(Node node) throws NoSuchAlgorithmException, IOException, TransformerException {
		if (node instanceof Document) {
			node = ((Document) node).getDocumentElement();
		}
		node = node.cloneNode(true);
		removeWhitespace(node);

		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.METHOD, "xml");
		transformer.setOutputProperty(OutputKeys.ENCODING, ENCODING);
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		transformer.setOutputProperty(OutputKeys.INDENT, "no");

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		transformer.transform(new DOMSource(node), new StreamResult(out));
		out.close();

		MessageDigest md = MessageDigest.getInstance(DIGEST_ALGORITHM);
		byte[] bytes = md.digest(out.toByteArray());
		return new String(Base64.encodeBase64(bytes), ENCODING);
	}

	private static void removeWhitespace(Node node) {
		Node child = node.getFirstChild();
		while (child != null) {
			Node next = child.getNextSibling();
			if (child.getNodeType() == Node.TEXT_NODE && child.getNodeValue().matches("[ \\t\\r\\n]*")) {
				node.removeChild(child);
			}
			else {
				removeWhitespace(child);
			}
			child = next;
		}
	}
}
