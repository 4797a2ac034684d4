package com.talrolin.gle.game.data.wrapper;

/**
 * Base class for wrapping paytable.
 *
 */
public abstract class AbstractPaytableWrapper extends AbstractWrapper 
										      implements IPaytableWrapper {

	/* (non-Javadoc)
	 * @see com.talrolin.gle.game.data.wrapper.AbstractWrapper#handleSetName(java.lang.String)
	 */
	@Override
	protected final void handleSetName(String name) {
		return;
	}

	
}
