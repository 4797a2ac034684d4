package com.talrolin.gle.game.data.wrapper;

import com.talrolin.gle.exception.GameConfigurationRtException;
import com.talrolin.gle.io.outcome.OutcomeOptionEnum;

/**
 * Base class for outcome wrappers.This class implements the options for outcome wrappers.
 *
 */
public abstract class AbstractOutcomeWrapper extends AbstractWrapper 
											 implements IOutcomeWrapper {

	/**
	 * Whether the options have been set or not
	 */
	private boolean optionsSet = false;
	
	/**
	 * Options set 
	 */
	private int options;		

	/* (non-Javadoc)
	 * @see com.talrolin.gle.game.data.wrapper.IOutcomeWrapper#getOptions()
	 */
	public final int getOptions() {
		return options;
	}

	/* (non-Javadoc)
	 * @see com.talrolin.gle.game.data.wrapper.IOutcomeWrapper#setOptions(int)
	 */
	public final void setOptions(int options) {
		// Options are write-once: a second call throws even with the same value. Until set,
		// getOptions returns 0.
		if (optionsSet) {
			throw new GameConfigurationRtException("Options have already been set. They may not be set again.");
		}
		this.options = options;
		this.optionsSet = true;
	}

	/* (non-Javadoc)
	 * @see com.talrolin.gle.game.data.wrapper.IOutcomeWrapper#hasOption(int)
	 */
	public final boolean hasOption(int option) {
		// True only when every bit of option is set. With options 0b0110, option 0b0010 gives true
		// and 0b0011 gives false. Option 0 is always true.
		return option == (this.options & option);
	}

	/* (non-Javadoc)
	 * @see com.talrolin.gle.game.data.wrapper.IOutcomeWrapper#hasOption(com.talrolin.gle.io.outcome.OutcomeOptionEnum)
	 */
	public final boolean hasOption(OutcomeOptionEnum option) {
		return hasOption(option.intValue());
	}
	
}
