package com.talrolin.gle.game.data.wrapper;

/**
 * Base class for wrapping input.
 *
 */
public abstract class AbstractInputWrapper extends AbstractWrapper 
									       implements IInputWrapper {

	/* (non-Javadoc)
	 * @see com.talrolin.gle.game.data.wrapper.AbstractWrapper#handleSetName(java.lang.String)
	 */
	@Override
	protected final void handleSetName(String name) {
		return;
	}
	
}
