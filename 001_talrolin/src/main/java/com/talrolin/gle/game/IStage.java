package com.talrolin.gle.game;

import com.talrolin.gle.game.data.builder.IStaticGameData;
import com.talrolin.gle.game.data.wrapper.IInputWrapper;
import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;
import com.talrolin.gle.util.ICollection;
import com.talrolin.gle.util.WrapperCollection;

/**
 * A stage contains a collection {@link ExecutionModel Execution
 * Models}, defining an order of operations.
 */
public interface IStage extends ICollection<ExecutionModel> {

	/**
	 * Execute a named execution model.
	 * 
	 * @param executionModelName
	 *            the name of execution model to execute
	 */
	public void play(final String executionModelName, IGameParams params,
			final WrapperCollection<IInputWrapper> input, final WrapperCollection<IOutcomeWrapper> prevOutcome, final WrapperCollection<IOutcomeWrapper> outcome,
			final IStaticGameData data);

	/**
	 * Load a named execution model.
	 * 
	 * @param executionModelName
	 *            the name of execution model to execute
	 */
	public void load(final String executionModelName, IGameParams params,
			final WrapperCollection<IInputWrapper> input, final WrapperCollection<IOutcomeWrapper> prevOutcome, final WrapperCollection<IOutcomeWrapper> outcome,
			final IStaticGameData data);
	
	/**
	 * Returns the name of this ObjectName
	 * 
	 * @return the name
	 */
	public String getName();

	/**
	 * Defines the name of this ObjectName
	 * 
	 * @param objectName
	 *            An string defining the object name
	 */
	public void setName(String objectName);

	/**
	 * Resets this object to a default state;
	 */
	public void reset();
}
