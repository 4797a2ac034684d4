/*
 * Outcome wrapper type that also exposes a next stage as a string.
 */
package com.talrolin.gle.io.outcome;

import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;

public interface INextStageOutcome extends IOutcomeWrapper {
    public String getNextStage();
}
