package com.talrolin.gle.game;

import java.math.BigDecimal;
import java.util.Set;

/**
 * Parameters for one game play. AbstractGameParams gives value equality over all of these fields.
 */
public interface IGameParams {

	/**
	 * Declared public here so callers can copy through the interface without Object.clone's
	 * protected access or CloneNotSupportedException.
	 */
	public IGameParams clone();

	/**
	 * Gets the game id.
	 */
	public String getGameId();

	/**
	 * Gets the currency code.
	 */
	public String getCurrencyCode();

	/**
	 * Gets the minimum bet amount.
	 */
	public BigDecimal getMinimumBetAmount();

	/**
	 * Gets the language code.
	 */
	public String getLanguageCode();

	/**
	 * Gets the denom Amount.
	 */
	public BigDecimal getDenomAmount();

	/**
	 * Gets the maximum bet amount.
	 */
	public BigDecimal getMaximumBetAmount();

	/**
	 * Gets the minimum side bet amount.
	 */
	public BigDecimal getMinimumSideBetAmount();

	/**
	 * Gets the maximum side bet amount.
	 */
	public BigDecimal getMaximumSideBetAmount();

	/**
	 * Gets the bet multipliers.
	 */
	public Set<Integer> getBetMultipliers();

	/**
	 * Gets the default bet multiplier
	 */
	public int getDefaultBetMultiplier();
	
	/**
	 * Gets the award cap value.
	 */
	public BigDecimal getAwardCapValue();

}
