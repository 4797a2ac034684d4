package com.talrolin.gle.game.data.builder;

import com.talrolin.gle.exception.GameConfigurationRtException;
import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.exception.NumberedExceptionEnum;
import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * <p>Key of primary map is congruent to execution model name.
 * <br>Value of primary map is an {@link ExecModel} holding a map of outcome types to {@link Outcome} objects.
 * </p>
 * <p>
 * Each stage has a map of outcome types. The stage may not have an outcome for a particular type.
 * </p>
 */
public class OutcomeWrapperCollection {
    /** Key is equivelant to executionModel name. */
    private Map<String, ExecModel> models = new HashMap<String, ExecModel>();

    /**
     * Creates and registers an execution model. A name already registered is rejected with a
     * GAME_CONFIGURATION NumberedException, not replaced.
     */
    public ExecModel newExecModel(String name) throws NumberedException {
        ExecModel execModel = models.get(name);
        if (execModel != null) {
            throw new NumberedException(NumberedExceptionEnum.GAME_CONFIGURATION, "Stage with [" + name
                    + "] already exists.");
        }

        execModel = new ExecModel(name);
        models.put(name, execModel);
        return execModel;
    }

    /**
     * Returns null when no model with this name was created.
     */
    public ExecModel getExecutionModel(String name) {
        return models.get(name);
    }

    /**
     * Returns null when either the model or the outcome is missing; callers cannot tell which.
     */
    public Outcome getOutcome(String executionModelName, String type, String name) {
        ExecModel execModel = models.get(executionModelName);
        if (execModel == null) {
            return null;
        }

        return execModel.getOutcome(type, name);
    }

    public Map<String, Outcome> getOutcomeMap(String executionModelName, String type) {
        ExecModel execModel = models.get(executionModelName);
        if (execModel == null) {
            return null;
        }

        return execModel.getOutcomeMap(type);
    }

    /**
     * Execution Model class.
     *
     */
    public class ExecModel {
        private String name;
        /**
         * Key1 is "type", value1 is a map, key2 is "name" and value2 is an Outcome object.
         */
        private Map<String, Map<String, Outcome>> outcomes = new HashMap<String, Map<String, Outcome>>();

        public ExecModel(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public Outcome newOutcome(String type, String name, Class<IOutcomeWrapper> cls, int options)
                throws NumberedException {

            // A blank type stores nothing and returns null, so callers must check the result.
            if (StringUtils.isBlank(type)) {
                return null;
            }

            String n = name;
            // Blank and null names are stored under "", matching the lookup in getOutcome.
            if (StringUtils.isBlank(n)) {
                n = "";
            }

            Map<String, Outcome> map = outcomes.get(type);
            if (map == null) {
                map = new HashMap<String, Outcome>();
                outcomes.put(type, map);
            }
            if (map.get(n) != null) {
                // Reported as a runtime exception even though the method declares
                // NumberedException.
                throw new GameConfigurationRtException("Outcome of type [" + type + "] and name [" + name
                        + "] already exists.");
            }

            Outcome outcome = new Outcome(type, n, cls, options);
            map.put(n, outcome);

            return outcome;
        }

        public Set<String> keySet() {
            return outcomes.keySet();
        }

        public Outcome getOutcome(String type, String name) {
            Map<String, Outcome> map = outcomes.get(type);
            if (map == null) {
                return null;
            }

            String n = name;
            if (StringUtils.isBlank(n)) {
                n = "";
            }

            // A null or blank name finds the outcome stored under "".
            return map.get(n);
        }

        public Map<String, Outcome> getOutcomeMap(String type) {
            if (StringUtils.isBlank(type)) {
                return null;
            }

            // Returns the stored map itself, not a copy, so changes to it change this model.
            return outcomes.get(type);
        }
    }

    /**
     * Outcome class.
     *
     */
    public class Outcome {
        private String type;
        private String name;
        private Class<IOutcomeWrapper> cls;
        private int options;

        /**
         * Outcome constructor.
         *
         * @param type Outcome type
         * @param name Outcome name
         * @param cls Class of IOutcomeWrapper
         * @param options Options flags for this outcome
         */
        public Outcome(String type, String name, Class<IOutcomeWrapper> cls, int options) {
            this.type = type;
            this.name = name;
            this.cls = cls;
            this.options = options;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public Class<IOutcomeWrapper> getCls() {
            return cls;
        }

        public int getOptions() {
            return options;
        }

    }
}
