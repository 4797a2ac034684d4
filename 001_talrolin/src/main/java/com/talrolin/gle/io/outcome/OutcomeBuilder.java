/*
 * Produces lists of outcome wrappers for an execution model taken from the static game data loaded
 * for the given game parameters. build creates a fresh wrapper for every type and name that the
 * model declares. wrap turns raw outcome objects into wrappers: outcome detail and encrypted
 * outcome objects get fixed wrapper classes, and all others are resolved through the model. merge
 * returns one wrapper for each declared outcome, reusing a supplied wrapper with the same type and
 * name or creating a default one otherwise. Reflection failures are rethrown as
 * NumberedRtException.
 */
package com.talrolin.gle.io.outcome;

import com.talrolin.gle.exception.GameConfigurationRtException;
import com.talrolin.gle.exception.GameInitializationRtException;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.builder.GameDataFactory;
import com.talrolin.gle.game.data.builder.IStaticGameData;
import com.talrolin.gle.game.data.builder.OutcomeWrapperCollection;
import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.outcome.EncryptedOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.outcome.OutcomeDetailWrapper;
import com.talrolin.gle.util.OutcomeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class OutcomeBuilder {
    public static final OutcomeBuilder INSTANCE = new OutcomeBuilder();

    private OutcomeBuilder() { }

    public List<IOutcomeWrapper> build(IGameParams params, String executionModel) {
        try {
            IStaticGameData data = GameDataFactory.getInstance().load(params);
            OutcomeWrapperCollection.ExecModel wrappers = data.getOutcomes()
                .getExecutionModel(executionModel);

            // An unknown execution model fails here, before any wrapper is created.
            if(wrappers == null) {
                throw new GameInitializationRtException(
                    "There are no wrappers associated with execution model [" +
                    executionModel + "]"
                );
            }

            return createOutcomeWrappers(wrappers);
        } catch(InstantiationException e) {
            throw new NumberedRtException(e);
        } catch (IllegalAccessException e) {
            throw new NumberedRtException(e);
        }
    }

    public List<IOutcomeWrapper> wrap(IGameParams params, String executionModel,
        List<Object> outcomes) {

        try {
            IStaticGameData data = GameDataFactory.getInstance().load(params);

            OutcomeWrapperCollection.ExecModel execModel = data.getOutcomes()
                .getExecutionModel(executionModel);

            List<IOutcomeWrapper> rtn = new ArrayList<IOutcomeWrapper>();
            // The result keeps the input order, with one wrapper per input object.
            int size = outcomes.size();

            for(int i = 0; i < size; i++) {
                Object obj = outcomes.get(i);

                String type = OutcomeUtil.getType(obj);
                IOutcomeWrapper wrapper = null;

                // Outcome detail and encrypted outcome objects get their wrapper classes without
                // consulting the execution model, and their type is set before init runs.
                if(StringUtils.equals(type, OutcomeUtil.SystemOutcomeEnum.OUTCOME_DETAIL.toString())) {
                    wrapper = new OutcomeDetailWrapper();
                    wrapper.setType(OutcomeUtil.SystemOutcomeEnum.OUTCOME_DETAIL.toString());
                    wrapper.init(obj);
                } else if(StringUtils.equals(type, OutcomeUtil.SystemOutcomeEnum.ENCRYPTED_OUTCOME.toString())) {
                    wrapper = new EncryptedOutcomeWrapper();
                    wrapper.setType(OutcomeUtil.SystemOutcomeEnum.ENCRYPTED_OUTCOME.toString());
                    wrapper.init(obj);
                } else {
                    // Every other outcome must be declared in the execution model under the same
                    // type and name; otherwise wrapping stops with an exception and no list is
                    // returned.
                    String name = OutcomeUtil.getName(obj);
                    OutcomeWrapperCollection.Outcome outcome = execModel.getOutcome(type, name);

                    if(outcome == null) {
                        throw new GameInitializationRtException(
                            "Outcome cannot be found in execution model. " +
                            "execModel=" + executionModel + " type=" + type + " " +
                            "name=" + name
                        );
                    }

                    wrapper = OutcomeUtil.createWrapper(outcome, obj);
                }

                rtn.add(wrapper);
            }

            return rtn;
        } catch(InstantiationException e) {
            throw new NumberedRtException(e);
        } catch(IllegalAccessException e) {
            throw new NumberedRtException(e);
        }
    }

    public List<IOutcomeWrapper> merge(IGameParams params, String executionModel,
        List<IOutcomeWrapper> wrappers) {

        IStaticGameData data = GameDataFactory.getInstance().load(params);
        // Supplied wrappers are indexed by type and name, so each declared outcome can find its
        // counterpart.
        Map<String, IOutcomeWrapper> wrapperMap = createWrapperMap(wrappers);
        List<IOutcomeWrapper> rtn = new ArrayList<IOutcomeWrapper>();

        OutcomeWrapperCollection.ExecModel stageOutcomes = data.getOutcomes()
            .getExecutionModel(executionModel);

        // The output follows the execution model: supplied wrappers whose type and name the model
        // does not declare are dropped, and each declared outcome without a supplied wrapper gets
        // a new default wrapper.
        Set<String> types = stageOutcomes.keySet();

        for(String type : types) {
            Map<String, OutcomeWrapperCollection.Outcome> map = stageOutcomes.getOutcomeMap(type);
            Set<String> names = map.keySet();

            for(String name : names) {
                OutcomeWrapperCollection.Outcome outcome = map.get(name);
                rtn.add(getWrapper(outcome, wrapperMap));
            }
        }

        return rtn;
    }

    private IOutcomeWrapper getWrapper(OutcomeWrapperCollection.Outcome outcome,
        Map<String, IOutcomeWrapper> map) {

        try {
            IOutcomeWrapper wrapper = map.get(createWrapperKey(outcome));

            // No supplied wrapper matches this outcome, so a default one is built from the outcome
            // definition alone.
            if(wrapper == null) {
                wrapper = OutcomeUtil.createWrapper(outcome);
            }

            return wrapper;
        } catch(InstantiationException e) {
            throw new NumberedRtException(e);
        } catch(IllegalAccessException e) {
            throw new NumberedRtException(e);
        }
    }

    /**
     * Builds the lookup key from type and name, treating a blank name as empty. For example, type
     * Payout with a null name gives __Payout____, and with name Main gives __Payout__Main__. A
     * blank type throws instead.
     */
    private String createWrapperKey(String type, String name) {
        if(StringUtils.isBlank(type)) {
            throw new GameInitializationRtException(
                "Cannot create outcome key. " +
                "Found a blank outcome type."
            );
        }

        return "__" + type + "__" + (StringUtils.isBlank(name) ? "" : name) + "__";
    }

    private String createWrapperKey(OutcomeWrapperCollection.Outcome outcome) {
        return createWrapperKey(outcome.getType(), outcome.getName());
    }

    private String createWrapperKey(IOutcomeWrapper wrapper) {
        return createWrapperKey(wrapper.getType(), wrapper.getName());
    }

    /**
     * When two wrappers share a key, the later one in the list replaces the earlier one.
     */
    private Map<String, IOutcomeWrapper> createWrapperMap(List<IOutcomeWrapper> wrappers) {
        Map<String, IOutcomeWrapper> map = new HashMap<String, IOutcomeWrapper>();
        int size = wrappers.size();

        for(int i = 0; i < size; i++) {
            IOutcomeWrapper wrapper = wrappers.get(i);
            map.put(createWrapperKey(wrapper), wrapper);
        }

        return map;
    }

    /**
     * Instantiates each declared outcome class through its no-argument constructor and checks that
     * it is an IOutcomeWrapper. Type and name are set from the model's map keys, and options from
     * the outcome definition.
     */
    private List<IOutcomeWrapper> createOutcomeWrappers(OutcomeWrapperCollection.ExecModel wrappers)
        throws InstantiationException, IllegalAccessException {

        List<IOutcomeWrapper> result = new ArrayList<IOutcomeWrapper>();
        Set<String> typeKeys = wrappers.keySet();

        for(String type : typeKeys) {
            Map<String, OutcomeWrapperCollection.Outcome> map = wrappers.getOutcomeMap(type);
            Set<String> nameKeys = map.keySet();

            for(String name : nameKeys) {
                OutcomeWrapperCollection.Outcome outcome = map.get(name);
                Object obj = outcome.getCls().newInstance();

                if(!IOutcomeWrapper.class.isAssignableFrom(obj.getClass())) {
                    throw new GameConfigurationRtException(
                            obj.getClass().getName() + " is not of type " +
                            "IOutcomeWrapper."
                        );
                }

                IOutcomeWrapper wrapper = (IOutcomeWrapper) obj;

                wrapper.setType(type);
                wrapper.setName(name);
                wrapper.setOptions(outcome.getOptions());
                result.add(wrapper);
            }
        }

        return result;
    }
}
