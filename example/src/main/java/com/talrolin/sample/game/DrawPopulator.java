/*
 * play and load both end in copy. copy fills every NumbersWrapper outcome whose Draw has no
 * numbers yet, and sets the RNG transaction id and wager id on all of them. play gets fresh
 * numbers from the RNG proxy and a wager id from the ODE proxy, so both setters must have run
 * before play. load reuses the values of a Draw that already holds numbers.
 */
package com.talrolin.sample.game;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.component.AbstractStageComponent;
import com.talrolin.gle.game.component.IODEComponent;
import com.talrolin.gle.game.component.IPopulatorComponent;
import com.talrolin.gle.game.data.wrapper.IInputWrapper;
import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.IPaytableWrapper;
import com.talrolin.gle.ode.proxy.IODEServiceProxyGLE;
import com.talrolin.gle.random.IRandomNumber;
import com.talrolin.gle.random.proxy.IRandomNumbersProxy;
import com.talrolin.gle.random.request.IRandomLongRequest;
import com.talrolin.gle.random.response.IRandomNumberResponse;
import com.talrolin.gle.util.IList;
import com.talrolin.sample.xml.Draw;
import com.talrolin.sample.xml.NumberRange;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws the round's numbers through the RNG proxy, posts the wager to the outcome determination
 * engine and writes both into every Draw outcome it is given. On load it takes them back from the
 * Draw that the partial outcome carried.
 */
public class DrawPopulator extends AbstractStageComponent implements IPopulatorComponent, IODEComponent {

	/**
	 * This proxy is set through setRandomsProxy and used only in play.
	 */
	private IRandomNumbersProxy proxy;

	private IODEServiceProxyGLE ode;

	@Override
	public void setRandomsProxy(IRandomNumbersProxy proxy) {
		this.proxy = proxy;
	}

	@Override
	public void setODEServiceProxy(IODEServiceProxyGLE proxy) {
		this.ode = proxy;
	}

	@Override
	public void load(String stageName, String executionModelName, IGameParams params, IList<IInputWrapper> input,
			IList<IOutcomeWrapper> previousOutcomes, IList<IOutcomeWrapper> refOutcomes, IList<IOutcomeWrapper> outcomes,
			IList<IPaytableWrapper> data) {
		Draw kept = null;
		// If several Draws hold numbers, the last one in getAll order is the source.
		for (IOutcomeWrapper outcome : outcomes.getAll(NumbersWrapper.class)) {
			if (!((NumbersWrapper) outcome).getDraw().getNumber().isEmpty()) {
				kept = ((NumbersWrapper) outcome).getDraw();
			}
		}
		copy(kept.getNumber(), kept.getRngTxnId(), kept.getWagerId(), outcomes);
	}

	/**
	 * Draws that already hold numbers keep them, while the RNG and wager ids are overwritten on
	 * every Draw.
	 */
	private void copy(List<Integer> numbers, String rngTxnId, String wagerId, IList<IOutcomeWrapper> outcomes) {
		for (IOutcomeWrapper outcome : outcomes.getAll(NumbersWrapper.class)) {
			Draw draw = ((NumbersWrapper) outcome).getDraw();
			if (draw.getNumber().isEmpty()) {
				draw.getNumber().addAll(numbers);
			}
			draw.setRngTxnId(rngTxnId);
			draw.setWagerId(wagerId);
		}
	}

	@Override
	public void play(String stageName, String executionModelName, IGameParams params, IList<IInputWrapper> input,
			IList<IOutcomeWrapper> previousOutcomes, IList<IOutcomeWrapper> refOutcomes, IList<IOutcomeWrapper> outcomes,
			IList<IPaytableWrapper> data) {
		NumberRange range = ((NumberRangeWrapper) data.get(NumberRangeWrapper.class)).getRange();
		IRandomLongRequest request = proxy.getFactory().create(IRandomLongRequest.class);
		// The request gets one entry per number to draw, range.getCount() in all, each with
		// range.getMax() as its bound.
		for (int i = 0; i < range.getCount(); i++) {
			request.add(range.getMax());
		}
		// Only the first response in the returned array is read; its numbers and its txn id feed
		// the outcomes.
		IRandomNumberResponse response = proxy.execute(params, stageName, executionModelName, request)[0];
		List<Integer> numbers = new ArrayList<Integer>();
		for (IRandomNumber random : response.getRandomNumbers()) {
			// Each drawn value is raised by one, so a draw of 0 is stored as 1 and a draw of 4 as
			// 5.
			numbers.add((int) random.getValue() + 1);
		}
		// When the params carry no denomination, the wager is posted as 1.
		BigDecimal bet = params.getDenomAmount() == null ? BigDecimal.ONE : params.getDenomAmount();
		// The wager is posted under the name "Sample", and the id it returns is written into every
		// Draw alongside the RNG txn id.
		copy(numbers, response.getTxnId(), ode.postWager(params, "Sample", stageName, bet), outcomes);
	}
}
