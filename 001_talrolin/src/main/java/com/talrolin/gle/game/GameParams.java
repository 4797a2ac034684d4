/*
 * Holds one set of game parameters in plain fields and serves them through the getters that
 * AbstractGameParams uses for equality, hashing and cloning. There are no setters, so values are
 * fixed at construction. Each constructor fills a different subset and leaves the rest null, with
 * the default multiplier at -1 when not given. Only the eight- and eleven-argument constructors
 * set all five amounts that hashCode reads.
 */
package com.talrolin.gle.game;

import java.math.BigDecimal;
import java.util.Set;

public class GameParams extends AbstractGameParams {

	private String gameId;

	private BigDecimal minBetAmount;

	private String currencyCode;

	private String languageCode;

	private BigDecimal mDenomAmount;

	private BigDecimal mMaxBet;

	private BigDecimal mMinSideBet;

	private BigDecimal mMaxSideBet;
	
	private BigDecimal mAwardCapValue;

	private Set<Integer> mBetMultipliers;

	/**
	 * -1 stands for no default multiplier given; equals compares it directly, so -1 only matches
	 * -1.
	 */
	private int mDefaultBetMultiplier = -1;

	public GameParams() {
	}

	public GameParams(final String gameId) {
		this.gameId = gameId;
	}

	public GameParams(final String gameId, final Set<Integer> betMultipliers, final int defaultBetMultiplier) {
		this.gameId = gameId;
		// Stores the caller's set itself, so later changes to that set show through
		// getBetMultipliers and affect equality.
		this.mBetMultipliers = betMultipliers;
		this.mDefaultBetMultiplier = defaultBetMultiplier;
	}

	public GameParams(final String gameId, final Set<Integer> betMultipliers, final int defaultBetMultiplier, final BigDecimal awardCapValue) {
		this.gameId = gameId;
		this.mBetMultipliers = betMultipliers;
		this.mDefaultBetMultiplier = defaultBetMultiplier;
		this.mAwardCapValue = awardCapValue;
	}	
	
	public GameParams(final String gameId, final BigDecimal denomAmount, final String currency, final String language) {
		this.gameId = gameId;
		this.mDenomAmount = denomAmount;
		this.currencyCode = currency;
		this.languageCode = language;
	}	
	
	public GameParams(final String gameId, final BigDecimal denomAmount, final String currency, final String language, final BigDecimal awardCapValue) {
		this.gameId = gameId;
		this.mDenomAmount = denomAmount;
		this.currencyCode = currency;
		this.languageCode = language;
		this.mAwardCapValue = awardCapValue;		
	}
	
	/**
	 * BigDecimal.valueOf goes through the double's string form, so 0.05 becomes 0.05 rather than
	 * the long binary expansion that new BigDecimal(0.05) would give.
	 */
	public GameParams(final String gameId, final double denomAmount, final String currency, final String language) {
		this(gameId, BigDecimal.valueOf(denomAmount), currency, language);
	}	
	
	public GameParams(final String gameId, final double denomAmount, final String currency, final String language, final BigDecimal awardCapValue) {
		this(gameId, BigDecimal.valueOf(denomAmount), currency, language, awardCapValue);
	}	

	/**
	 * Sets every field except the multipliers and award cap, which stay null, and the default
	 * multiplier, which stays -1.
	 */
	public GameParams(final String gameId, final String currency, final String language, final BigDecimal denomAmount, final BigDecimal minBetAmount,
			final BigDecimal maxBetAmount, final BigDecimal minSideAmount, final BigDecimal maxSideAmount) {
		this.gameId = gameId;
		this.currencyCode = currency;
		this.languageCode = language;
		this.mDenomAmount = denomAmount;
		this.minBetAmount = minBetAmount;
		this.mMaxBet = maxBetAmount;
		this.mMinSideBet = minSideAmount;
		this.mMaxSideBet = maxSideAmount;
	}

	// Full constructor
	public GameParams(final String gameId, final String currency, final String language, final BigDecimal denomAmount, final BigDecimal minBetAmount,
			final BigDecimal maxBetAmount, final BigDecimal minSideAmount, final BigDecimal maxSideAmount, final Set<Integer> betMultipliers,
			final int defaultBetMultiplier, final BigDecimal awardCapValue) {
		// This is the constructor that clone calls, so every value a clone carries passes through
		// here unchanged.
		this.gameId = gameId;
		this.currencyCode = currency;
		this.languageCode = language;
		this.mDenomAmount = denomAmount;
		this.minBetAmount = minBetAmount;
		this.mMaxBet = maxBetAmount;
		this.mMinSideBet = minSideAmount;
		this.mMaxSideBet = maxSideAmount;
		this.mBetMultipliers = betMultipliers;
		this.mDefaultBetMultiplier = defaultBetMultiplier;
		this.mAwardCapValue = awardCapValue;
	}

	@Override
	public String getCurrencyCode() {
		return this.currencyCode;
	}

	@Override
	public BigDecimal getMinimumBetAmount() {
		return this.minBetAmount;
	}

	@Override
	public String getGameId() {
		return this.gameId;
	}

	@Override
	public String getLanguageCode() {
		return this.languageCode;
	}

	@Override
	public BigDecimal getDenomAmount() {
		return this.mDenomAmount;
	}

	@Override
	public BigDecimal getMaximumBetAmount() {
		return this.mMaxBet;
	}

	@Override
	public BigDecimal getMaximumSideBetAmount() {

		return this.mMaxSideBet;
	}

	@Override
	public BigDecimal getMinimumSideBetAmount() {
		return this.mMinSideBet;
	}

	@Override
	public Set<Integer> getBetMultipliers() {
		return this.mBetMultipliers;
	}

	@Override
	public int getDefaultBetMultiplier() {
		return this.mDefaultBetMultiplier;
	}

	@Override
	public BigDecimal getAwardCapValue() {
		// Null unless one of the constructors that take an award cap set it; equals treats two
		// nulls as equal.
		return this.mAwardCapValue;
	}
}
