/*
 * Contract for a random-number response: transaction id, ticket value, drawn numbers and whether
 * they had to be unique.
 */
package com.talrolin.gle.random.response;

import com.talrolin.gle.random.IRandomNumber;

import java.math.BigDecimal;
import java.util.List;

public interface IRandomNumberResponse {
	public String getTxnId();
	public BigDecimal getTicketValue();	
	public List<IRandomNumber> getRandomNumbers();
	public boolean isUnique();
}
