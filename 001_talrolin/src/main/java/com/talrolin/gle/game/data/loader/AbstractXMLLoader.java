package com.talrolin.gle.game.data.loader;

/**
 * An AbstractXMLLoader gets and returns an IXMLSource
 * 
 */
public abstract class AbstractXMLLoader implements IXMLLoader {

    /**
     * The delegate IXMLLoader.
     */
    protected IXMLLoader xmlLoader = null;
    
    /**
     * Sets the IXMLLoader
     * @param xmlLoader the IXMLLoader to set
     */
    public void set(IXMLLoader xmlLoader) {
        // Lets the delegate be injected after construction, for example into a CachedXMLLoader
        // built with the default constructor.
        this.xmlLoader = xmlLoader;
    }
    
}
