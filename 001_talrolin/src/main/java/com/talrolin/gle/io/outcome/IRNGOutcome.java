/*
 * Outcome wrapper type that adds getRNGTxnId, which returns a string.
 */
package com.talrolin.gle.io.outcome;

import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;

public interface IRNGOutcome extends IOutcomeWrapper {
    public String getRNGTxnId();
}
