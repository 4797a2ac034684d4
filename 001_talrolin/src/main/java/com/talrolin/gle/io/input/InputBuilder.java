/*
 * Converts raw input objects into IInputWrapper instances for one game. For each object, the
 * simple class name becomes the type and a public no-argument getName() supplies the name. That
 * pair selects a wrapper class from the game's static data; the class is instantiated, given the
 * type and name, and initialized with the raw object. The results keep the order of the input
 * list.
 */
package com.talrolin.gle.io.input;

import com.talrolin.gle.exception.GameInputRtException;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.builder.GameDataFactory;
import com.talrolin.gle.game.data.builder.IStaticGameData;
import com.talrolin.gle.game.data.wrapper.IInputWrapper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class InputBuilder
{
    public static final InputBuilder INSTANCE = new InputBuilder();
    
    private InputBuilder()
    {
    }
    
    public List<IInputWrapper> build(IGameParams params, List<Object> inputs)
    {      
        try
        {
            // Static game data is loaded once per call, before any input is processed.
            IStaticGameData data = GameDataFactory.getInstance().load(params);
        
            List<IInputWrapper> result = new ArrayList<IInputWrapper>();
            int size = inputs.size();
            for (int i = 0; i < size; i++)
            {
                Object obj = inputs.get(i);
                // A null element in the input list throws NullPointerException here.
                Class<?> cls = obj.getClass();
                // For example, an object of class BonusPick gets the type "BonusPick", with no
                // package prefix.
                String type = cls.getSimpleName();
                // The name stays null when the class has no public getName or when calling it
                // fails, and the wrapper lookup then runs with a null name.
                String name = null;
                try
                {
                    Method m = cls.getMethod("getName", (Class<?>[]) null);
                    name = (String)m.invoke(obj, (Object[]) null);
                }
                catch (SecurityException | NoSuchMethodException | IllegalArgumentException | InvocationTargetException | IllegalAccessException e)
                {
                }
                
                Class<IInputWrapper> inputCls = data.getInputWrapper(type, name);
                if (inputCls == null)
                {
                    throw new GameInputRtException("Missing wrapper for input type [" + type + "] name [" + name + "] for game " + params.getGameId());
                }
                // Class.newInstance needs an accessible no-argument constructor on the wrapper
                // class. Instantiation and access failures are wrapped in NumberedRtException
                // below.
                IInputWrapper input = inputCls.newInstance();
                input.setType(type);
                input.setName(name);
                input.init(obj);
                result.add(input);
            }        
        
            return result;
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
}
