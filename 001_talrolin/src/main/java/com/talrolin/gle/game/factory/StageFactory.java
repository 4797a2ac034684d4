package com.talrolin.gle.game.factory;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.IStage;
import com.talrolin.gle.game.Stage;
import com.talrolin.gle.game.data.builder.GameDataFactory;
import com.talrolin.gle.game.data.builder.IStaticGameData;
import com.talrolin.gle.game.data.wrapper.IPaytableWrapper;

import java.util.Collection;

/**
 * Creates an array of Stage objects based on the StageModel XML data for the
 * specified game.
 * 
 * @antipattern SingletonPattern
 *
 */
public class StageFactory {

	/** Single instance of StageFactory **/
	public static final StageFactory gInstance = new StageFactory();

	/**
	 * Accessor to the single instance of this class.
	 * 
	 * @return The single instance of the class
	 */
	public static StageFactory getInstance() {
		return gInstance;
	}

	/**
	 * Default Constructor
	 */
	private StageFactory() {
	}

	public IStage[] create(IGameParams gameParams) {

		GameDataFactory gameDataFactory = GameDataFactory.getInstance();
		IStaticGameData staticGameData = gameDataFactory.load(gameParams);

		Collection<IPaytableWrapper> collection = staticGameData.getXMLWrapperCollection("StageModel");

		// Only the first "StageModel" wrapper is used. An empty collection throws
		// ArrayIndexOutOfBoundsException.
		IStageModel stageModelWrapper = (IStageModel) collection.toArray()[0];

		int size = stageModelWrapper.getNoOfStages();

		IStage[] stageList = new IStage[size];

		// Stages are built for indexes 0 to getNoOfStages() - 1. A count of zero returns an empty
		// array.
		for (int i = 0; i < size; i++) {
			String stageName = stageModelWrapper.getStageName(i);
			IStage stage = new Stage();
			stage.setName(stageName);
			// Both lookups use the same index, so a stage's name and its execution models come
			// from the same stage entry.
			stage.add(ExecutionModelFactory.INSTANCE.create(gameParams, stageModelWrapper.getStageName(i)));
			stageList[i] = stage;
		}

		return stageList;
	}

}
