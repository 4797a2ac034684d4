package com.talrolin.sample.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Kept from round to round: how many rounds were played and what they paid in all.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "rounds", "won" })
@XmlRootElement(name = "Tally")
public class Tally {

	@XmlElement(name = "Rounds")
	protected int rounds;
	@XmlElement(name = "Won")
	protected BigDecimal won = BigDecimal.ZERO;

	public int getRounds() {
		return rounds;
	}

	public void setRounds(int value) {
		this.rounds = value;
	}

	public BigDecimal getWon() {
		return won;
	}

	public void setWon(BigDecimal value) {
		this.won = value;
	}
}
