package com.talrolin.gle.util;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.util.xml.XMLUtil;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class JAXBUtil {
	/**
	 * Maps a namespace URI to its derived context path; only non-null results are stored, so a
	 * namespace that cannot be converted is recomputed on each call.
	 */
	private static final ConcurrentHashMap<String, String> NS_MAP = new ConcurrentHashMap<String, String>();
	/**
	 * Keyed by game id and context path, so the same path used by different games gets separate
	 * contexts.
	 */
	private static final ConcurrentHashMap<ContextKey, JAXBContext> CONTEXT_MAP = new ConcurrentHashMap<ContextKey, JAXBContext>();

	private static JAXBContext getContext(IGameParams params, String context, ClassLoader cl) throws JAXBException {
		ContextKey ck = new ContextKey(params.getGameId(), context);
		JAXBContext jc = CONTEXT_MAP.get(ck);
		if(jc != null) {
			return jc;
		}
		
		// Two threads that miss together may each build a context; putIfAbsent keeps the first,
		// and the get below returns that stored one, so all callers share one instance per key.
		CONTEXT_MAP.putIfAbsent(ck, JAXBContext.newInstance(context, cl));
		
		return CONTEXT_MAP.get(ck);
	}
	
	private static String namespaceToContextPath(String ns) {
		int index = ns.indexOf("//");
		if(index == -1) {
			return null;
		}
		
		String temp = ns.substring(index + 2);
		index = temp.indexOf("/");
		if(index == -1) {
			return null;
		}
		
		char[] chars = temp.toCharArray();
		
		int f = reverseIndexOf('.', index, chars);
		if(f == -1) {
			return null;
		}
		
		// With only one dot, n is -1 and the substring starts at 0, so "foo.org/x" gives
		// "org.foo.x".
		int n = reverseIndexOf('.', f - 1, chars);
		StringBuilder rtn = new StringBuilder();
		rtn.append(temp.substring(f + 1, index));
		rtn.append('.');
		rtn.append(temp.substring(n + 1, f));
		
		temp = temp.substring(index);
		temp = temp.replace('/', '.');
		
		rtn.append(temp);
		
		return rtn.toString();
	}
	
	/**
	 * Scans from index down to 0 inclusive and returns the first position holding c, or -1.
	 */
	private static int reverseIndexOf(char c, int index, char[] chars) {
		int rtn = -1;
		for(int i = index; i >= 0; i--) {
			if(chars[i] == c) {
				rtn = i;
				break;
			}
		}
		
		return rtn;
	}
	
	private static boolean isNsContext(String context) {
		return context.contains("http://");
	}
	
	private static String getContextPath(String ns) {
		String rtn = NS_MAP.get(ns);
		
		if(rtn == null) {
			rtn = namespaceToContextPath(ns);
			if(rtn != null) {
				NS_MAP.putIfAbsent(ns, rtn);
			}
		}
		return rtn;
	}
	
	private static <T> T unmarshallNsContext(IGameParams params, ClassLoader cl, String ns, Node node) throws JAXBException, ParserConfigurationException, TransformerFactoryConfigurationError, TransformerException, SAXException, IOException {
		Element elem = XMLUtil.getElement(node);
		
		String xmlns = elem.getNamespaceURI();
		// The element is forced into the requested namespace so that the context built from it
		// recognises the element: a missing namespace is added, a different one is replaced, and a
		// matching one is left alone.
		if(StringUtils.isBlank(xmlns)) {
			elem = XMLUtil.addMissingNs(ns, elem);
		} else if(!StringUtils.equals(ns, xmlns)) {
			elem = XMLUtil.replaceNs(ns, elem);
		}
		
		String contextPath = getContextPath(ns);
		Unmarshaller um = getContext(params, contextPath, cl).createUnmarshaller();
		
		return (T) um.unmarshal(elem);
	}
	
	public static <T> T unmarshall(IGameParams params, String context, Node node, ClassLoader cl) throws JAXBException, ParserConfigurationException, SAXException, IOException, TransformerFactoryConfigurationError, TransformerException {
		if(isNsContext(context)) {
			return unmarshallNsContext(params, cl, context, node);
		}
		
		Unmarshaller um = getContext(params, context, cl).createUnmarshaller();
		return (T) um.unmarshal(node);
	}
	
	/**
	 * Cache key combining game id and context path. The hash is computed once in the constructor
	 * with the 31-multiplier scheme, and both fields must be non-null because their hashCode is
	 * called there.
	 */
	private static class ContextKey {
		final String softwareId; 
		final String context;
		final int hashCode;
		
		private ContextKey(String softwareId, String context) {
			this.softwareId = softwareId;
			this.context = context;
			
			int hashCode = 1;
			hashCode = 31 * hashCode + softwareId.hashCode();
			hashCode = 31 * hashCode + context.hashCode();
			this.hashCode = hashCode;
		}

		@Override
		public int hashCode() {
			return hashCode;
		}

		@Override
		public boolean equals(Object obj) {
			if(!(obj instanceof ContextKey)) {
				return false;
			}
			
			ContextKey ck = (ContextKey) obj;
			return ck.softwareId.equals(this.softwareId) && ck.context.equals(this.context);
		}
	}
}
