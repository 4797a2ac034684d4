/*
 * Builds one ExecutionModel for each execution-model name listed under a stage in the game's
 * StageModel data, filling each with the stage components made by StageComponentFactory. Each call
 * loads the static game data through GameDataFactory again.
 */
package com.talrolin.gle.game.factory;

import com.talrolin.gle.game.ExecutionModel;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.builder.GameDataFactory;
import com.talrolin.gle.game.data.builder.IStaticGameData;
import com.talrolin.gle.game.data.wrapper.IPaytableWrapper;

import java.util.Collection;
import java.util.List;

/**
 * Creates an array of ExecutionModel objects.
 * 
 *
 */
public class ExecutionModelFactory {
	public static final ExecutionModelFactory INSTANCE = new ExecutionModelFactory();

	/**
	 * Default Constructor
	 */
	private ExecutionModelFactory() {
	}

	/**
	 * Create an array of ExecutionModel objects based on the StageModel XML data for
	 * a particular game and stage.
	 */
	public ExecutionModel[] create(IGameParams gameParams, String stageName) {

		GameDataFactory gameDataFactory = GameDataFactory.getInstance();
		IStaticGameData staticGameData = gameDataFactory.load(gameParams);

		Collection<IPaytableWrapper> collection = staticGameData.getXMLWrapperCollection("StageModel");

		// Only the first wrapper in the "StageModel" collection is used; an empty collection
		// throws ArrayIndexOutOfBoundsException here, and a first wrapper that does not implement
		// IStageModel throws ClassCastException.
		IStageModel stageModelWrapper = (IStageModel) collection.toArray()[0];

		List<String> list = stageModelWrapper.getExecutionModels(stageName);
		int size = list.size();

		// The array keeps the list's order and length, so a stage with no execution models gives
		// an empty array.
		ExecutionModel[] models = new ExecutionModel[size];
		for (int i = 0; i < size; i++) {
			String modelName = list.get(i);
			ExecutionModel model = new ExecutionModel();
			model.setName(modelName);
			model.add(StageComponentFactory.INSTANCE.create(gameParams, modelName));
			models[i] = model;
		}

		return models;
	}

}
