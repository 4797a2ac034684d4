package com.talrolin.gle.game.component;

import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.wrapper.IInputWrapper;
import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.IPaytableWrapper;
import com.talrolin.gle.util.IList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractStageComponent implements IStageComponent
{
    /**
     * Holds the class registered under one dependency name and creates a single instance of it on
     * first request; later calls return that same instance until the holder is dropped.
     */
    public class Dependency
    {
        Class<?> cls;
        
        Object object = null;

        Dependency(Class<?> cls)
        {
            this.cls = cls;
        }
        
        @SuppressWarnings("unchecked")
        public <T> T getObject()
        {
            if(this.object == null)
            {
                try
                {
                    // Needs an accessible no-argument constructor; without one, the reflection
                    // exceptions below are rethrown as NumberedRtException.
                    this.object = this.cls.newInstance(); 
                }
                catch(ClassCastException e)
                {
                    throw new NumberedRtException("Invalid class type (" + this.cls.getName() + ").", e);
                }
                catch (InstantiationException e)
                {
                    throw new NumberedRtException(e);
                }
                catch (IllegalAccessException e)
                {
                    throw new NumberedRtException(e);
                }
            }
            // Unchecked cast: if T does not match the created object, a ClassCastException is
            // thrown where the caller assigns the result, not here.
            return (T)this.object;
        }
    }
    
    protected String type;

    protected Map<String, Dependency> mDependencies;

    /**
     * By default, this method will call the {@link IStageComponent#play play}
     * method and pass in the parameters. Components that need to perform calls
     * during load should override this method.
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
                     IList<IPaytableWrapper> data)
    {
        // The default load runs the full play logic, so a component that must not play at load
        // time has to override this.
        this.play(stageName, executionModelName, params, input, previousOutcomes, refOutcomes, outcomes, data);
    }

    public String getType()
    {
        return this.type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void reset()
    {
        this.type = null;
        // Drops every registration, so getDependency returns null for all names until
        // setDependency is called again.
        if(this.mDependencies != null)
        {
            this.mDependencies.clear();
        }
    }
    
    public <T> T getDependency(String name)
    {
        if(this.mDependencies == null)
        {
            this.mDependencies = new HashMap<String, Dependency>();
        }
        
        Dependency dependencyInfo = this.mDependencies.get(name);
        if(dependencyInfo == null)
        {
            return null;
        }
        
        return dependencyInfo.getObject();
    }
    
    public void setDependency(final String name, final Class<?> cls)
    {
        if(this.mDependencies == null)
        {
            this.mDependencies = new HashMap<String, Dependency>();
        }
        
        // Registering a name again replaces its holder and discards any instance already created
        // for it.
        this.mDependencies.put(name, new Dependency(cls));
    }

    public List<Object> removeAllDependencies()
    {
        List<Object> l = new ArrayList<Object>();
        
        if(this.mDependencies != null)
        {
            // The returned list holds the Dependency holders, not the created objects; it is
            // empty, never null, when nothing was registered.
            l.addAll(this.mDependencies.values());
            this.mDependencies.clear();
        }

        return l;
    }
}
