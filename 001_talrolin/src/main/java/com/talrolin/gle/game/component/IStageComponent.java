package com.talrolin.gle.game.component;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.wrapper.IInputWrapper;
import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.IPaytableWrapper;
import com.talrolin.gle.util.IList;

import java.util.List;

/**
 * Root interface for all stage related components. All extensions to this
 * interface should always override the load method and depending on what
 * information you are obtaining, push the load call down to your dependant
 * service. See the extensions below for information regarding custom
 * functionality.
 *
 */
public interface IStageComponent
{

    /**
     * Called when the GLE framework loads your DII services. The resulting data
     * loaded from the various services must be available on the thread executed
     * by the framework, the load method is called on. Nothing needs to be passed
     * back from this method, but a service needing to get information during
     * 'load' time may need to call this method and then lock in the expectation
     * that the services it loaded using this load method are available in its
     * data members.
     * @param stageName
     *            The stage name associated with this component
     * @param executionModelName
     *            The execution model name associated with this component
     * @param params
     *            The game params
     * @param input
     *            Client input map
     * @param previousOutcomes
     *            Previous Outcome input map
     * @param refOutcomes
     *            Ref Outcome input map
     * @param outcomes
     *            Outcome list
     * @param data
     *            Data map
     */
    public void load(String stageName,
                     String executionModelName,
                     IGameParams params,
                     IList<IInputWrapper> input,
                     IList<IOutcomeWrapper> previousOutcomes,
                     IList<IOutcomeWrapper> refOutcomes,
                     IList<IOutcomeWrapper> outcomes,
                     IList<IPaytableWrapper> data);

    /**
     * Executes the component logic
     * @param stageName
     *            The stage name associated with this component
     * @param executionModelName
     *            The execution model name associated with this component
     * @param params
     *            The game params
     * @param input
     *            Client input map
     * @param previousOutcomes
     *            Previous Outcome input list
     * @param refOutcomes
     *            Ref Outcome input list
     * @param outcomes
     *            Outcome list
     * @param data
     *            Data map
     */
    public void play(String stageName,
                     String executionModelName,
                     IGameParams params,
                     IList<IInputWrapper> input,
                     IList<IOutcomeWrapper> previousOutcomes,
                     IList<IOutcomeWrapper> refOutcomes,
                     IList<IOutcomeWrapper> outcomes,
                     IList<IPaytableWrapper> data);

    /**
     * Called when writing a component instance out to XML.<br>
     * Warning: if invoked other than by the configurator, the components type
     * must be set before invoking this method.
     * @param type
     *            The component type
     */
    public void setType(String type);

    /**
     * Called when writing a component out to XML.<br>
     * Warning: if invoked other than by the configurator, the components type
     * must be set.
     * @return the components type
     */
    public String getType();

    /**
     * Called by the framework to reset all the components data.
     */
    public void reset();

    /**
     * @param name
     *            Name of dependency
     * @return The dependency for the given key.<br>
     *         If the key is not defined, null will be returned.
     */
    public <T> T getDependency(String name);

    /**
     * @param name
     *            Name of the dependency
     * @param cls
     *            Class type of the dependency
     */
    public void setDependency(String name, Class<?> cls);

    /**
     * Remove all keyed value dependencies from the component.
     * @return a List of keyed value dependencies. If none exist, the list will
     *         have a size of 0.
     */
    public List<Object> removeAllDependencies();
}
