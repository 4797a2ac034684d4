package com.talrolin.gle.game.pool;

import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.game.Game;
import com.talrolin.gle.util.Config;
import com.talrolin.util.pooling.AbstractPool;

/**
 * Pool for Game objects.
 * 
 * 
 */
public class GamePool extends AbstractPool<Game> {

	/** Limit on the number of Game objects in the game pool **/
	private int limit;

	/**
	 * Default Constructor
	 **/
	public GamePool() {
		super();
		try {
			// The limit is read once from GAME_OBJECTS_LIMIT. A non-numeric value and Config's
			// checked NumberedException both surface as the unchecked NumberedRtException.
			String limitString = Config.getProperty("GAME_OBJECTS_LIMIT");
			limit = Integer.parseInt(limitString);
		} catch (NumberFormatException e) {
			throw new NumberedRtException(e);
		} catch (NumberedException e) {
			throw new NumberedRtException(e);
		}
	}

	/**
	 * Create a new Game object.
	 * 
	 * @return New Game object
	 */
	@Override
	protected Game create() {
		return new Game();
	}

	/**
	 * Returns the pool limit read from the configuration.
	 */
	protected int limit() {
		return limit;
	}
}
