/*
 * Holds the paytable wrappers of one stage component, keyed by each wrapper's name, and answers
 * lookups by name or by class. The constructor rejects a null type, but setType can later replace
 * it without that check.
 */
package com.talrolin.gle.game.data.builder;

import com.talrolin.gle.exception.NumberedExceptionEnum;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.game.data.wrapper.IPaytableWrapper;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Aggregates paytable stage component data.
 *
 */
public class StageComponentData implements IStageComponentDataReader {
    private String type = null;
    private Map<String, IPaytableWrapper> map = null;

    /**
     * Constructor.
     *
     * @param stageComponentDataType Type of StageComponentData
     */
    public StageComponentData(String stageComponentDataType) {
        if (stageComponentDataType == null) {
            String info = "Can't initialize StageComponentData object with null values.";
            throw new NumberedRtException(NumberedExceptionEnum.GAME_CONFIGURATION, info);
        } else {
            type = stageComponentDataType;
            map = new HashMap<String, IPaytableWrapper>();
        }
    }

    /**
     * Add data of the specified wrapper.
     *
     * @param wrapper IWrapper
     */
    public void add(IPaytableWrapper wrapper) {
        // A wrapper whose name is already present replaces the earlier one.
        map.put(wrapper.getName(), wrapper);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getType() {
        return type;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IPaytableWrapper get(Class<?> cls) {
        if (cls == null) {
            return null;
        }
        // If several wrappers match the class, including its subclasses, the hash map's iteration
        // order decides which one is returned.
        for (IPaytableWrapper wrapper : map.values()) {
            if (cls.isAssignableFrom(wrapper.getClass())) {
                return wrapper;
            }
        }

        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<IPaytableWrapper> getAll() {
        // The returned collection is a view of the map, so it reflects later adds.
        return map.values();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IPaytableWrapper get(String type) {
        // The argument is matched against wrapper names, since add keys the map by getName.
        return map.get(type);
    }

    /**
     * Set the type of stage component data.
     *
     * @param type String
     */
    public void setType(String type) {
        this.type = type;
    }
}
