package com.talrolin.gle.game.component;

import com.talrolin.gle.random.proxy.IRandomNumbersProxy;

/**
 * Base interface for all card populator components. This component type should
 * always override the {@link IStageComponent#load load} method. Populator components
 * can call to random service during load and perform the same action as
 * random initializer component.
 *
 */
public interface IPopulatorComponent extends IStageComponent
{
    /**
     * Sets the proxy for the Random Numbers to use.
     * @param proxy
     *            A IRandomNumbersProxy instance or null.
     */
    public void setRandomsProxy(IRandomNumbersProxy proxy);
}
