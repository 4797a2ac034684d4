/*
 * Keys of the shared context map that renderers read and write, plus the two calls that link a
 * renderer to its predecessor and run the chain.
 */
package com.talrolin.gle.io.outcome.renderer;

import java.util.Map;

/**
 * Base interface into transforming the result into an
 * output node.
 * 
 */
public interface IOutcomeRenderer
{
	/**
	 * The value stored under this key is itself another key of the map, naming the entry where the
	 * signed result is placed.
	 */
	public static final String SIGNED_OUTCOME_DEST =
		"signedoutcomedest";

	public static final String HAS_ERROR = "haserror";

	public static final String OUTCOME_LIST =
		"outcomelist";

	public static final String OUTCOME_NODE =
		"outcomenode";

	public static final String PERSISTENT_DATA_NODE =
		"persistentdatanode";

	public static final String GAME_PARAMS =
		"gameparams";

	public static final String PLAYER_INPUT =
		"playerinput";

	public static final String REDUCED_OUTCOME_NODE =
		"reducedoutcomenode";

	public static final String RESULT =
		"result";

	/**
	 * Sets the renderer that runs before this one; in AbstractOutcomeRenderer, null means nothing
	 * runs first.
	 */
	public void set(IOutcomeRenderer renderer);

	public void render(Map<String, Object> context);
}
