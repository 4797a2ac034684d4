/*
 * Outcome wrapper type that adds a BigDecimal pending amount accessor.
 */
package com.talrolin.gle.io.outcome;

import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;

import java.math.BigDecimal;

public interface IPendingOutcome extends IOutcomeWrapper {
    public BigDecimal getPending();
}
