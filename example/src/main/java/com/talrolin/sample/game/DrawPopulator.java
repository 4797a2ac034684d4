package com.talrolin.sample.game;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.component.AbstractStageComponent;
import com.talrolin.gle.game.component.IPopulatorComponent;
import com.talrolin.gle.game.data.wrapper.IInputWrapper;
import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.IPaytableWrapper;
import com.talrolin.gle.random.IRandomNumber;
import com.talrolin.gle.random.proxy.IRandomNumbersProxy;
import com.talrolin.gle.random.request.IRandomLongRequest;
import com.talrolin.gle.random.response.IRandomNumberResponse;
import com.talrolin.gle.util.IList;
import com.talrolin.sample.xml.NumberRange;

/**
 * Draws the round's numbers through the RNG proxy into every Draw outcome it is given.
 */
public class DrawPopulator extends AbstractStageComponent implements IPopulatorComponent {

	private IRandomNumbersProxy proxy;

	@Override
	public void setRandomsProxy(IRandomNumbersProxy proxy) {
		this.proxy = proxy;
	}

	@Override
	public void play(String stageName, String executionModelName, IGameParams params, IList<IInputWrapper> input,
			IList<IOutcomeWrapper> previousOutcomes, IList<IOutcomeWrapper> refOutcomes, IList<IOutcomeWrapper> outcomes,
			IList<IPaytableWrapper> data) {
		NumberRange range = ((NumberRangeWrapper) data.get(NumberRangeWrapper.class)).getRange();
		IRandomLongRequest request = proxy.getFactory().create(IRandomLongRequest.class);
		for (int i = 0; i < range.getCount(); i++) {
			request.add(range.getMax());
		}
		IRandomNumberResponse response = proxy.execute(params, stageName, executionModelName, request)[0];

		for (IOutcomeWrapper outcome : outcomes.getAll(NumbersWrapper.class)) {
			NumbersWrapper numbers = (NumbersWrapper) outcome;
			for (IRandomNumber random : response.getRandomNumbers()) {
				numbers.getDraw().getNumber().add((int) random.getValue() + 1);
			}
		}
		((DrawWrapper) outcomes.get(DrawWrapper.class)).getDraw().setRngTxnId(response.getTxnId());
	}
}
