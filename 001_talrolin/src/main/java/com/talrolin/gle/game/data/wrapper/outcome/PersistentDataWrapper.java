/*
 * Wraps a persistent data element and lets callers add arbitrary XML objects to its open content
 * list. If init was skipped or given null, a new element is created on first add.
 */
package com.talrolin.gle.game.data.wrapper.outcome;

import com.talrolin.gle.game.data.wrapper.AbstractOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.XmlNs;
import com.talrolin.gle.xml.io.PersistentData;

import java.util.List;

@XmlNs(value="http://www.talrolin.com/gle/xml/io")
public class PersistentDataWrapper extends AbstractOutcomeWrapper {
	private PersistentData persistentData;

	public void init(Object xml) {

		persistentData=(PersistentData) xml;
		
	}

	protected void handleSetName(String name) {
		
	}

	public Object getXmlObject() {
		return persistentData;
	}

	/**
	 * Each call appends one more entry, so calling it twice with the same object stores that
	 * object twice.
	 */
	public void setPersistentAny(Object xmlObject) {
		
		if ( persistentData == null )
		{
			persistentData = new PersistentData();
		}
		
		List<Object> any = persistentData.getAny();
		
		any.add( xmlObject);
		
	}

}
