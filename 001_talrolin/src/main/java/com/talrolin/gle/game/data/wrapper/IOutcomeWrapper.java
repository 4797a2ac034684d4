package com.talrolin.gle.game.data.wrapper;

import com.talrolin.gle.io.outcome.OutcomeOptionEnum;

/**
 * This interface represents the set of options that a player may choose to 
 * use while playing.
 *
 */
public interface IOutcomeWrapper extends IWrapper {

	/**
	 * This method returns the options that should be used for an outcome.
	 * 
	 * @return int value representing the options chosen by the player.
	 */
    public abstract int getOptions();
	
	/**
	 * The options that should be used by an outcome.
	 * 
	 * @param options The options a player selected.
	 */
	public abstract void setOptions(int options);
	
	/**
	 * Whether an option is set to true or false.
	 * 
	 * @param option the option to look up
	 * @return whether the option is set to true or false
	 */
	public boolean hasOption(int option);

	/**
	 * Whether an option is set to true or false.
	 * 
	 * @param option the option to look up
	 * @return whether the option is set to true or false
	 */
	public boolean hasOption(OutcomeOptionEnum option);
	
	/**
	 * Neither AbstractOutcomeWrapper nor AbstractCommand implements this, so every concrete
	 * outcome wrapper and command must supply it.
	 */
	public Object getXmlObject();
}
