/*
 * Replacement of the maker's utility library (com.talrolin.util), which no registry serves.
 * DOM parsing, serialising and building, handed on to JAXP.
 */
package com.talrolin.util.xml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XMLUtil {

	private static DocumentBuilder builder() throws ParserConfigurationException {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		return f.newDocumentBuilder();
	}

	public static Document parse(InputStream in) throws ParserConfigurationException, SAXException, IOException {
		return builder().parse(in);
	}

	public static Document parse(Reader in) throws ParserConfigurationException, SAXException, IOException {
		return builder().parse(new InputSource(in));
	}

	/** Parses XML text (not a file name). */
	public static Document parse(String xmlText) throws ParserConfigurationException, SAXException, IOException {
		return parse(new StringReader(xmlText));
	}

	public static Document parse(File file) throws ParserConfigurationException, SAXException, IOException {
		return builder().parse(file);
	}

	/** Identity copy that drops whitespace-only text, so indenting formatted text again is stable. */
	private static final String STRIP = "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
			+ "<xsl:strip-space elements='*'/><xsl:template match='@*|node()'><xsl:copy><xsl:apply-templates select='@*|node()'/>"
			+ "</xsl:copy></xsl:template></xsl:stylesheet>";

	private static void transform(Node node, StreamResult out, boolean indent) throws TransformerException {
		TransformerFactory f = TransformerFactory.newInstance();
		Transformer t = indent ? f.newTransformer(new StreamSource(new StringReader(STRIP))) : f.newTransformer();
		t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, node instanceof Document ? "no" : "yes");
		if (indent) {
			t.setOutputProperty(OutputKeys.INDENT, "yes");
			t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
		}
		t.transform(new DOMSource(node), out);
	}

	/** Writes the node as indented text. */
	public static void format(Node node, Writer out) throws IOException {
		try {
			transform(node, new StreamResult(out), true);
		} catch (TransformerException e) {
			throw new IOException(e);
		}
	}

	public static void format(Node node, OutputStream out) throws IOException {
		try {
			transform(node, new StreamResult(out), true);
		} catch (TransformerException e) {
			throw new IOException(e);
		}
	}

	/** Writes the node as text, unindented. */
	public static void write(Node node, Writer out) throws TransformerException {
		transform(node, new StreamResult(out), false);
	}

	/** @return the document's root element, or the node itself when it is an element */
	public static Element getElement(Node node) {
		if (node instanceof Document) {
			return ((Document) node).getDocumentElement();
		}
		return (Element) node;
	}

	/** @return a new document holding a copy of the node */
	public static Document getDocument(Node node) {
		try {
			Document doc = builder().newDocument();
			doc.appendChild(doc.importNode(getElement(node), true));
			return doc;
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static Document createDocument(String rootName) throws ParserConfigurationException {
		Document doc = builder().newDocument();
		doc.appendChild(doc.createElementNS(null, rootName));
		return doc;
	}

	/** Appends the child, imported first when it belongs to another document; null is ignored. */
	public static void append(Element parent, Node child) {
		if (child == null) {
			return;
		}
		Document doc = parent.getOwnerDocument();
		if (child.getOwnerDocument() != doc) {
			child = doc.importNode(getElement(child), true);
		}
		parent.appendChild(child);
	}

	/** Creates an element in the parent's namespace, appends it and returns it. */
	public static Element createElement(Element parent, String name) {
		Element e = parent.getOwnerDocument().createElementNS(parent.getNamespaceURI(), name);
		parent.appendChild(e);
		return e;
	}

	/** @return a copy of the tree in which each element without a namespace is in ns */
	public static Element addMissingNs(String ns, Element elem) {
		return copyNs(ns, null, elem);
	}

	/** @return a copy of the tree in which each element of elem's namespace, or of none, is in ns */
	public static Element replaceNs(String ns, Element elem) {
		return copyNs(ns, elem.getNamespaceURI(), elem);
	}

	private static Element copyNs(String ns, String from, Element elem) {
		try {
			Document doc = builder().newDocument();
			doc.appendChild(copy(doc, ns, from, elem));
			return doc.getDocumentElement();
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Element copy(Document doc, String ns, String from, Element src) {
		String srcNs = src.getNamespaceURI();
		boolean move = srcNs == null || srcNs.isEmpty() || srcNs.equals(from);
		String local = src.getLocalName() != null ? src.getLocalName() : src.getTagName();
		Element dst = move ? doc.createElementNS(ns, local) : doc.createElementNS(srcNs, src.getTagName());
		NamedNodeMap attrs = src.getAttributes();
		for (int i = 0; i < attrs.getLength(); i++) {
			Attr a = (Attr) attrs.item(i);
			if (XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(a.getNamespaceURI()) || a.getName().startsWith("xmlns")) {
				continue;
			}
			dst.setAttributeNodeNS((Attr) doc.importNode(a, false));
		}
		NodeList children = src.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node c = children.item(i);
			dst.appendChild(c instanceof Element ? copy(doc, ns, from, (Element) c) : doc.importNode(c, true));
		}
		return dst;
	}
}
