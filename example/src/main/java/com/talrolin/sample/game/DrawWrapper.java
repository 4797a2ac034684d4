package com.talrolin.sample.game;

import com.talrolin.gle.game.data.wrapper.XmlNs;
import com.talrolin.gle.io.outcome.INextStageOutcome;
import com.talrolin.gle.io.outcome.IPayoutOutcome;
import com.talrolin.gle.io.outcome.IRNGOutcome;

import java.math.BigDecimal;

/**
 * Outcome wrapper of the round's Draw: it gives the engine the payout, the next stage and the RNG
 * transaction.
 */
@XmlNs("http://www.talrolin.com/sample/xml")
public class DrawWrapper extends NumbersWrapper implements INextStageOutcome, IPayoutOutcome, IRNGOutcome {

	@Override
	public String getNextStage() {
		return getDraw().getNextStage();
	}

	@Override
	public BigDecimal getPayout() {
		return getDraw().getPayout() == null ? BigDecimal.ZERO : getDraw().getPayout();
	}

	@Override
	public String getRNGTxnId() {
		return getDraw().getRngTxnId();
	}
}
