/*
 * Drops outcome wrappers that carry the HIDDEN option, except in debug mode, where the list passes
 * through untouched.
 */
package com.talrolin.gle.io.outcome.processor;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.outcome.OutcomeDetailWrapper;
import com.talrolin.gle.io.outcome.OutcomeOptionEnum;
import com.talrolin.gle.util.Config;

import java.util.ArrayList;
import java.util.List;

public class HiddenOutcomeProcessor extends AbstractOutcomeProcessor {

    /**
     * Read once when the class loads.
     */
    private static final boolean DEBUG = Config.debugEnabled();

    @Override
    protected List<IOutcomeWrapper> handleProcess(IGameParams params, OutcomeDetailWrapper prevDetail, String executionModelName, List<IOutcomeWrapper> outcomes) {
        if (DEBUG) {
            // Returns the caller's own list, not a copy.
            return outcomes;
        }

        List<IOutcomeWrapper> rtn = new ArrayList<>();
        IOutcomeWrapper outcome;

        for (int i = 0, size = outcomes.size(); i < size; i++) {
            outcome = outcomes.get(i);

            // Example: [A, B(hidden), C] gives a new list [A, C].
            if (!outcome.hasOption(OutcomeOptionEnum.HIDDEN)) {
                rtn.add(outcome);
            }
        }

        return rtn;
    }

}
