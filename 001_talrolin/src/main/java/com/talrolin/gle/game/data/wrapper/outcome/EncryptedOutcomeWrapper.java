/*
 * Wraps an encrypted outcome. init casts and stores it, getXmlObject returns it, and getData
 * returns its data string. init must come first, or getData meets a null field.
 */
package com.talrolin.gle.game.data.wrapper.outcome;

import com.talrolin.gle.game.data.wrapper.AbstractOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.XmlNs;
import com.talrolin.gle.xml.io.EncryptedOutcome;

@XmlNs(value = "http://www.talrolin.com/gle/xml/io")
public class EncryptedOutcomeWrapper extends AbstractOutcomeWrapper {

	private EncryptedOutcome outcome;

	public void init(Object xml) {

		outcome = (EncryptedOutcome) xml;

	}

	public Object getXmlObject() {

		return outcome;
	}

	public String getData() {

		return outcome.getData();
	}

	@Override
	protected void handleSetName(String name) {
		
	}

}
