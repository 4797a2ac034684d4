package com.talrolin.gle.util;

import com.talrolin.gle.exception.GameConfigurationRtException;
import com.talrolin.gle.game.data.builder.OutcomeWrapperCollection;
import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.outcome.EncryptedOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.outcome.OutcomeDetailWrapper;
import com.talrolin.gle.xml.io.EncryptedOutcome;
import com.talrolin.gle.xml.io.Outcome;
import com.talrolin.util.xml.XPathUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.xpath.XPathExpressionException;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Helper methods for working with outcomes that are shared by more than one component.
 *
 */
public class OutcomeUtil {
	public static Node getSignedData(Node result, SystemOutcomeEnum type) throws XPathExpressionException {
		return getSignedData(result, type.toString());
	}

	/**
	 * The "//" path searches the whole document that owns result, not just its subtree. Returns
	 * the first SignedData whose first Data child element has a direct child element named type.
	 * Returns null at the first SignedData that lacks a Data element, without looking at later
	 * ones. Names are compared with getNodeName, so a prefixed name does not match.
	 */
	public static Node getSignedData(Node result, String type) throws XPathExpressionException {
		NodeList list = XPathUtil.getNodeList(result, "//" + SystemOutcomeEnum.SIGNED_DATA.toString());
		if((list == null) || (list.getLength() == 0)) {
			return null;
		}

		for(int i = 0; i < list.getLength(); i++) {
			Node signed = list.item(i);
			Node child = signed.getFirstChild();

			while((child != null) && ((child.getNodeType() != Node.ELEMENT_NODE) || !StringUtils.equals(child.getNodeName(), "Data"))) {
				child = child.getNextSibling();
			}

			if(child == null) {
				return null;
			}

			child = child.getFirstChild();

			while(child != null) {
				if(child.getNodeType() == Node.ELEMENT_NODE) {
					if(StringUtils.equals(child.getNodeName(), type)) {
						return signed;
					}
				}
				child = child.getNextSibling();
			}
		}

		return null;
	}

	/**
	 * Wraps only the first OutcomeDetail, or returns null when there is none.
	 */
	public static OutcomeDetailWrapper getOutcomeDetail(List<Object> outcomes) {
		int size = outcomes.size();
		for(int i = 0; i < size; i++) {
			Object obj = outcomes.get(i);
			if(obj instanceof Outcome.OutcomeDetail) {
				OutcomeDetailWrapper rtn = new OutcomeDetailWrapper();
				rtn.setType(SystemOutcomeEnum.OUTCOME_DETAIL.toString());
				rtn.init(obj);
				return rtn;
			}
		}

		return null;
	}

	/**
	 * Keeps list order, and returns an empty list rather than null when nothing matches.
	 */
	public static List<EncryptedOutcomeWrapper> getEncryptedOutcomes(List<Object> outcomes) {
		List<EncryptedOutcomeWrapper> rtn = new ArrayList<>();

		int size = outcomes.size();
		for(int i = 0; i < size; i++) {
			Object obj = outcomes.get(i);
			if(obj instanceof EncryptedOutcome) {
				EncryptedOutcomeWrapper wrapper = new EncryptedOutcomeWrapper();
				wrapper.setType(SystemOutcomeEnum.ENCRYPTED_OUTCOME.toString());
				wrapper.init(obj);
				rtn.add(wrapper);
			}
		}

		return rtn;
	}

	@SuppressWarnings("unchecked")
	public static List<Object> getParserResult(Map<String, Object> context) {
		return (List<Object>) context.get("Result");
	}

	public static Node getParserXmlData(Map<String, Object> context) {
		return (Node) context.get("XmlData");
	}

	/**
	 * Matches by simple class name, so classes with the same name in different packages are
	 * treated alike. Elements must be non-null.
	 */
	public static Object getOutcome(List<Object> outcomes, String type) {
		int size = outcomes.size();
		for(int i = 0; i < size; i++) {
			Object obj = outcomes.get(i);
			if(StringUtils.equals(obj.getClass().getSimpleName(), type)) {
				return obj;
			}
		}

		return null;
	}

	public static IOutcomeWrapper createWrapper(OutcomeWrapperCollection.Outcome outcome) throws InstantiationException, IllegalAccessException {
		// The class needs an accessible no-argument constructor. It is instantiated before the
		// type check, so its constructor runs even when the check then fails.
		Object obj = outcome.getCls().newInstance();

		if(!IOutcomeWrapper.class.isAssignableFrom(obj.getClass())) {
			throw new GameConfigurationRtException(obj.getClass().getName() + " is not of type IOutcomeWrapper.");
		}

		IOutcomeWrapper wrapper = (IOutcomeWrapper) obj;
		wrapper.setType(outcome.getType());
		wrapper.setName(outcome.getName());
		wrapper.setOptions(outcome.getOptions());

		return wrapper;
	}

	/**
	 * Similar to the createWrapper method but also initializes the new instance with the
	 * specified object.
	 *
	 * @param outcome the outcome configuration describing the wrapper to create
	 * @param data the object used to initialize the new wrapper
	 * @return the initialized wrapper
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 *
	 * @see #createWrapper(OutcomeWrapperCollection.Outcome)
	 */
	public static IOutcomeWrapper createWrapper(OutcomeWrapperCollection.Outcome outcome, Object data) throws InstantiationException, IllegalAccessException {
		// Type, name and options are already set when init runs.
		IOutcomeWrapper rtn = createWrapper(outcome);
		rtn.init(data);

		return rtn;
	}

	/**
	 * A convenience method used to return the simple class name of the passed in object.
	 * If a <code>null</code> parameter is passed, then <code>null</code> is returned.
	 *
	 * @param obj - the object who class is being requested
	 * @return the simple name of the class, or <code>null</code> if the passed in object 
	 *         is <code>null</code>.
	 */
	public static String getType(Object obj) {
		if(obj == null) {
			return null;
		}

		return obj.getClass().getSimpleName();
	}

	/**
	 * Calls the <code>getName</code> method on the passed in object, returning the result 
	 * of that method.  Note, if the <code>getName</code> method does not exist or returns 
	 * <code>null</code>, then <code>null</code> is returned.
	 *
	 * @param obj the object whose <code>getName</code> method will be called
	 * @return the result of calling the <code>getName</code> method on the passed in 
	 *         object, if it exists, or <code>null</code>
	 */
	public static String getName(Object obj) {
		if(obj == null) {
			return null;
		}

		String name = null;

		try {
			Class<?> cls = obj.getClass();
			// Only a public getName, declared or inherited, is found. A non-String result throws
			// ClassCastException, which is not caught.
			Method m = cls.getMethod("getName", (Class[]) null);
			name = (String) m.invoke(obj, (Object[]) null);
		} catch(SecurityException | NoSuchMethodException | IllegalArgumentException | InvocationTargetException | IllegalAccessException e) {
		}

		return name;
	}

	public enum SystemOutcomeEnum {
		OUTCOME_DETAIL("OutcomeDetail"),
		COMMANDS("Commands"),
		ENCRYPTED_OUTCOME("EncryptedOutcome"),
		SIGNED_DATA("SignedData"),
		OUTCOME("Outcome");

		private String value;
		/**
		 * Keys are the display values, so get("OutcomeDetail") finds OUTCOME_DETAIL while
		 * get("OUTCOME_DETAIL") returns null.
		 */
		private static Map<String, SystemOutcomeEnum> map = new HashMap<>();

		static {
			for(SystemOutcomeEnum value : SystemOutcomeEnum.values()) {
				String key = value.toString();
				map.put(key, value);
			}
		}

		private SystemOutcomeEnum(String value) {
			this.value = value;
		}

		public static SystemOutcomeEnum get(String value) {
			return map.get(value);
		}

		@Override
		public String toString() {
			// The value is the XML element name, used in XPath queries and as the wrapper type.
			return value;
		}
	}
}
