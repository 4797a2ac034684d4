package com.talrolin.gle.game.data.builder;

import com.talrolin.gle.game.data.wrapper.IPaytableWrapper;

import java.util.Collection;

/**
 * Aggregates paytable stage component data and static game data.
 *
 */
public class StageComponentDataWrapper implements IStageComponentDataReader {
    private String stageName;
    private IStaticGameData gameData;
    private IStageComponentDataReader componentData;

    /**
     * StageComponentDataWrapper constructor.
     *
     * @param stageName Name of the stage
     * @param gameData IStaticGameData object for the current game
     * @param componentData StageComponentData object for the current stage component
     */
    public StageComponentDataWrapper(String stageName, IStaticGameData gameData, IStageComponentDataReader componentData) {
        this.stageName = stageName;
        this.gameData = gameData;
        // Not checked for null; every reader method dereferences componentData.
        this.componentData = componentData;
    }

    /**
     * Get the stage component type for this instance.
     *
     * @return String
     */
    @Override
    public String getType() {
        // Reports the wrapped reader's type, not the stage name.
        return componentData.getType();
    }

    /**
     * Get the stage name for this instance.
     *
     * @return String
     */
    public String getStageName() {
        return stageName;
    }

    /**
     * Get the IStaticGameData object for this instance.
     *
     * @return IStaticGameData
     */
    public IStaticGameData getStaticGameData() {
        return gameData;
    }

    /**
     * Get the IWrapper data of the specified class type for this stage component.
     *
     * @param cls IWrapper class
     * @return IWrapper
     */
    @Override
    public IPaytableWrapper get(Class<?> cls) {
        // Returns whatever the wrapped reader matches; with StageComponentData that is any one
        // assignable wrapper.
        return componentData.get(cls);
    }

    /**
     * Get the IWrapper data of the specified type for this stage component.
     *
     * @param type IWrapper type
     * @return IWrapper
     */
    @Override
    public IPaytableWrapper get(String type) {
        return componentData.get(type);
    }

    /**
     * Get all IWrappers for this stage component.
     *
     * @return Collection of IWrapper data
     */
    @Override
    public Collection<IPaytableWrapper> getAll() {
        // Returns the wrapped reader's collection directly, so with StageComponentData it is a
        // live view.
        return componentData.getAll();
    }
}
