package com.talrolin.gle.game.data.builder;

import com.talrolin.gle.game.data.wrapper.IPaytableWrapper;

/**
 *
 * Allows unconfigured defaults and user defined types to be used in the
 * execution model of the game.
 */
public class DefaultStageComponentDataWrapper extends StageComponentDataWrapper
{
    public DefaultStageComponentDataWrapper(String stageName, IStaticGameData gameData)
    {
        super(stageName, gameData, null);
    }

    public String getType()
    {
        return "Default";
    }

    /**
     * Both lookups always return null, so a component using the default wrapper sees no paytable
     * data for any class or type.
     */
    @Override
    public IPaytableWrapper get(Class<?> cls)
    {
        return null;
    }

    @Override
    public IPaytableWrapper get(String type)
    {
        return null;
    }

}
