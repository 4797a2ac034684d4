/*
 * Holds the transaction id, ticket value, unique flag and random-number list for one request;
 * subclasses adjust the list in their constructors and store it through setRandomNumbers.
 */
package com.talrolin.gle.random.response.impl;

import com.talrolin.gle.random.IRandomNumber;
import com.talrolin.gle.random.response.IRandomNumberResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RandomNumberResponse implements IRandomNumberResponse {
	private String txnId;
	private BigDecimal ticketValue;
	private boolean unique;	
	private List<IRandomNumber> randoms;
	
	/**
	 * Leaves the list null until a setter or getRandomNumbers supplies one.
	 */
	public RandomNumberResponse(String txnId, BigDecimal ticketValue, boolean unique) {
		this.txnId = txnId;
		this.ticketValue = ticketValue;
		this.unique = unique;
	}	
	
	public RandomNumberResponse(String txnId, BigDecimal ticketValue, boolean unique, List<IRandomNumber> randoms) {
		this(txnId, ticketValue, unique);
		this.randoms = randoms;
	}

	public String getTxnId() {
		return txnId;
	}

	public BigDecimal getTicketValue() {
		return ticketValue;
	}
	
	public boolean isUnique() {
		return unique;
	}

	/**
	 * Creates and keeps an empty list when none was set, so callers never get null and their
	 * changes show in later calls.
	 */
	public List<IRandomNumber> getRandomNumbers() {
		if(randoms == null) {
			randoms = new ArrayList<IRandomNumber>();
		}
		return randoms;
	}

	protected void setRandomNumbers(List<IRandomNumber> randoms) {
		this.randoms = randoms;
	}
}
