/*
 * Contract for one link in an outcome processing chain: set links the earlier processor, and
 * process returns the transformed list of outcome wrappers.
 */
package com.talrolin.gle.io.outcome.processor;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.outcome.OutcomeDetailWrapper;

import java.util.List;

public interface IOutcomeProcessor {

    void set(IOutcomeProcessor processor);

    List<IOutcomeWrapper> process(IGameParams params, OutcomeDetailWrapper prevDetail, String executionModelName, List<IOutcomeWrapper> outcomes);
}
