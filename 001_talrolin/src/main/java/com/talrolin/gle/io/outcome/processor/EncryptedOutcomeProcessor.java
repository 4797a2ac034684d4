/*
 * Replaces each outcome wrapper that carries the ENCRYPTED option with an EncryptedOutcomeWrapper
 * holding its XML as text, leaving others in place; in debug mode nothing is replaced. The text is
 * encrypted only when the property loader enables random number encryption. Otherwise it stays
 * plain XML, which the decrypting processor recognises by its '<'.
 */
package com.talrolin.gle.io.outcome.processor;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.loader.CustomizablePropertyLoaderFactory;
import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.outcome.EncryptedOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.outcome.OutcomeDetailWrapper;
import com.talrolin.gle.io.outcome.OutcomeOptionEnum;
import com.talrolin.gle.util.Config;
import com.talrolin.gle.util.EncryptionUtil;
import com.talrolin.gle.util.OutcomeUtil;
import com.talrolin.gle.xml.io.EncryptedOutcome;

import java.util.ArrayList;
import java.util.List;

public class EncryptedOutcomeProcessor extends AbstractOutcomeProcessor {

    private static final boolean DEBUG = Config.debugEnabled();

    private IOutcomeWrapper encryptOutcome(IOutcomeWrapper wrapper) {
        String xml = EncryptionUtil.nodeWithoutEncryption(wrapper.getXmlObject());

        // The setting is read on every outcome that is encrypted.
        if (CustomizablePropertyLoaderFactory.INSTANCE.getPropertyLoader().isRandomNumberEncryptionEnabled()) {
            xml = EncryptionUtil.encrypt(xml);
        }

        EncryptedOutcome outcome = new EncryptedOutcome();
        outcome.setData(xml);

        EncryptedOutcomeWrapper encWrapper = new EncryptedOutcomeWrapper();
        encWrapper.init(outcome);
        // Only the type is set here; the original type and name travel inside the stored XML and
        // are read back from its root element.
        encWrapper.setType(OutcomeUtil.SystemOutcomeEnum.ENCRYPTED_OUTCOME.toString());
        return encWrapper;
    }

    @Override
    protected List<IOutcomeWrapper> handleProcess(IGameParams params, OutcomeDetailWrapper prevDetail, String executionModelName, List<IOutcomeWrapper> outcomes) {
        List<IOutcomeWrapper> rtn = new ArrayList<>();

        IOutcomeWrapper wrapper;
        for (int i = 0, size = outcomes.size(); i < size; i++) {
            wrapper = outcomes.get(i);

            if (!DEBUG && wrapper.hasOption(OutcomeOptionEnum.ENCRYPTED)) {
                wrapper = encryptOutcome(wrapper);
            }

            // The returned list is new and keeps input order.
            rtn.add(wrapper);
        }

        return rtn;
    }
}
