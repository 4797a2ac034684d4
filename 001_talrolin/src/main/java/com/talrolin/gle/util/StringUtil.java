package com.talrolin.gle.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.XMLConstants;
import javax.xml.transform.TransformerException;

import org.apache.commons.codec.binary.Base64;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * String helpers for signing: the digest that signers store and verifiers recompute.
 */
public class StringUtil {

	public static final String DIGEST_ALGORITHM = "SHA";

	/**
	 * Base64 text of the SHA digest of the node's canonical text. A Document is digested through its
	 * root element, so a rendered document and its root element give the same digest. The canonical
	 * text names each element and attribute by its local name, with attributes sorted and namespaces
	 * and whitespace-only text left out: the same content digests the same however it was prefixed,
	 * declared or indented when it went out as text, and whether or not binding it again put its
	 * unqualified elements into the binding namespace.
	 */
	public static String digest(Node node) throws NoSuchAlgorithmException, IOException, TransformerException {
		if (node instanceof Document) {
			node = ((Document) node).getDocumentElement();
		}
		StringBuilder text = new StringBuilder();
		canonical(node, text);
		MessageDigest md = MessageDigest.getInstance(DIGEST_ALGORITHM);
		byte[] bytes = md.digest(text.toString().getBytes(StandardCharsets.UTF_8));
		return new String(Base64.encodeBase64(bytes), StandardCharsets.UTF_8);
	}

	private static String name(Node node) {
		return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
	}

	private static void canonical(Node node, StringBuilder out) {
		if (node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE) {
			String value = node.getNodeValue();
			if (!value.trim().isEmpty()) {
				out.append(value.replace("&", "&amp;").replace("<", "&lt;"));
			}
			return;
		}
		if (node.getNodeType() != Node.ELEMENT_NODE) {
			return;
		}
		String name = name(node);
		Map<String, String> attrs = new TreeMap<String, String>();
		NamedNodeMap map = node.getAttributes();
		for (int i = 0; i < map.getLength(); i++) {
			Node a = map.item(i);
			if (!XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(a.getNamespaceURI()) && !a.getNodeName().startsWith("xmlns")) {
				attrs.put(name(a), a.getNodeValue());
			}
		}
		out.append('<').append(name);
		for (Map.Entry<String, String> a : attrs.entrySet()) {
			out.append(' ').append(a.getKey()).append("=\"").append(a.getValue().replace("&", "&amp;").replace("\"", "&quot;")).append('"');
		}
		out.append('>');
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			canonical(child, out);
		}
		out.append("</").append(name).append('>');
	}
}
