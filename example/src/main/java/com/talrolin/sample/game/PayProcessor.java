/*
 * Pays one round. It counts how often the paytable's lucky number is among the drawn numbers, then
 * sets the Draw's payout and next stage. It then adds the round to the Tally outcome, starting
 * from the previous round's Tally when there is one, so rounds and winnings add up from round to
 * round.
 */
package com.talrolin.sample.game;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.component.AbstractStageComponent;
import com.talrolin.gle.game.component.IProcessorComponent;
import com.talrolin.gle.game.data.wrapper.IInputWrapper;
import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.IPaytableWrapper;
import com.talrolin.gle.util.IList;
import com.talrolin.sample.xml.Draw;
import com.talrolin.sample.xml.NumberRange;
import com.talrolin.sample.xml.Tally;

import java.math.BigDecimal;

/**
 * Pays each lucky number drawn, names the next stage and carries the tally on from the previous
 * round.
 */
public class PayProcessor extends AbstractStageComponent implements IProcessorComponent {

	@Override
	public void play(String stageName, String executionModelName, IGameParams params, IList<IInputWrapper> input,
			IList<IOutcomeWrapper> previousOutcomes, IList<IOutcomeWrapper> refOutcomes, IList<IOutcomeWrapper> outcomes,
			IList<IPaytableWrapper> data) {
		NumberRange range = ((NumberRangeWrapper) data.get(NumberRangeWrapper.class)).getRange();
		Draw draw = ((DrawWrapper) outcomes.get(DrawWrapper.class)).getDraw();
		int lucky = 0;
		for (int number : draw.getNumber()) {
			if (number == range.getLucky()) {
				lucky++;
			}
		}
		// A missing denomination counts as 1. For example, pay 5 with denomination 2 and the lucky
		// number drawn twice gives 5 × 2 × 2 = 20.
		BigDecimal denom = params.getDenomAmount() == null ? BigDecimal.ONE : params.getDenomAmount();
		draw.setPayout(range.getPay().multiply(denom).multiply(BigDecimal.valueOf(lucky)));
		// The next stage is the stage being played, so play stays in it.
		draw.setNextStage(stageName);

		Tally tally = ((TallyWrapper) outcomes.get(TallyWrapper.class)).getTally();
		TallyWrapper previous = (TallyWrapper) previousOutcomes.get(TallyWrapper.class);
		if (previous != null) {
			tally.setRounds(previous.getTally().getRounds());
			tally.setWon(previous.getTally().getWon());
		}
		// The count goes up after the copy, so a first round with no previous Tally gives Rounds 1
		// and Won equal to its payout.
		tally.setRounds(tally.getRounds() + 1);
		tally.setWon(tally.getWon().add(draw.getPayout()));
	}
}
