/*
 * Builds the outcome detail summary for one step and appends it, with a commands wrapper when
 * needed, to the outcome list it is given. handleProcess scans every wrapper once, adding up
 * payout, settled and pending amounts and noting the next stage, RNG transaction id and enabled
 * commands. It then derives stage, outcome number and transaction id from the previous detail. The
 * input list is changed in place and returned, so it must be modifiable.
 */
package com.talrolin.gle.io.outcome.processor;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.wrapper.ICommand;
import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.outcome.CommandsWrapper;
import com.talrolin.gle.game.data.wrapper.outcome.OutcomeDetailWrapper;
import com.talrolin.gle.io.outcome.INextStageOutcome;
import com.talrolin.gle.io.outcome.IPayoutOutcome;
import com.talrolin.gle.io.outcome.IPendingOutcome;
import com.talrolin.gle.io.outcome.IRNGOutcome;
import com.talrolin.gle.io.outcome.ISettledOutcome;
import com.talrolin.gle.util.OutcomeUtil;
import com.talrolin.gle.xml.io.Outcome;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class OutcomeDetailProcessor extends AbstractOutcomeProcessor {

    @Override
    protected List<IOutcomeWrapper> handleProcess(IGameParams params, OutcomeDetailWrapper prevDetail, String executionModelName, List<IOutcomeWrapper> outcomes) {
        String nextStage = null;
        BigDecimal settled = BigDecimal.ZERO;
        BigDecimal pending = BigDecimal.ZERO;
        BigDecimal payout = BigDecimal.ZERO;
        String rngTxnId = "";
        List<Outcome.Commands.Command> cmdList = new ArrayList<Outcome.Commands.Command>();

        for (int i = 0, size = outcomes.size(); i < size; i++) {
            IOutcomeWrapper wrapper = outcomes.get(i);

            // The checks are independent, so one wrapper implementing several interfaces feeds
            // several values; next stage and RNG id keep the last wrapper's value, while amounts
            // are summed.
            if (wrapper instanceof INextStageOutcome) {
                nextStage = ((INextStageOutcome) wrapper).getNextStage();
            }

            if (wrapper instanceof IPayoutOutcome) {
                payout = payout.add(((IPayoutOutcome) wrapper).getPayout());
            }

            if (wrapper instanceof ISettledOutcome) {
                settled = settled.add(((ISettledOutcome) wrapper).getSettled());
            }

            if (wrapper instanceof IPendingOutcome) {
                pending = pending.add(((IPendingOutcome) wrapper).getPending());
            }

            if (wrapper instanceof IRNGOutcome) {
                rngTxnId = ((IRNGOutcome) wrapper).getRNGTxnId();
            }

            if (wrapper instanceof ICommand) {
                ICommand cmd = (ICommand) wrapper;

                if (cmd.isEnabled()) {
                    Outcome.Commands.Command c = new Outcome.Commands.Command();
                    c.setAction(cmd.getCommandType());
                    cmdList.add(c);
                }
            }

        }

        // A positive pending amount on the previous detail continues the transaction: with pending
        // 5 and outcome number 2, the new detail gets number 3 and keeps the old transaction id;
        // with pending 0 it gets number 0 and a fresh random id.
        boolean pendTxn = prevDetail.getPending().compareTo(BigDecimal.ZERO) > 0;

        Outcome.OutcomeDetail detail = new Outcome.OutcomeDetail();
        detail.setNextStage(nextStage);
        detail.setOutcomeId(UUID.randomUUID().toString());
        detail.setOutcomeNumber(pendTxn ? prevDetail.getOutcomeNumber() + 1 : 0);
        detail.setPayout(payout);
        detail.setPending(pending);
        detail.setSettled(settled);
        // The stage being played is the one the previous detail named as next.
        detail.setStage(prevDetail.getNextStage());
        detail.setExecutionModel(executionModelName);
        detail.setTransactionId(pendTxn ? prevDetail.getTransactionId() : UUID.randomUUID().toString());
        // Exactly one id is added, the initial value when no wrapper supplied one.
        detail.getRngTxnId().add(rngTxnId);

        OutcomeDetailWrapper wrapper = new OutcomeDetailWrapper();
        wrapper.setType(OutcomeUtil.SystemOutcomeEnum.OUTCOME_DETAIL.toString());
        wrapper.init(detail);

        outcomes.add(wrapper);

        // Disabled commands were dropped above, so the commands wrapper is added only when at
        // least one command was enabled.
        if (cmdList.size() == 0) {
            return outcomes;
        }

        Outcome.Commands cmds = new Outcome.Commands();
        cmds.getCommand().addAll(cmdList);

        CommandsWrapper cmdsWrapper = new CommandsWrapper();
        cmdsWrapper.setType(OutcomeUtil.SystemOutcomeEnum.COMMANDS.toString());
        cmdsWrapper.init(cmds);

        outcomes.add(cmdsWrapper);

        return outcomes;
    }
}
