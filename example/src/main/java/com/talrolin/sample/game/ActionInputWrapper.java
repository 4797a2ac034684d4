/*
 * init casts the bound XML object to ActionInput and keeps it, and getAction reads from that
 * object. init must therefore run before getAction, and binding any other type fails the cast.
 */
package com.talrolin.sample.game;

import com.talrolin.gle.game.data.wrapper.AbstractInputWrapper;
import com.talrolin.gle.game.data.wrapper.XmlNs;
import com.talrolin.gle.xml.io.ActionInput;

/**
 * Input wrapper of the player's ActionInput.
 */
@XmlNs("http://www.talrolin.com/gle/xml/io")
public class ActionInputWrapper extends AbstractInputWrapper {

	private ActionInput input;

	@Override
	public void init(Object xml) {
		input = (ActionInput) xml;
	}

	public String getAction() {
		return input.getAction();
	}
}
