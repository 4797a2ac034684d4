/*
 * Outcome wrapper type that also exposes a payout as a BigDecimal.
 */
package com.talrolin.gle.io.outcome;

import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;

import java.math.BigDecimal;

public interface IPayoutOutcome extends IOutcomeWrapper {
    public BigDecimal getPayout();
}
