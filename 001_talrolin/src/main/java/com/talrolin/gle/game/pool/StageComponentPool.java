package com.talrolin.gle.game.pool;

import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.game.component.IStageComponent;
import com.talrolin.gle.util.Config;
import com.talrolin.util.pooling.AbstractPool;

/**
 * Pool for IStageComponent objects.
 * 
 * 
 */
public class StageComponentPool extends AbstractPool<IStageComponent> {

	/** Maximum number of Stage Components allowed **/
	private int limit;

	/** The type of stage component in the pool **/
	private Class<IStageComponent> cls;

	/**
	 * Constructor
	 * 
	 * The type of StageComponent associated with this pool.
	 */
	public StageComponentPool(Class<IStageComponent> cls) {
		super();
		try {
			this.cls = cls;
			// Every component pool reads the same STAGE_COMPONENT_OBJECTS_LIMIT, whatever the
			// component class. A value parseInt rejects fails construction with
			// NumberedRtException.
			String limitString = Config.getProperty("STAGE_COMPONENT_OBJECTS_LIMIT");
			limit = Integer.parseInt(limitString);
		} catch (NumberFormatException e) {
			throw new NumberedRtException(e);
		} catch (NumberedException e) {
			throw new NumberedRtException(e);
		}
	}

	/**
	 * Create a new stage component.
	 * 
	 * @return New stage component
	 */
	@Override
	protected IStageComponent create() {
		try {
			// Each pooled component is a new instance from the no-argument constructor. A cast
			// failure reports the class name, and other reflection errors are rethrown unchecked.
			return (IStageComponent) cls.newInstance();
		} catch (ClassCastException e) {
			throw new NumberedRtException("Invalid class type (" + cls.getName() + ").", e);
		} catch (IllegalAccessException e) {
			throw new NumberedRtException(e);
		} catch (InstantiationException e) {
			throw new NumberedRtException(e);
		}
	}

	/**
	 * Returns the pool limit read from the configuration.
	 */
	protected int limit() {
		return limit;
	}
}
