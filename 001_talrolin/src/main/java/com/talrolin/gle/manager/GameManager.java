/*
 * Runs a game turn (play) or rebuilds one (load) by turning raw input and outcome lists into
 * wrappers, letting a Game from GameFactory act on them, and turning the result back into plain
 * objects. Both paths reject null arguments and read the outcome detail from the previous
 * outcomes. They then run the PRE outcome processor over wrapped earlier outcomes, call the game,
 * run the POST processor and unwrap. Static game data for the params comes from GameDataFactory,
 * which initialize loads and uninitialize removes.
 */
package com.talrolin.gle.manager;

import com.talrolin.gle.exception.GameInputRtException;
import com.talrolin.gle.game.Game;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.builder.GameDataFactory;
import com.talrolin.gle.game.data.builder.IStaticGameData;
import com.talrolin.gle.game.data.wrapper.IInputWrapper;
import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.outcome.OutcomeDetailWrapper;
import com.talrolin.gle.game.factory.GameFactory;
import com.talrolin.gle.io.input.InputBuilder;
import com.talrolin.gle.io.outcome.OutcomeBuilder;
import com.talrolin.gle.io.outcome.processor.IOutcomeProcessor;
import com.talrolin.gle.io.outcome.processor.OutcomeProcessorBuilder;
import com.talrolin.gle.io.outcome.processor.OutcomeProcessorBuilder.TypeEnum;
import com.talrolin.gle.util.OutcomeUtil;
import com.talrolin.gle.util.WrapperCollection;
import com.talrolin.gle.xml.io.ActionInput;
import com.jamonapi.Monitor;
import com.jamonapi.MonitorFactory;

import java.util.ArrayList;
import java.util.List;

public class GameManager implements IGameManager {

	/**
	 * Looks up the processor for the PRE or POST phase; when the builder has none for that type
	 * the list comes back unchanged, so that phase is simply skipped.
	 */
	private List<IOutcomeWrapper> processOutcomes(TypeEnum type, IGameParams params, OutcomeDetailWrapper prevDetail, String executionModelName,
			List<IOutcomeWrapper> list) {
		
		IOutcomeProcessor processor = OutcomeProcessorBuilder.INSTANCE.build(type);
		if (processor == null)
			return list;
		
		return processor.process(params, prevDetail, executionModelName, list);	
	}

	/**
	 * Unwraps each wrapper to its XML object, keeping list order.
	 */
	private List<Object> extractOutcomes(List<IOutcomeWrapper> list) {
		List<Object> rtn = new ArrayList<Object>();

		int size = list.size();
		for (int i = 0; i < size; i++) {
			IOutcomeWrapper wrapper = list.get(i);
			rtn.add(wrapper.getXmlObject());
		}

		return rtn;
	}

	/**
	 * Throws GameInputRtException on the first null argument; the lists themselves may be empty.
	 */
	private void checkInput(Object... objs) {
		for (int i = 0; i < objs.length; i++) {
			if (objs[i] == null) {
				throw new GameInputRtException("One or more required inputs are null.");
			}
		}
	}

	/**
	 * Picks the execution model for a stage from the first ActionInput in inputs by mapping its
	 * action through the static game data. The stage's default model is used when there is no
	 * ActionInput or the action has no mapping.
	 */
	private String getExecutionModelName(IGameParams params, List<Object> inputs, String stageName) {
		ActionInput input = null;
		for (int i = 0; i < inputs.size(); i++) {
			Object obj = inputs.get(i);
			if (obj instanceof ActionInput) {
				input = (ActionInput) obj;
				break;
			}
		}
		
		IStaticGameData data = GameDataFactory.INSTANCE.load(params);
		if (input == null)
			return data.getDefaultExecModelName(stageName);
			
		String rtn = data.getExecModelName(stageName, input.getAction());
		if (rtn == null)
			return data.getDefaultExecModelName(stageName);
		return rtn;
	}
	
	@Override
	public boolean initialize(IGameParams params) {
		GameDataFactory gameDataFactory = GameDataFactory.getInstance();
		IStaticGameData staticGameData = gameDataFactory.load(params);
		
		return staticGameData != null;
	}
	
	@Override
	public List<Object> play(IGameParams params, List<Object> inputs, List<Object> prevOutcomes) {
		// Times the whole call under a name built from the class name; the finally block stops the
		// monitor even when a step throws.
		Monitor mon = MonitorFactory.start(getClass().getName() + "(play)");
		try {
			checkInput(params, inputs, prevOutcomes);
		
		
			List<IInputWrapper> inputList = InputBuilder.INSTANCE.build(params, inputs);
		
			OutcomeDetailWrapper prevDetail = OutcomeUtil.getOutcomeDetail(prevOutcomes);
		
			// The stage to play is the one the previous outcome names as next.
			String stageName = prevDetail.getNextStage();
			String executionModelName = getExecutionModelName(params, inputs, stageName);
			// Earlier outcomes are wrapped with the execution model they were produced under, not
			// the one chosen for this turn.
			List<IOutcomeWrapper> prevOutcomeList = OutcomeBuilder.INSTANCE.wrap(params, prevDetail.getExecutionModel(), prevOutcomes);
			prevOutcomeList = processOutcomes(TypeEnum.PRE, params, prevDetail, prevDetail.getExecutionModel(), prevOutcomeList);	
			// A fresh outcome list is built for the chosen model and handed to the game as this
			// turn's outcome collection.
			List<IOutcomeWrapper> outcomeList = OutcomeBuilder.INSTANCE.build(params, executionModelName);
			IStaticGameData data = GameDataFactory.getInstance().load(params);
		
			Game game = GameFactory.getInstance().create(params);
			game.play(stageName, executionModelName, params, new WrapperCollection<IInputWrapper>(inputList),
												new WrapperCollection<IOutcomeWrapper>(prevOutcomeList),
												new WrapperCollection<IOutcomeWrapper>(outcomeList), data);
		 
			// POST processing gets the previous detail but the new execution model name.
			List<IOutcomeWrapper> wrappers = processOutcomes(TypeEnum.POST, params, prevDetail, executionModelName, outcomeList);
			return extractOutcomes(wrappers);
		} finally {
			mon.stop();
		}
	}

	@Override
	public List<Object> load(IGameParams params, List<Object> inputs, List<Object> prevOutcomes, List<Object> partialOutcomes) {
		checkInput(params, inputs, prevOutcomes, partialOutcomes);

		List<IInputWrapper> inputList = InputBuilder.INSTANCE.build(params, inputs);
		
		// prevDetail describes the earlier outcomes; partDetail describes the partial outcomes,
		// whose stage and execution model drive the rest of load.
		OutcomeDetailWrapper prevDetail = OutcomeUtil.getOutcomeDetail(prevOutcomes);
		OutcomeDetailWrapper partDetail = OutcomeUtil.getOutcomeDetail(partialOutcomes);
		
		List<IOutcomeWrapper> prevOutcomeList = OutcomeBuilder.INSTANCE.wrap(params, prevDetail.getExecutionModel(), prevOutcomes);
		prevOutcomeList = processOutcomes(TypeEnum.PRE, params, prevDetail, prevDetail.getExecutionModel(), prevOutcomeList);	
		
		
		// Partial outcomes are wrapped, PRE-processed and then merged by OutcomeBuilder under the
		// same model before the game receives them as its outcome list.
		List<IOutcomeWrapper> outcomeList = OutcomeBuilder.INSTANCE.wrap(params, partDetail.getExecutionModel(), partialOutcomes);
		outcomeList = processOutcomes(TypeEnum.PRE, params, partDetail, partDetail.getExecutionModel(), outcomeList);	
		outcomeList = OutcomeBuilder.INSTANCE.merge(params, partDetail.getExecutionModel(), outcomeList);
		IStaticGameData data = GameDataFactory.getInstance().load(params);
		
		Game game = GameFactory.getInstance().create(params);
		game.load(partDetail.getStage(), partDetail.getExecutionModel(),params, new WrapperCollection<IInputWrapper>(inputList),
											new WrapperCollection<IOutcomeWrapper>(prevOutcomeList),
											new WrapperCollection<IOutcomeWrapper>(outcomeList), data);
		
		List<IOutcomeWrapper> wrappers = processOutcomes(TypeEnum.POST, params, prevDetail, partDetail.getExecutionModel(), outcomeList);
		return extractOutcomes(wrappers);
	}
	
	@Override
	public void uninitialize(IGameParams params) {
		// Drops what GameDataFactory holds for these params; a later play or load fetches it again
		// through GameDataFactory.
		GameDataFactory.getInstance().remove(params);
	}
}
