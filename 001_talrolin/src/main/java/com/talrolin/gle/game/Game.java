/*
 * Routes a play or load request to the stage whose name matches, and that stage then runs the
 * named execution model. Play is timed with a JAMon monitor labelled with the class name plus
 * "(play)"; load is not timed.
 */
package com.talrolin.gle.game;

import com.talrolin.gle.exception.NumberedExceptionEnum;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.game.data.builder.IStaticGameData;
import com.talrolin.gle.game.data.wrapper.IInputWrapper;
import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;
import com.talrolin.gle.util.AbstractCollection;
import com.talrolin.gle.util.WrapperCollection;
import com.jamonapi.Monitor;
import com.jamonapi.MonitorFactory;

public class Game extends AbstractCollection<IStage> {

	public void play(final String stageName, final String executionModel, final IGameParams params,
			final WrapperCollection<IInputWrapper> input, final WrapperCollection<IOutcomeWrapper> prevOutcome,
			final WrapperCollection<IOutcomeWrapper> outcome, final IStaticGameData data) {
		final Monitor mon = MonitorFactory.start(this.getClass().getName() + "(play)");
		try {
			final IStage stage = this.getStage(stageName);

			stage.play(executionModel, params, input, prevOutcome, outcome, data);
		} finally {
			// Stopped in finally, so a failing stage still records its time.
			mon.stop();
		}
	}

	public void load(final String stageName, final String executionModel, final IGameParams params,
			final WrapperCollection<IInputWrapper> input, final WrapperCollection<IOutcomeWrapper> prevOutcome,
			final WrapperCollection<IOutcomeWrapper> outcome, final IStaticGameData data) {
		final IStage stage = this.getStage(stageName);
		
		stage.load(executionModel, params, input, prevOutcome, outcome, data);
	}

	/**
	 * A linear search that returns the first stage whose name equals stageName. stageName must be
	 * non-null because equals is called on it. No match throws a GAME_PLAY numbered exception, so
	 * callers never get null.
	 */
	private IStage getStage(final String stageName) {
		IStage stage = null;

		for (int i = 0; i < mCollection.size(); i++) {
			final IStage tmp = mCollection.get(i);
			if (stageName.equals(tmp.getName())) {
				stage = tmp;
				break;
			}
		}
		if (stage == null) {
			throw new NumberedRtException(NumberedExceptionEnum.GAME_PLAY,
					"Unable to locate stage (" + stageName + ") provided by previous outcome.");
		}
		return stage;
	}

}
