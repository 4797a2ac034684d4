/*
 * Turns a parsed stage model document into the structures the game runs on: component data maps
 * for each execution model, a map from stage and action to execution model, outcome wrapper
 * collections with loaded classes and option flags, an XML wrapper for the document, and the
 * random-number and outcome-determination proxies. init must run first, because every other method
 * reads the stageModel field it stores. Configuration errors are raised as
 * GameConfigurationRtException, and checked NumberedException failures are rethrown as
 * NumberedRtException.
 */
package com.talrolin.gle.game.data.builder;

import com.talrolin.gle.common.xml.gamedata.ComponentType;
import com.talrolin.gle.common.xml.gamedata.ExecutionModelType;
import com.talrolin.gle.common.xml.gamedata.InputMappingType;
import com.talrolin.gle.common.xml.gamedata.InputMappingType.Input;
import com.talrolin.gle.common.xml.gamedata.NumberGeneratorType;
import com.talrolin.gle.common.xml.gamedata.OutcomeDeterminationEngineType;
import com.talrolin.gle.common.xml.gamedata.OutcomeType;
import com.talrolin.gle.common.xml.gamedata.StageModel;
import com.talrolin.gle.common.xml.gamedata.StageType;
import com.talrolin.gle.exception.GameConfigurationRtException;
import com.talrolin.gle.exception.GameInitializationRtException;
import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.exception.NumberedExceptionEnum;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.builder.OutcomeWrapperCollection.ExecModel;
import com.talrolin.gle.game.data.loader.ClassLoaderFactory;
import com.talrolin.gle.game.data.loader.IWrapperLoader;
import com.talrolin.gle.game.data.loader.IXMLSource;
import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.StageModelWrapper;
import com.talrolin.gle.game.data.wrapper.XmlNs;
import com.talrolin.gle.io.input.ComponentDataMap.DataMapEntry;
import com.talrolin.gle.io.input.ComponentDataMapCollection;
import com.talrolin.gle.io.input.ComponentDataMapCollection.ExecutionModel;
import com.talrolin.gle.io.outcome.OutcomeOptionEnum;
import com.talrolin.gle.ode.proxy.IODEServiceProxyGLE;
import com.talrolin.gle.ode.proxy.ODEProxyFactory;
import com.talrolin.gle.random.proxy.IRandomNumbersProxy;
import com.talrolin.gle.random.proxy.RandomNumbersProxyFactory;
import com.talrolin.gle.util.WrapperUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Default xml ns information<br>
 * Processes the gamedata information for the GLE stage model. There are XML UI
 * components that have additional UI support to help remove the complexity from
 * defining input mappings. The UI will generate proper XML elements into the
 * stage model to support all of those various configuration options. It is
 * those generated XML elements that this class will process and return the
 * various pieces functionality required for each stage of the game.<br>
 * There are several helper methods under the following category 'helper methods
 * : ' that you can use when processing the tags to aid in the mapping between
 * the raw XML objects and the mapped objects used in the game processors
 */
@XmlNs("http://www.talrolin.com/gle/common/xml/gamedata")
public class DefaultStageModelHandler implements IStageModelHandler
{
    /** The stage model document */
    private StageModel stageModel;

    /**
     * Does nothing; all state arrives through init.
     */
    public DefaultStageModelHandler()
    {

    }

    public void init(Object xml)
    {
        // The cast throws ClassCastException for any other document type. A null argument is
        // stored as is, and the later build calls then fail when they dereference it.
        this.stageModel = (StageModel) xml;
    }

    //helper methods :
    private int generateOptionFlag(List<String> options)
    {
        if (options == null)
        {
            // A missing option list yields 0, so the outcome is registered with no option bits
            // set.
            return 0;
        }

        // The result is the OR of the intValue of each recognised option. For example, options
        // whose values are 1 and 4 give 5. Repeating an option leaves the flag unchanged because
        // OR is idempotent.
        int flag = 0;
        final int size = options.size();
        for (int i = 0; i < size; i++)
        {
            //will need to strip out br and white space characters
            String option = options.get(i);
            // Blank entries are skipped. Surrounding whitespace is trimmed before lookup, and
            // names that forString does not recognise (it returns null) are ignored rather than
            // rejected.
            if (!StringUtils.isBlank(option))
            {
                OutcomeOptionEnum en = OutcomeOptionEnum.forString(option.trim());
                if (en != null)
                {
                    flag |= en.intValue();
                }
            }
        }

        return flag;
    }

    /**
     * Loads the outcome's wrapper class through the loader, using the game params. It then
     * registers the outcome on the execution model under its type and name, together with that
     * class and its option bitmask.
     */
    private void buildOutcome(OutcomeType outcome,
                              IWrapperLoader loader,
                              ExecModel stage,
                              IGameParams params)
    {
        // Declared outside the try so that the ClassNotFoundException message can name the class
        // that failed to load.
        String className = null;
        try
        {
            className = outcome.getClassName();
            Class<IOutcomeWrapper> cls = loader.loadOutcomeWrapper(className, params);
            int flags = generateOptionFlag(outcome.getOption());
            stage.newOutcome(outcome.getType(), outcome.getName(), cls, flags);
        }
        catch (ClassNotFoundException e)
        {
            String info = "Could not locate class " + className + ".";
            throw new GameConfigurationRtException(info, e);
        }
        catch (NumberedException e)
        {
            throw new NumberedRtException(e);
        }
    }

    /**
     * Sorts one component's input mapping entries into four lists by their source attribute. The
     * source is compared case-insensitively, so "Client" and "CLIENT" both count as client input.
     */
    private void buildComponentDataMap(String type,
                                       List<Input> list,
                                       ExecutionModel model)
    {
        List<DataMapEntry> inputs = new ArrayList<DataMapEntry>();
        List<DataMapEntry> outcomes = new ArrayList<DataMapEntry>();
        List<DataMapEntry> previousOutcomes = new ArrayList<DataMapEntry>();
        List<DataMapEntry> refOutcomes = new ArrayList<DataMapEntry>();

        final int size = list.size();
        for (int i = 0; i < size; i++)
        {
            Input input = list.get(i);
            String source = input.getSource();
            if (StringUtils.equalsIgnoreCase(source, "client"))
            {
                DataMapEntry map = new DataMapEntry(input.getType(), input.getName());
                inputs.add(map);
            }
            else
                if (StringUtils.equalsIgnoreCase(source, "outcome"))
                {
                    DataMapEntry map = new DataMapEntry(input.getType(), input.getName());
                    outcomes.add(map);
                }
                else
                    if (StringUtils.equalsIgnoreCase(source, "previousOutcome"))
                    {
                        DataMapEntry map = new DataMapEntry(input.getType(), input.getName());
                        previousOutcomes.add(map);
                    }
                    else
                        if (StringUtils.equalsIgnoreCase(source, "refOutcome"))
                        {
                            DataMapEntry map = new DataMapEntry(input.getType(), input.getName());
                            refOutcomes.add(map);
                        }
                        else
                        {
                            // Any other source, including null, aborts the whole build. Because
                            // registration happens after the loop, nothing is registered for this
                            // component.
                            throw new GameConfigurationRtException("Invalid input source type [" + source + "] for " + type);
                        }
        }

        // Registered even when every list is empty, for example when the mapping has no input
        // elements.
        model.newComponentDataMap(type, inputs, outcomes, previousOutcomes, refOutcomes);
    }

    /**
     * Components with no input mapping are skipped and get no data map at all.
     */
    private void buildComponentDataMap(List<ComponentType> list, ExecutionModel model)
    {
        final int size = list.size();
        for (int i = 0; i < size; i++)
        {
            ComponentType component = list.get(i);
            InputMappingType mapping = component.getInputMapping();
            if (mapping != null)
            {
                List<Input> inputList = mapping.getInput();
                buildComponentDataMap(component.getType(), inputList, model);
            }
        }
    }

    /**
     * Scrapes the stage model and builds up all the components data maps.
     */
    public ComponentDataMapCollection buildComponentDataMaps()
    {
        List<ExecutionModelType> models = this.stageModel.getExecutionModel();
        ComponentDataMapCollection c = new ComponentDataMapCollection();

        // Each execution model gets its own named entry in the collection, and that entry receives
        // the data maps of all its components.
        for (int i = 0; i < models.size(); i++)
        {
            ExecutionModelType modelType = models.get(i);
            ExecutionModel model = c.newExecutionModel(modelType.getName());
            // Components and processors are read without a null check, so the code requires both
            // elements to be present. Verifiers and populators may be absent.
            ExecutionModelType.Components components = modelType.getComponents();
            ExecutionModelType.Components.Verifiers verifiers = components.getVerifiers();
            ExecutionModelType.Components.Populators populators = components.getPopulators();
            ExecutionModelType.Components.Processors processors = components.getProcessors();

            if (verifiers != null)
            {
                buildComponentDataMap(verifiers.getVerifier(), model);
            }

            if (populators != null)
            {
                buildComponentDataMap(populators.getPopulator(), model);
            }

            // Processors are handled after verifiers and populators, so their data maps are added
            // to the model last.
            buildComponentDataMap(processors.getProcessor(), model);

        }

        return c;
    }

    /**
     * @return The action map for the data loaded at construction time.<br>
     *         Key = String - game processor name,<br>
     *         Value = Map - Key = Action name, Value = Game Processor name
     */
    public Map<String, Map<String, String>> buildActionMap()
    {
        // The outer key is the stage name. Each inner map goes from an action name to an execution
        // model name.
        Map<String, Map<String, String>> rtn = new HashMap<String, Map<String, String>>();

        List<StageType> stages = this.stageModel.getStage();
        final int size = stages.size();
        for (int i = 0; i < size; i++)
        {
            StageType stage = stages.get(i);
            String stageName = stage.getName();

            // Blank stage names are rejected, so a blank key never appears in the outer map.
            if (StringUtils.isBlank(stageName))
            {
                throw new GameConfigurationRtException("Invalid stage name found. Stage name cannot be blank.");
            }

            // Duplicates are detected with get rather than containsKey. This works because every
            // stored value is a non-null map.
            if (rtn.get(stageName) != null)
            {
                throw new GameConfigurationRtException("Stage names must be unique. Found a duplicate stage name for stage [" + stageName + "].");
            }

            Map<String, String> map = new HashMap<String, String>();
            rtn.put(stageName, map);
            
            StageType.ExecutionModel model = stage.getExecutionModel();
            String defaultModel = model.getDefault();
            if (StringUtils.isBlank(defaultModel))
            {
                throw new GameConfigurationRtException("Invalid default execution model found for stage [" + stageName + "].");
            }
            // The default model is stored under the empty-string key. Actions are required to be
            // non-blank, so no action can overwrite it. For example, stage "base" with default
            // "m1" and action "spin" mapped to "m2" gives {"base": {"": "m1", "spin": "m2"}}.
            map.put("", defaultModel);

            List<StageType.ExecutionModel.Model> models = model.getModel();
            final int size2 = models.size();
            for (int j = 0; j < size2; j++)
            {
                StageType.ExecutionModel.Model m = models.get(j);
                String action = m.getAction();
                String modelName = m.getValue();

                if (StringUtils.isBlank(action) || StringUtils.isBlank(modelName))
                {
                    throw new GameConfigurationRtException("Invalid execution model found for stage [" + stageName + "].");
                }

                // A repeated action name silently replaces the earlier mapping, so the last one
                // listed wins.
                map.put(action, modelName);
            }
        }

        return rtn;
    }

    /**
     * Builds the outcome wrapper collection
     * @return The outcome wrapper collection
     */
    public OutcomeWrapperCollection buildOutcomeMapping(IXMLSource source)
    {
        try
        {
            if (source == null)
            {
                // A NumberedRtException is thrown here, before any stage model data is read.
                throw new NumberedRtException(NumberedExceptionEnum.LE_LOADER, "IXMLSource is null. Cannot build collection.");
            }

            List<ExecutionModelType> models = this.stageModel.getExecutionModel();
            if (models == null)
            {
                throw new GameConfigurationRtException("Unable retrieve stages from stage model.");
            }

            // One loader and one params instance are obtained up front and reused for every
            // outcome in every execution model.
            IWrapperLoader loader = ClassLoaderFactory.getWrapperLoader();
            IGameParams params = source.getGameParams();

            OutcomeWrapperCollection c = new OutcomeWrapperCollection();
            for (int i = 0; i < models.size(); i++)
            {
                ExecutionModelType modelType = models.get(i);
                ExecModel stage = c.newExecModel(modelType.getName());
                // getOutcomes is used without a null check, so each execution model must declare
                // an outcomes element, even an empty one.
                List<OutcomeType> outcomes = modelType.getOutcomes().getOutcome();
                final int size = outcomes.size();
                for (int j = 0; j < size; j++)
                {
                    OutcomeType outcome = outcomes.get(j);
                    // Any outcome whose class cannot be loaded aborts the whole collection with a
                    // GameConfigurationRtException.
                    buildOutcome(outcome, loader, stage, params);
                }
            }

            return c;
        }
        catch (NumberedException e)
        {
            // Checked failures from the loader factory or from getGameParams are rethrown
            // unchecked, so callers need no throws clause.
            throw new NumberedRtException(e);
        }
    }

    /**
     * Builds the xml wrapper collection
     * @param source
     *            The xml source
     * @param collection
     *            The collection to wrap the xml up into
     */
    public void buildXMLWrapperCollection(IXMLSource source, XMLWrapperCollection collection)
    {
        // Both arguments must be non-null. Otherwise nothing is added and a
        // GameInitializationRtException is thrown.
        if (source != null && collection != null)
        {
            StageModelWrapper wrapper = new StageModelWrapper();
            IGameParams params = source.getGameParams();
            // The game params are set on the wrapper before it is initialised from the document.
            wrapper.setGameParams(params);
            // The whole stage model is passed in, along with the simple name of its class.
            WrapperUtil.initializeWrapper(wrapper, this.stageModel, this.stageModel.getClass().getSimpleName());
            collection.add(wrapper);
        }
        else
        {
            throw new GameInitializationRtException("XML source and/or XML wrapper collection is null.");
        }
    }

    /** {@inheritDoc} */
    public IRandomNumbersProxy getRandomsProxy()
    {
        NumberGeneratorType type = this.stageModel.getNumberGenerator();
        if (type == null)
        {
            // A missing number generator setting falls back to RNG, so a proxy is always requested
            // for a concrete type.
            type = NumberGeneratorType.RNG;
        }

        return RandomNumbersProxyFactory.INSTANCE.getProxy(type);
    }

    /** {@inheritDoc} */
    public IODEServiceProxyGLE getODEServiceProxy()
    {
        OutcomeDeterminationEngineType type = this.stageModel.getOutcomeDeterminationEngine();
        if (type == null)
        {
            // A missing outcome determination engine setting falls back to ODE before the factory
            // lookup.
            type = OutcomeDeterminationEngineType.ODE;
        }

        return ODEProxyFactory.INSTANCE.getProxy(type);
    }
}
