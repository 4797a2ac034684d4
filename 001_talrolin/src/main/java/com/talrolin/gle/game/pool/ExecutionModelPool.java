package com.talrolin.gle.game.pool;

import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.game.ExecutionModel;
import com.talrolin.gle.util.Config;
import com.talrolin.util.pooling.AbstractPool;

/**
 * Pool for ExecutionModel objects.
 * 
 * 
 */
public class ExecutionModelPool extends AbstractPool<ExecutionModel> {

	/** Maximum number of ExecutionModel objects allowed **/
	private int limit;

	/**
	 * Default Constructor
	 */
	public ExecutionModelPool() {
		super();
		try {
			// The limit is read once, at construction. A value that parseInt rejects, such as
			// "ten" or "2147483648", fails construction with NumberedRtException.
			String limitString = Config.getProperty("EXECUTION_MODELS_LIMIT");
			limit = Integer.parseInt(limitString);
		} catch (NumberFormatException e) {
			throw new NumberedRtException(e);
		} catch (NumberedException e) {
			throw new NumberedRtException(e);
		}
	}

	/**
	 * Create a new ExecutionModel object.
	 * 
	 * @return New ExecutionModel
	 */
	@Override
	protected ExecutionModel create() {
		return new ExecutionModel();
	}

	/**
	 * Returns the pool limit read from the configuration.
	 */
	protected int limit() {
		return limit;
	}
}
