package com.talrolin.gle.game.data.builder;

import com.talrolin.gle.game.data.wrapper.IPaytableWrapper;
import com.talrolin.gle.util.IList;

import java.util.HashMap;
import java.util.Map;

/**
 * Aggregates paytable stage component data.
 *
 */
public class ExecutionModelData {
    /**
     * Execution model name this data was built for.
     */
    private String name;
    /**
     * Keyed by stage component data type; one list per type.
     */
    private Map<String, IList<IPaytableWrapper>> map = null;

    /**
     * Constructor.
     *
     * @param name Name of ExecutionModelData
     */
    public ExecutionModelData(String name) {
        this.name = name;
        map = new HashMap<String, IList<IPaytableWrapper>>();
    }

    /**
     * Gets stage component data.
     *
     * @param type Type of stage component data
     * @return List of paytable wrappers
     */
    public IList<IPaytableWrapper> get(String type) {
        // Returns null for a type that was never put; DefaultXMLMappingHandler uses this to detect
        // duplicate types.
        return map.get(type);
    }

    /**
     * Adds stage component data.
     *
     * @param type String identifying which stage component this data belongs to
     * @param data List of paytable wrappers for this stage component
     */
    public void put(String type, IList<IPaytableWrapper> data) {
        // Replaces any list already stored under the same type.
        map.put(type, data);
    }

    /**
     * Gets stage name.
     *
     * @return String name of this ExecutionModelData
     */
    public String getName() {
        return name;
    }
}
