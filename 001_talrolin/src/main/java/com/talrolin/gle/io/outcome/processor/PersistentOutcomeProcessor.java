/*
 * Gathers the XML objects of outcomes flagged PERSISTENT into one PersistentDataWrapper and
 * appends it to the list it was given, which is changed in place and returned.
 */
package com.talrolin.gle.io.outcome.processor;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.outcome.OutcomeDetailWrapper;
import com.talrolin.gle.game.data.wrapper.outcome.PersistentDataWrapper;
import com.talrolin.gle.io.outcome.OutcomeOptionEnum;

import java.util.List;

public class PersistentOutcomeProcessor extends AbstractOutcomeProcessor {

    @Override
    protected List<IOutcomeWrapper> handleProcess(IGameParams params, OutcomeDetailWrapper detail, String executionModelName, List<IOutcomeWrapper> outcomes) {
        PersistentDataWrapper persistentWrapper = null;

        IOutcomeWrapper outcome;
        for (int i = 0, size = outcomes.size(); i < size; i++) {
            outcome = outcomes.get(i);

            if (outcome.hasOption(OutcomeOptionEnum.PERSISTENT)) {
                // Created only at the first flagged outcome, so at most one wrapper is added, and
                // none when nothing is flagged.
                if (persistentWrapper == null) {
                    persistentWrapper = new PersistentDataWrapper();
                }

                // Each flagged outcome's XML object is passed to the same wrapper, in list order.
                persistentWrapper.setPersistentAny(outcome.getXmlObject());
            }
        }

        if (persistentWrapper != null) {
            outcomes.add(persistentWrapper);
        }

        return outcomes;
    }

}
