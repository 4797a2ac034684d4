/*
 * Replacement of the maker's utility library (com.talrolin.util), which no registry serves.
 * Binding by namespace, handed on to JAXB: the namespace names the package of the classes.
 */
package com.talrolin.util.xml.binding;

import com.talrolin.util.xml.XMLUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class JAXBUtil {

	private static final ConcurrentHashMap<List<Object>, JAXBContext> CONTEXTS = new ConcurrentHashMap<List<Object>, JAXBContext>();

	private static ClassLoader loader() {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		return cl != null ? cl : JAXBUtil.class.getClassLoader();
	}

	/** http://www.talrolin.com/gle/xml/io gives com.talrolin.gle.xml.io */
	static String contextPath(String ns) {
		String rest = ns.substring(ns.indexOf("//") + 2);
		int slash = rest.indexOf('/');
		String[] host = rest.substring(0, slash).split("\\.");
		return host[host.length - 1] + "." + host[host.length - 2] + rest.substring(slash).replace('/', '.');
	}

	private static JAXBContext context(String contextPath, ClassLoader cl) throws JAXBException {
		List<Object> key = Arrays.<Object>asList(contextPath, cl);
		JAXBContext jc = CONTEXTS.get(key);
		if (jc == null) {
			jc = JAXBContext.newInstance(contextPath, cl);
			CONTEXTS.putIfAbsent(key, jc);
		}
		return jc;
	}

	public static Object unmarshall(String ns, Node node) throws JAXBException, ParserConfigurationException, SAXException, IOException, TransformerException {
		return unmarshall(ns, node, loader());
	}

	public static Object unmarshall(String ns, InputStream in) throws JAXBException, ParserConfigurationException, SAXException, IOException, TransformerException {
		return unmarshall(ns, XMLUtil.parse(in), loader());
	}

	/**
	 * Unmarshalls the node with the classes of the package the namespace names. An element tree
	 * in another namespace is put into ns first, and so is every element of it that has none.
	 */
	public static Object unmarshall(String ns, Node node, ClassLoader cl) throws JAXBException, ParserConfigurationException, SAXException, IOException, TransformerException {
		Element elem = XMLUtil.getElement(node);
		String xmlns = elem.getNamespaceURI();
		if (xmlns != null && !xmlns.isEmpty() && !ns.equals(xmlns)) {
			elem = XMLUtil.replaceNs(ns, elem);
		} else {
			elem = XMLUtil.addMissingNs(ns, elem);
		}
		Object o = context(contextPath(ns), cl).createUnmarshaller().unmarshal(elem);
		return o instanceof JAXBElement ? ((JAXBElement<?>) o).getValue() : o;
	}

	public static void marshall(Object obj, Writer out, ClassLoader cl) throws JAXBException {
		QuickRender.context(obj).createMarshaller().marshal(obj, out);
	}
}
