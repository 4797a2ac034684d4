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

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.transform.dom.DOMResult;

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
			return result.getNode();
		} catch (JAXBException e) {
			throw new IllegalStateException("Cannot render " + obj.getClass().getName(), e);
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
