/*
 * Contract for posting a wager for a game, theme and bet, returning a String.
 */
package com.talrolin.gle.ode.proxy;

import com.talrolin.gle.game.IGameParams;

import java.math.BigDecimal;

public interface IODEServiceProxyGLE {

    public String postWager(IGameParams gameParams, String gameName, String theme, BigDecimal betAmount);

}
