/*
 * Wraps one outcome detail element and exposes its fields read-only through delegating getters.
 * These cover transaction and outcome ids, the outcome number, RNG transaction ids, settled,
 * pending and payout amounts, and the current, execution-model and next stage names. init must run
 * before any getter, since each reads the stored detail.
 */
package com.talrolin.gle.game.data.wrapper.outcome;

import com.talrolin.gle.game.data.wrapper.AbstractOutcomeWrapper;
import com.talrolin.gle.game.data.wrapper.XmlNs;
import com.talrolin.gle.xml.io.Outcome;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

@XmlNs(value = "http://www.talrolin.com/gle/xml/io")
public class OutcomeDetailWrapper extends AbstractOutcomeWrapper {

	private Outcome.OutcomeDetail detail;

	public void init(Object xml) {

		detail = (Outcome.OutcomeDetail) xml;
	}

	protected void handleSetName(String name) {
		
	}
	
	public String getTransactionId() {

		return detail.getTransactionId();
	}

	public String getOutcomeId() {
	
		return detail.getOutcomeId();
	}

	public int getOutcomeNumber() {
	
		return detail.getOutcomeNumber();
	}

	/**
	 * Returns a read-only view, so add or remove throws UnsupportedOperationException, while later
	 * changes to the underlying list still show through.
	 */
	public List<String> getRngTxnId() {
	
		return Collections.unmodifiableList(detail.getRngTxnId());
	}

	public BigDecimal getSettled() {
	
		return detail.getSettled();
	}

	public BigDecimal getPending() {
	
		return detail.getPending();
	}

	public BigDecimal getPayout() {
	
		return detail.getPayout();
	}

	public String getStage() {
	
		return detail.getStage();
	}

	public String getExecutionModel() {
	
		return detail.getExecutionModel();
	}

	public String getNextStage() {
	
		return detail.getNextStage();
	}

	public Object getXmlObject() {
		
		return detail;
	}

}
