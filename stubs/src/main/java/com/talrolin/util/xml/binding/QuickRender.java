/*
 * Replacement of the maker's utility library (com.talrolin.util), which no registry serves.
 * Renders a JAXB object to a DOM document, handed on to JAXB. The context knows every bound
 * class met in the object's tree, so wildcard content of other packages renders too.
 */
package com.talrolin.util.xml.binding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.transform.dom.DOMResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class QuickRender {

	private static final ConcurrentHashMap<Set<Class<?>>, JAXBContext> CONTEXTS = new ConcurrentHashMap<Set<Class<?>>, JAXBContext>();

	/** @return the rendered document; a DOM node is returned as it is */
	public static Node render(Object obj) {
		if (obj instanceof Node) {
			return (Node) obj;
		}
		try {
			DOMResult result = new DOMResult();
			context(obj).createMarshaller().marshal(obj, result);
			dropPrefixes(result.getNode());
			return result.getNode();
		} catch (JAXBException e) {
			throw new IllegalStateException("Cannot render " + obj.getClass().getName(), e);
		}
	}

	/**
	 * Puts every element in its namespace without a prefix, so element names read as plain names
	 * (Outcome, Draw) whatever namespace each one is in.
	 */
	private static void dropPrefixes(Node node) {
		if (node instanceof Element) {
			Element e = (Element) node;
			e.setPrefix(null);
			NamedNodeMap attrs = e.getAttributes();
			for (int i = attrs.getLength() - 1; i >= 0; i--) {
				Attr a = (Attr) attrs.item(i);
				if ("xmlns".equals(a.getPrefix()) && !XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI.equals(a.getValue())) {
					e.removeAttributeNode(a);
				}
			}
		}
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			dropPrefixes(child);
		}
	}

	static JAXBContext context(Object obj) throws JAXBException {
		Set<Class<?>> classes = new LinkedHashSet<Class<?>>();
		collect(obj, classes, new IdentityHashMap<Object, Boolean>());
		JAXBContext jc = CONTEXTS.get(classes);
		if (jc == null) {
			jc = JAXBContext.newInstance(classes.toArray(new Class<?>[classes.size()]));
			CONTEXTS.putIfAbsent(classes, jc);
		}
		return jc;
	}

	private static void collect(Object obj, Set<Class<?>> classes, Map<Object, Boolean> seen) {
		if (obj == null || seen.put(obj, Boolean.TRUE) != null) {
			return;
		}
		if (obj instanceof JAXBElement) {
			collect(((JAXBElement<?>) obj).getValue(), classes, seen);
			return;
		}
		if (obj instanceof Collection) {
			for (Object o : (Collection<?>) obj) {
				collect(o, classes, seen);
			}
			return;
		}
		Class<?> c = obj.getClass();
		if (!c.isAnnotationPresent(XmlRootElement.class) && !c.isAnnotationPresent(XmlType.class)) {
			return;
		}
		classes.add(c);
		for (; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()) || f.getType().isPrimitive()) {
					continue;
				}
				try {
					f.setAccessible(true);
					collect(f.get(obj), classes, seen);
				} catch (Exception e) {
					// a field that cannot be read adds no class
				}
			}
		}
	}
}
