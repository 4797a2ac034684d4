package com.talrolin.gle.game.component;

import com.talrolin.gle.ode.proxy.IODEServiceProxyGLE;

/**
 * Base interface to allow components to obtain a connection to
 * the ODE Service.
 * 
 */
public interface IODEComponent
{
    /**
     * Sets the proxy for the ODE Service to use. 
     * @param proxy
     *            Proxy for the ODE Service or null
     */
    public void setODEServiceProxy(IODEServiceProxyGLE proxy);
    
}
