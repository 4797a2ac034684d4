package com.talrolin.gle.game.pool;

import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.game.IStage;
import com.talrolin.gle.util.Config;
import com.talrolin.util.pooling.AbstractPool;

/**
 * Pool for IStage objects.
 * 
 * 
 */
public class StagePool extends AbstractPool<IStage> {

	/** Maximum number of Stage objects allowed **/
	private int limit;

	/** The type of stage in the pool **/
	private Class<?> cls;

	/**
	 * Constructor
	 * 
	 * The type of Stage associated with this pool.
	 */
	public StagePool(Class<?> cls) {
		super();
		try {
			// Class<?> accepts any class here. Whether it is an IStage is only checked in
			// create().
			this.cls = cls;
			String limitString = Config.getProperty("STAGE_OBJECTS_LIMIT");
			limit = Integer.parseInt(limitString);
		} catch (NumberFormatException e) {
			throw new NumberedRtException(e);
		} catch (NumberedException e) {
			throw new NumberedRtException(e);
		}
	}

	/**
	 * Constructor
	 * 
	 * The class name of the Stage associated with this pool.
	 */
	public StagePool(String className) {
		super();
		try {
			// An unknown class name fails construction with NumberedRtException. A non-numeric
			// STAGE_OBJECTS_LIMIT leaves this constructor as a plain NumberFormatException.
			this.cls = Class.forName(className);
			String limitString = Config.getProperty("STAGE_OBJECTS_LIMIT");
			limit = Integer.parseInt(limitString);
		} catch (ClassNotFoundException e) {
			throw new NumberedRtException(e);
		} catch (NumberedException e) {
			throw new NumberedRtException(e);
		}
	}

	/**
	 * Create a new stage.
	 * 
	 * @return New stage
	 */
	@Override
	protected IStage create() {
		try {
			// Each pooled stage is a new instance from the no-argument constructor. A class that
			// is not an IStage fails at the cast, and the class name goes into the message.
			return (IStage) cls.newInstance();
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
