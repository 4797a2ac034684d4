/*
 * Wraps a Draw outcome for the engine. The Draw comes from init, or is made empty on first use and
 * named after the wrapper.
 */
package com.talrolin.sample.game;

import com.talrolin.gle.game.data.wrapper.AbstractOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.XmlNs;
import com.talrolin.sample.xml.Draw;

/**
 * Outcome wrapper of a Draw that only carries the drawn numbers.
 */
@XmlNs("http://www.talrolin.com/sample/xml")
public class NumbersWrapper extends AbstractOutcomeWrapper {

	protected Draw draw;

	@Override
	public void init(Object xml) {
		draw = (Draw) xml;
	}

	@Override
	public Object getXmlObject() {
		return getDraw();
	}

	public Draw getDraw() {
		if (draw == null) {
			draw = new Draw();
			// An empty wrapper name is stored as null, so the Draw gets no empty name attribute.
			draw.setName(getName() == null || getName().isEmpty() ? null : getName());
		}
		return draw;
	}

	@Override
	protected void handleSetName(String name) {
	}
}
