/*
 * Outcome wrapper type that adds a BigDecimal settled amount accessor.
 */
package com.talrolin.gle.io.outcome;

import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;

import java.math.BigDecimal;

public interface ISettledOutcome extends IOutcomeWrapper {
    public BigDecimal getSettled();
}
