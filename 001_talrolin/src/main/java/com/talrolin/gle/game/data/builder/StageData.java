package com.talrolin.gle.game.data.builder;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Aggregates stage component data.
 *
 */
public class StageData {
    private String mStageName;

    /**
     * Keyed by each component's type at the time it was added.
     */
    private Map<String, StageComponentData> mStageComponentDataMap = null;

    /**
     * Constructor.
     *
     * @param stageName String identifying this StageData object
     */
    public StageData(String stageName) {
        mStageName = stageName;

        mStageComponentDataMap = new HashMap<String, StageComponentData>();
    }

    /**
     * Get stage component data.
     *
     * @param stageComponent String identifying which stage component to get data for
     * @return StageComponentData
     */
    public StageComponentData getStageComponentData(String stageComponent) {
        return mStageComponentDataMap.get(stageComponent);
    }

    /**
     * Get stage component data.
     *
     * @return Collection of stage component data
     */
    public Collection<StageComponentData> getStageComponentData() {
        // A live view of the map values, not a copy.
        return mStageComponentDataMap.values();
    }

    /**
     * Gets stage name.
     *
     * @return String name of this StageData
     */
    public String getStageName() {
        return mStageName;
    }

    /**
     * Adds stage component data.
     *
     * @param stageComponentData StageComponentData object
     */
    public void addStageComponentData(StageComponentData stageComponentData) {
        // A component with the same type replaces the earlier one. A null argument ends in a
        // NullPointerException.
        mStageComponentDataMap.put(stageComponentData.getType(), stageComponentData);
    }
}
