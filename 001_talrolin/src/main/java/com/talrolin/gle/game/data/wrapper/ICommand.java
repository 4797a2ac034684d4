package com.talrolin.gle.game.data.wrapper;

/**
 * ICommand is an interface that all commands must implement.
 *
 */
public interface ICommand extends IOutcomeWrapper{
	
	/**
	 * This method returns the type of command the game chose to produce.
	 * 
	 * @return token describing the command
	 */
	public abstract String getCommandType();
	
	/**
	 * Rather or not the ICommand is enabled.
	 * 
	 * @return true if enabled and false if it is disabled
	 */
	boolean isEnabled();
}
