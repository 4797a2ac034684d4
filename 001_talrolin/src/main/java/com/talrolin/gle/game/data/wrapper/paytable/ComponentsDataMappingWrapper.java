package com.talrolin.gle.game.data.wrapper.paytable;

import com.talrolin.gle.game.data.wrapper.AbstractPaytableWrapper;
import com.talrolin.gle.game.data.wrapper.XmlNs;
import com.talrolin.worldgame.common.xml.gamedata.ComponentsDataMapping;

/**
 * Wrapper for the ComponentsDataMapping XML object. This contains the
 * {@link ComponentsDataMapping} object. A helper method is also
 * made available in order to retrieve the stored data object, ie. {@link #getComponentData()}.
 *
 */
@XmlNs("http://www.talrolin.com/worldgame/common/xml/gamedata")
public class ComponentsDataMappingWrapper extends AbstractPaytableWrapper {

	private ComponentsDataMapping componentsDataMapping = null;

	/**
	 * Default constructor
	 */
	public ComponentsDataMappingWrapper() {
	}

	/**
	 * Initializes the wrapper with the given ComponentsDataMapping XML object.
	 */
	@Override
	public void init(Object xml) {
		// The cast throws ClassCastException for any object other than a ComponentsDataMapping. A
		// null argument passes the cast and leaves the wrapper empty.
		componentsDataMapping = (ComponentsDataMapping) xml;
	}

	/**
	 * This method returns the wrapped {@link ComponentsDataMapping} object.
	 * 
	 * @return - ComponentsDataMapping
	 */
	public ComponentsDataMapping getComponentData() {
		// Returns null until init has been called.
		return componentsDataMapping;
	}
}
