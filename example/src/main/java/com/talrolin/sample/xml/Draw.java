/*
 * JAXB binding of the Draw outcome element. It holds the drawn numbers as repeated Number
 * elements, the payout, next stage, RNG transaction and wager ids, and a name attribute. Fields
 * are bound directly, not through the getters, and propOrder fixes the order of the elements.
 */
package com.talrolin.sample.xml;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Outcome of one draw: the numbers, what they pay and the stage played next.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "number", "payout", "nextStage", "rngTxnId", "wagerId" })
@XmlRootElement(name = "Draw")
public class Draw {

	@XmlElement(name = "Number")
	protected List<Integer> number;
	@XmlElement(name = "Payout")
	protected BigDecimal payout;
	@XmlElement(name = "NextStage")
	protected String nextStage;
	@XmlElement(name = "RngTxnId")
	protected String rngTxnId;
	@XmlElement(name = "WagerId")
	protected String wagerId;
	// The name tells apart Draw outcomes of one round, such as the Audit and Check draws the test
	// looks for.
	@XmlAttribute(name = "name")
	protected String name;

	// Made on first call. There is no setter, so numbers are added and read through this live
	// list.
	public List<Integer> getNumber() {
		if (number == null) {
			number = new ArrayList<Integer>();
		}
		return this.number;
	}

	public BigDecimal getPayout() {
		return payout;
	}

	public void setPayout(BigDecimal value) {
		this.payout = value;
	}

	public String getNextStage() {
		return nextStage;
	}

	public void setNextStage(String value) {
		this.nextStage = value;
	}

	public String getRngTxnId() {
		return rngTxnId;
	}

	public void setRngTxnId(String value) {
		this.rngTxnId = value;
	}

	public String getWagerId() {
		return wagerId;
	}

	public void setWagerId(String value) {
		this.wagerId = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}
}
