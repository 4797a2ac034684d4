/*
 * Replacement of the maker's utility library (com.talrolin.util), which no registry serves.
 * XPath look-ups over DOM, handed on to JAXP through XPathUtil (unprefixed names match any
 * namespace).
 */
package com.talrolin.util.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class JXPathUtil {

	/** @return the first node the path selects, or null */
	public static Node getNode(Node node, String path) throws XPathExpressionException {
		return (Node) XPathUtil.evaluate(node, path, XPathConstants.NODE);
	}

	public static List<Node> getNodeList(Node node, String path) {
		NodeList list = XPathUtil.getNodeList(node, path);
		List<Node> rtn = new ArrayList<Node>();
		for (int i = 0; i < list.getLength(); i++) {
			rtn.add(list.item(i));
		}
		return rtn;
	}

	public static double getDouble(Node node, String path) {
		try {
			return (Double) XPathUtil.evaluate(node, path, XPathConstants.NUMBER);
		} catch (XPathExpressionException e) {
			throw new IllegalArgumentException(path, e);
		}
	}

	public static String getString(Node node, String path) {
		try {
			return (String) XPathUtil.evaluate(node, path, XPathConstants.STRING);
		} catch (XPathExpressionException e) {
			throw new IllegalArgumentException(path, e);
		}
	}
}
