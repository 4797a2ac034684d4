/*
 * Replacement of the maker's utility library (com.talrolin.util), which no registry serves.
 * XPath over DOM, handed on to JAXP. A name without a prefix matches an element of that local
 * name in any namespace, as the callers' paths carry no prefixes.
 */
package com.talrolin.util.xml;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XPathUtil {

	/** An element name test: after a step separator, an axis or a bracket, not a function or an axis. */
	private static final Pattern NAME = Pattern.compile("(^|/|::|\\[|\\(|\\s)([A-Za-z_][\\w.-]*)(?![\\w.-]*\\s*(\\(|::))");

	private static final Pattern LITERAL = Pattern.compile("'[^']*'|\"[^\"]*\"");

	/** Rewrites each unprefixed element name test of the path as a test on the local name. */
	static String localNames(String path) {
		StringBuilder out = new StringBuilder();
		Matcher lit = LITERAL.matcher(path);
		int last = 0;
		while (lit.find()) {
			out.append(rewrite(path.substring(last, lit.start()))).append(lit.group());
			last = lit.end();
		}
		return out.append(rewrite(path.substring(last))).toString();
	}

	private static String rewrite(String part) {
		Matcher m = NAME.matcher(part);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			String name = m.group(2);
			boolean keyword = m.group(1).trim().isEmpty() && m.start() > 0
					&& (name.equals("and") || name.equals("or") || name.equals("div") || name.equals("mod"));
			m.appendReplacement(sb, Matcher.quoteReplacement(keyword ? m.group() : m.group(1) + "*[local-name()='" + name + "']"));
		}
		m.appendTail(sb);
		return sb.toString();
	}

	static Object evaluate(Node node, String path, QName type) throws XPathExpressionException {
		return XPathFactory.newInstance().newXPath().evaluate(localNames(path), node, type);
	}

	public static NodeList getNodeList(Node node, String path) {
		try {
			return (NodeList) evaluate(node, path, XPathConstants.NODESET);
		} catch (XPathExpressionException e) {
			throw new IllegalArgumentException(path, e);
		}
	}
}
