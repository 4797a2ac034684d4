/*
 * Base for a renderer chain whose steps share one mutable context map: render runs the predecessor
 * given to set first, then this step's own handleRender, so each step sees every entry that
 * earlier steps wrote.
 */
package com.talrolin.gle.io.outcome.renderer;

import java.util.Map;

public abstract class AbstractOutcomeRenderer
	implements IOutcomeRenderer
{
	private IOutcomeRenderer	renderer;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void render(Map<String, Object> context)
	{
		if (renderer != null)
		{
			renderer.render(context);
		}

		handleRender(context);
	}

	protected abstract void handleRender(Map<String, Object> context);

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void set(IOutcomeRenderer renderer)
	{
		this.renderer = renderer;
	}

	/**
	 * Returns the HAS_ERROR flag, which must be a Boolean when present; if it is absent, false is
	 * stored, so later steps find the key already set.
	 */
	protected boolean hasError(Map<String, Object> context)
	{
		Boolean err = (Boolean) context.get(HAS_ERROR);

		// Lazy init.
		if (err == null)
		{
			err = false;
			context.put(HAS_ERROR, err);
		}

		return err;
	}
}
