/*
 * Stand-in for the outcome determination engine (ODE) server, which cannot be had here. It takes
 * every wager and answers with a reference it makes for that wager, as the server would; it
 * determines no outcome. Named by the ODEProxy key of config.properties.
 */
package com.talrolin.stubs.ode;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.ode.proxy.IODEServiceProxyGLE;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicLong;

public class LocalODEServiceProxy implements IODEServiceProxyGLE {

	private final AtomicLong wagers = new AtomicLong();

	/** @return a reference of this wager: "ODE-", the game name and the wager's number, counted from 1 */
	public String postWager(IGameParams gameParams, String gameName, String theme, BigDecimal betAmount) {
		return "ODE-" + gameName + "-" + wagers.incrementAndGet();
	}
}
