/*
 * Holds the NumberRange bound from the sample game's paytable data, which DrawPopulator.play reads
 * for the count and bound of the numbers it draws. getRange returns null until init has run, and
 * init fails on any other bound type.
 */
package com.talrolin.sample.game;

import com.talrolin.gle.game.data.wrapper.AbstractPaytableWrapper;
import com.talrolin.gle.game.data.wrapper.XmlNs;
import com.talrolin.sample.xml.NumberRange;

/**
 * Paytable wrapper of the game's NumberRange.
 */
@XmlNs("http://www.talrolin.com/sample/xml")
public class NumberRangeWrapper extends AbstractPaytableWrapper {

	private NumberRange range;

	@Override
	public void init(Object xml) {
		range = (NumberRange) xml;
	}

	public NumberRange getRange() {
		return range;
	}
}
