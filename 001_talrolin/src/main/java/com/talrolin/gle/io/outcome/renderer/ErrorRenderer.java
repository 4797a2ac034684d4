/*
 * Adds no work of its own; calling render only runs the predecessor chain.
 */
package com.talrolin.gle.io.outcome.renderer;

import java.util.Map;

public class ErrorRenderer
	extends AbstractOutcomeRenderer
{

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void handleRender(Map<String, Object> context)
	{
		// Do Nothing
	}

}
