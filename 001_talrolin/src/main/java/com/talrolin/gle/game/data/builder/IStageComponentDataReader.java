package com.talrolin.gle.game.data.builder;

import com.talrolin.gle.game.data.wrapper.IPaytableWrapper;

import java.util.Collection;

/**
 * <p>Stage Component Data Reader Interface.
 *
 */
public interface IStageComponentDataReader {
    /**
     * Get paytable wrapper that matches the class type.
     *
     * @param cls Wrapper class
     * @return IPaytableWrapper or NULL if none found
     */
    IPaytableWrapper get(Class<?> cls);

    /**
     * Get paytable wrapper.
     *
     * @param wrapperName String
     * @return IPaytableWrapper
     */
    IPaytableWrapper get(String wrapperName);

    /**
     * Get all wrapper data for this stage.
     *
     * @return Collection of wrappers
     */
    Collection<IPaytableWrapper> getAll();

    /**
     * Get the type of stage component data for this reader.
     *
     * @return String
     */
    String getType();
}
