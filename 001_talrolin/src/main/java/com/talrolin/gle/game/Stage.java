/*
 * Finds one of its execution models by name and forwards play or load to it, passing its own stage
 * name along with the parameters and data. Models are searched in list order and the first match
 * wins.
 */
package com.talrolin.gle.game;

import com.talrolin.gle.game.data.builder.IStaticGameData;
import com.talrolin.gle.game.data.wrapper.IInputWrapper;
import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;
import com.talrolin.gle.util.AbstractCollection;
import com.talrolin.gle.util.WrapperCollection;

import org.apache.commons.lang.StringUtils;

public class Stage extends AbstractCollection<ExecutionModel> implements IStage {

	public Stage() {
	}

	/**
	 * A null name returns null at once. Otherwise StringUtils.equals lets a model with a null name
	 * be compared without failing, and no match returns null.
	 */
	private ExecutionModel getExecModel(final String modelName) {
		if (modelName == null) {
			return null;
		}
		final int size = this.mCollection.size();
		for (int i = 0; i < size; i++) {
			final ExecutionModel model = this.mCollection.get(i);
			if (StringUtils.equals(model.getName(), modelName)) {
				return model;
			}
		}

		return null;
	}

	@Override
	public void play(final String executionModelName, final IGameParams params,
			final WrapperCollection<IInputWrapper> input, final WrapperCollection<IOutcomeWrapper> prevOutcome, final WrapperCollection<IOutcomeWrapper> outcome,
			final IStaticGameData data) {
		final ExecutionModel execModel = this.getExecModel(executionModelName);
		// Passes this.name, the stage's own name, rather than the model name, as the stage name
		// that components and their data views see.
		execModel.play(this.name, params, input, prevOutcome, outcome, data);
	}
	
	@Override
	public void load(final String executionModelName, final IGameParams params,
			final WrapperCollection<IInputWrapper> input, final WrapperCollection<IOutcomeWrapper> prevOutcome, final WrapperCollection<IOutcomeWrapper> outcome,
			final IStaticGameData data) {
		final ExecutionModel execModel = this.getExecModel(executionModelName);
		execModel.load(this.name, params, input, prevOutcome, outcome, data );
	}

	/** name of this ObjectName */
	private String name;

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public void setName(final String objectName) {
		this.name = objectName;
	}

	@Override
	public void reset() {
		// Clears only the name; the held execution models stay.
		this.name = null;
	}
}
