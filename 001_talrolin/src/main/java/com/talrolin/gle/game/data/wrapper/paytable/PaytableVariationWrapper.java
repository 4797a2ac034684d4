package com.talrolin.gle.game.data.wrapper.paytable;

import com.talrolin.gle.game.data.wrapper.AbstractPaytableWrapper;
import com.talrolin.gle.game.data.wrapper.XmlNs;
import com.talrolin.worldgame.common.xml.gamedata.PaytableVariation;

/**
 * Wrapper for the PaytableVariation XML object. This contains the
 * {@link PaytableVariation} object. A helper method is also
 * made available in order to retrieve the stored data object, ie. {@link #getPaytableVariation()}.
 *
 */
@XmlNs("http://www.talrolin.com/worldgame/common/xml/gamedata")
public class PaytableVariationWrapper extends AbstractPaytableWrapper {

	private PaytableVariation paytableVariation = null;

	/**
	 * Default constructor
	 */
	public PaytableVariationWrapper() {
	}

	/**
	 * Initializes the wrapper with the given PaytableVariation XML object.
	 */
	@Override
	public void init(Object xml) {
		// Passing any object other than a PaytableVariation fails here with ClassCastException.
		paytableVariation = (PaytableVariation) xml;
	}

	/**
	 * This method returns the wrapped {@link PaytableVariation} object.
	 * 
	 * @return - PaytableVariation
	 */
	public PaytableVariation getPaytableVariation() {
		return paytableVariation;
	}
	
	/**
	 * Returns the software id of the first variation.
	 */
	public String getSoftwareId() {
		// Only the first variation is read. An empty variation list throws
		// IndexOutOfBoundsException, and calling this before init throws NullPointerException.
		return paytableVariation.getVariation().get(0).getSoftwareId();
	}
}
