/*
 * Runs each stage component it holds, in list order, for one named execution model, either to play
 * it or to load it. For each component it attaches the random-number and ODE proxies from the
 * static game data when the component takes them. It then builds five data views with
 * ComponentDataBuilder, keyed by this model's name and the component's type, and calls the
 * component. Finally it detaches the proxies in a finally block. The name set through setName is
 * the key for those views, so it must be set before play or load.
 */
package com.talrolin.gle.game;

import com.talrolin.gle.exception.GameInitializationRtException;
import com.talrolin.gle.game.component.IODEComponent;
import com.talrolin.gle.game.component.IPopulatorComponent;
import com.talrolin.gle.game.component.IStageComponent;
import com.talrolin.gle.game.data.builder.IStaticGameData;
import com.talrolin.gle.game.data.wrapper.IInputWrapper;
import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;
import com.talrolin.gle.io.input.ComponentDataBuilder;
import com.talrolin.gle.ode.proxy.IODEServiceProxyGLE;
import com.talrolin.gle.random.proxy.IRandomNumbersProxy;
import com.talrolin.gle.util.AbstractCollection;
import com.talrolin.gle.util.WrapperCollection;
import com.jamonapi.Monitor;
import com.jamonapi.MonitorFactory;

/**
 * Container for {@link IStageComponent} instances.
 */
public class ExecutionModel extends AbstractCollection<IStageComponent> {

	/**
	 * Model name passed to every component and used by ComponentDataBuilder as the lookup key;
	 * reset sets it back to null.
	 */
	private String name;

	public void play(final String stageName, final IGameParams params,
			final WrapperCollection<IInputWrapper> input, final WrapperCollection<IOutcomeWrapper> prevOutcome,
			final WrapperCollection<IOutcomeWrapper> outcome, final IStaticGameData data) {
		IStageComponent c;
		String type;
		for (int i = 0; i < mCollection.size(); i++) {
			c = mCollection.get(i);
			
			type = c.getType();
			// Times each component under its class name; the finally block stops the monitor even
			// when the component throws.
			final Monitor mon = MonitorFactory.start(c.getClass().getName());
			try {
			//update proxies
			if (c instanceof IPopulatorComponent) {
				final IRandomNumbersProxy proxy = data.getRandomsProxy();
				if (proxy == null) {
					// Checked inside the try, so a populator never runs without a random source,
					// and the throw still passes through the finally block that clears the proxy.
					throw new GameInitializationRtException("No RNG proxy was found for game.");
				}
				((IPopulatorComponent) c).setRandomsProxy(proxy);
			}
			if (c instanceof IODEComponent) {
				final IODEServiceProxyGLE proxy = data.getODEServiceProxy();
				if (proxy == null) {
					throw new GameInitializationRtException("No ODE proxy was found for game.");
				}
				((IODEComponent) c).setODEServiceProxy(proxy);
			}
			// Input comes first, then three outcome views, then the static data alone. Only the
			// PREVIOUS view reads prevOutcome; the REF and CURRENT views both read the current
			// outcome collection.
			c.play(stageName, name, params,
					ComponentDataBuilder.build(name, type, input, data), 
					// previous outcome for this stage and execution model
					ComponentDataBuilder.build(name, type, ComponentDataBuilder.Source.PREVIOUS, prevOutcome, data), 
					// retrieve previous outcome for referenced execution model
					ComponentDataBuilder.build(name, type, ComponentDataBuilder.Source.REF, outcome, data), 
					// retrieve current outcome for referenced execution model
					ComponentDataBuilder.build(name, type, ComponentDataBuilder.Source.CURRENT, outcome,data),
					ComponentDataBuilder.build(name, type, data));
			} finally {
				//clear proxies
				if (c instanceof IPopulatorComponent) {			
					((IPopulatorComponent) c).setRandomsProxy(null);
				}
				if (c instanceof IODEComponent) {
					((IODEComponent) c).setODEServiceProxy(null);
				}
				mon.stop();
			}
		}
	}	

	/**
	 * Follows the same sequence as play but without timing and without the null checks: whatever
	 * proxies data holds, null included, are set on the component and then cleared.
	 */
	public void load(final String stageName, final IGameParams params,
			final WrapperCollection<IInputWrapper> input, final WrapperCollection<IOutcomeWrapper> prevOutcome,
			final WrapperCollection<IOutcomeWrapper> outcome, final IStaticGameData data) {
		IStageComponent c;
		String type;
		for (int i = 0; i < mCollection.size(); i++) {
			c = mCollection.get(i);
			
			type = c.getType();
			
			
			try {
			//update proxies
			if (c instanceof IPopulatorComponent) {			
				((IPopulatorComponent) c).setRandomsProxy(data.getRandomsProxy());
			}
			if (c instanceof IODEComponent) {
				((IODEComponent) c).setODEServiceProxy(data.getODEServiceProxy());
			}
			c.load(stageName, name, params,
					ComponentDataBuilder.build(name, type, input, data), 
					// previous outcome for this stage and execution model
					ComponentDataBuilder.build(name, type, ComponentDataBuilder.Source.PREVIOUS, prevOutcome, data), 
					// retrieve previous outcome for referenced execution model
					ComponentDataBuilder.build(name, type, ComponentDataBuilder.Source.REF, outcome, data), 
					// retrieve current outcome for referenced execution model
					ComponentDataBuilder.build(name, type, ComponentDataBuilder.Source.CURRENT, outcome,data),
					ComponentDataBuilder.build(name, type, data));
			} finally {
				//clear proxies
				if (c instanceof IPopulatorComponent) {			
					((IPopulatorComponent) c).setRandomsProxy(null);
				}
				if (c instanceof IODEComponent) {
					((IODEComponent) c).setODEServiceProxy(null);
				}
			}
		}
	}	

	public String getName() {
		return this.name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	/**
	 * Clears only the name field; the held components are not touched here.
	 */
	public void reset() {
		this.name = null;
	}

	
}
