/*
 * Turns the component list of one execution model in the StageModel data into new IStageComponent
 * instances, in list order. Each one is created by reflection from its class, then given its
 * dependencies and its type. Reflection failures are rethrown as the unchecked
 * NumberedRtException, so callers such as ExecutionModelFactory need no checked-exception
 * handling.
 */
package com.talrolin.gle.game.factory;

import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.component.IStageComponent;
import com.talrolin.gle.game.data.builder.GameDataFactory;
import com.talrolin.gle.game.data.builder.IStaticGameData;
import com.talrolin.gle.game.data.wrapper.IPaytableWrapper;
import com.talrolin.gle.game.factory.IStageModel.IDependencyInfo;
import com.talrolin.gle.game.factory.IStageModel.IStageComponentInfo;

import java.util.Collection;
import java.util.List;

/**
 * Accessor to the StageComponentFactory singleton.
 * 
 * @antipattern SingletonPattern
 *
 */
public class StageComponentFactory {
	public static final StageComponentFactory INSTANCE = new StageComponentFactory();

	/**
	 * Default Constructor
	 */
	private StageComponentFactory() {
	}

	/**
	 * Create an array of IStageComponent objects for an Execution Model based
	 * on the StageModel XML data.
	 */
	public IStageComponent[] create(IGameParams gameParams, String execModel) {

		GameDataFactory gameDataFactory = GameDataFactory.getInstance();
		IStaticGameData staticGameData = gameDataFactory.load(gameParams);

		Collection<IPaytableWrapper> collection = staticGameData.getXMLWrapperCollection("StageModel");

		// As in ExecutionModelFactory, this relies on at least one "StageModel" wrapper, and its
		// first element must implement IStageModel.
		IStageModel stageModelWrapper = (IStageModel) collection.toArray()[0];

		IStageComponent[] stageComponentArray = null;

		List<IStageComponentInfo> stageComponentList = stageModelWrapper.getExecutionModelComponentList(execModel);
		stageComponentArray = new IStageComponent[stageComponentList.size()];

		for (int i = 0, size = stageComponentList.size(); i < size; i++) {
			IStageComponentInfo component = stageComponentList.get(i);

			String className = component.getClassName();
			IStageComponent stageComponent = null;
			try {
				// Needs an accessible no-argument constructor; a fresh instance is made on every
				// call, and none is shared between execution models.
				stageComponent = (IStageComponent) component.getCls().newInstance();
			} catch (ClassCastException e) {
				throw new NumberedRtException("Invalid class type (" + className + ").", e);
			} catch (IllegalAccessException e) {
				throw new NumberedRtException(e);
			} catch (InstantiationException e) {
				throw new NumberedRtException(e);
			}

			// - Set dependencies -----------------------
			for (IDependencyInfo di : component.getDependencies()) {
				// Each dependency is registered by name with its class, not with the object held
				// by the IDependencyInfo.
				stageComponent.setDependency(di.getName(), di.getCls());
			}

			stageComponent.setType(component.getType());
			// Slot i matches list entry i, so component order follows the order in the StageModel
			// data.
			stageComponentArray[i] = stageComponent;
		}

		return stageComponentArray;
	}

}
