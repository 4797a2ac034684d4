/*
 * Wraps the Tally outcome. init stores the unmarshalled Tally, and getXmlObject and getTally
 * create an empty one on first use, so neither returns null.
 */
package com.talrolin.sample.game;

import com.talrolin.gle.game.data.wrapper.AbstractOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.XmlNs;
import com.talrolin.sample.xml.Tally;

/**
 * Outcome wrapper of the Tally kept from round to round.
 */
@XmlNs("http://www.talrolin.com/sample/xml")
public class TallyWrapper extends AbstractOutcomeWrapper {

	private Tally tally;

	@Override
	public void init(Object xml) {
		tally = (Tally) xml;
	}

	@Override
	public Object getXmlObject() {
		if (tally == null) {
			tally = new Tally();
		}
		return tally;
	}

	public Tally getTally() {
		return (Tally) getXmlObject();
	}

	@Override
	protected void handleSetName(String name) {
	}
}
