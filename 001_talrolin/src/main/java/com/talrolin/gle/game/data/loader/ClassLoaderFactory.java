package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.exception.LEConfigurationRtException;
import com.talrolin.gle.exception.NumberedException;

/**
 * Maintains one IHandlerLoader, IStageComponentLoader, IWrapperLoader, and IXMLBindingLoader.
 */
public class ClassLoaderFactory
{

    private static final IStageComponentLoader scLoader;
    private static final IWrapperLoader wLoader;
    private static final IXMLBindingLoader xbLoader;
    private static final IHandlerLoader hLoader;
	
	static {
		// All four loaders are built once, when the class is initialised. A failure in any of them
		// aborts initialisation, so later uses of this class fail as well.
		try {
			// They are built in this order, and the first failure stops the rest.
			scLoader = new StageComponentLoaderInitializer().init();
			wLoader = new WrapperLoaderInitializer().init();
			xbLoader = new XMLBindingLoaderInitializer().init();
			hLoader = new HandlerLoaderInitializer().init();
		} catch (NumberedException e) {
			throw new LEConfigurationRtException(e);
		}
	}
	
	/**
	 * Returns an IWrapperLoader.
	 * @return IWrapperLoader the desired loader
	 */
	public static IWrapperLoader getWrapperLoader(){
		return wLoader;
	}
	
	/**
	 * Returns an IXMLBindingLoader.
	 * @return IXMLBindingLoader the desired loader
	 */
	public static IXMLBindingLoader getXMLBindingLoader(){
		return xbLoader;
	}
	
	/**
	 * Returns an IHandlerLoader.
	 * @return IHandlerLoader the desired loader
	 */
	public static IHandlerLoader getHandlerLoader() {
		return hLoader;
	}
	
	/**
	 * Returns an IStageComponentLoader.
	 * @return IStageComponentLoader the desired loader
	 */
	public static IStageComponentLoader getStageComponentLoader() {
		return scLoader;
	}
}
