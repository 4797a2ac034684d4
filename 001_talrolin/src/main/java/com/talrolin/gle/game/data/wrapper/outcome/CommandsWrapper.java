/*
 * Wraps an outcome's commands element. init casts and stores it, getXmlObject returns it, and add
 * appends a new command whose action is the given type. handleSetName ignores the name.
 */
package com.talrolin.gle.game.data.wrapper.outcome;

import com.talrolin.gle.game.data.wrapper.AbstractOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.XmlNs;
import com.talrolin.gle.xml.io.Outcome;

@XmlNs(value = "http://www.talrolin.com/gle/xml/io")
public class CommandsWrapper extends AbstractOutcomeWrapper {
	private Outcome.Commands cmds;

	public Object getXmlObject() {
		
		return cmds;
	}

	public void init(Object xml) {
		cmds=(Outcome.Commands) xml;		
	}

	protected void handleSetName(String name) {
		
	}
	
	/**
	 * Changes the wrapped list in place, so the command shows up in the object getXmlObject
	 * returns.
	 */
	public void add(String commandType){
		Outcome.Commands.Command cmd = new Outcome.Commands.Command();
		cmd.setAction(commandType);
		cmds.getCommand().add(cmd);
	}
}
