/*
 * Runs a chain of outcome processors in which each link holds the link before it; process first
 * hands the outcome list to that earlier link, then applies its own handleProcess to whatever
 * comes back, so the earliest link in the chain does its work first.
 */
package com.talrolin.gle.io.outcome.processor;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.outcome.OutcomeDetailWrapper;

import java.util.List;

public abstract class AbstractOutcomeProcessor implements IOutcomeProcessor {

    private IOutcomeProcessor processor;

    @Override
    public void set(IOutcomeProcessor processor) {
        this.processor = processor;
    }

    @Override
    public List<IOutcomeWrapper> process(IGameParams params, OutcomeDetailWrapper detail, String executionModelName, List<IOutcomeWrapper> outcomes) {

        List<IOutcomeWrapper> result = outcomes;

        if (processor != null) {
            result = processor.process(params, detail, executionModelName, result);
        }

        // Runs after the earlier link, on the list that link returned.
        result = handleProcess(params, detail, executionModelName, result);

        return result;
    }

    protected abstract List<IOutcomeWrapper> handleProcess(IGameParams params, OutcomeDetailWrapper detail, String executionModelName, List<IOutcomeWrapper> outcomes);

}
