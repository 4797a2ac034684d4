/*
 * Gives every game parameter set value-based equality, a cached hash and a copy, all built on the
 * abstract getters a subclass supplies. Equality compares the id, codes and default multiplier
 * exactly, compares amounts by numeric value and compares multiplier sets by membership. hashCode
 * builds a string key once under a read-write lock and keeps the result. clone always yields a
 * GameParams made through its full constructor.
 */
package com.talrolin.gle.game;

import java.math.BigDecimal;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.lang.StringUtils;

public abstract class AbstractGameParams implements IGameParams {

	/**
	 * Guards the cached hash, so a caller either reads a finished value under the read lock or
	 * computes one under the write lock.
	 */
	private ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
	/**
	 * A stored value of -1 or below means no hash is cached yet; hashCode replaces it with the
	 * key's hash.
	 */
	private int hashCode = -1;

	@Override
	public boolean equals(final Object obj) {
		if (obj != null && obj instanceof IGameParams) {
			final IGameParams params = (IGameParams) obj;
			// Amounts pass through compareAmount, so 2.5 and 2.50 are equal, while the default
			// multiplier must match exactly.
			return StringUtils.equals(this.getGameId(), params.getGameId())
					&& this.compareAmount(this.getDenomAmount(), params.getDenomAmount())
					&& this.compareAmount(this.getMinimumBetAmount(), params.getMinimumBetAmount())
					&& this.compareAmount(this.getMaximumBetAmount(), params.getMaximumBetAmount())
					&& this.compareAmount(this.getMinimumSideBetAmount(), params.getMinimumSideBetAmount())
					&& this.compareAmount(this.getMaximumSideBetAmount(), params.getMaximumSideBetAmount())
					&& StringUtils.equals(this.getCurrencyCode(), params.getCurrencyCode())
					&& StringUtils.equals(this.getLanguageCode(), params.getLanguageCode())
					&& this.compareBetMultiplier(this.getBetMultipliers(), params.getBetMultipliers())
					&& this.getDefaultBetMultiplier() == params.getDefaultBetMultiplier()
					&& this.compareAmount(this.getAwardCapValue(), params.getAwardCapValue());
		} else {
			return false;
		}
	}

	/**
	 * Two nulls are equal and a single null is not. Otherwise compareTo ignores scale, so 1.0
	 * against 1.00 gives true where BigDecimal.equals would give false.
	 */
	protected boolean compareAmount(final BigDecimal amount, final BigDecimal amountCom) {
		if (amount == null && amountCom == null) {
			return true;
		} else if (amount != null && amountCom != null) {
			return amount.compareTo(amountCom) == 0;
		} else {
			return false;
		}
	}

	/**
	 * Null and empty sets count as the same. Otherwise the sizes must match and each member of the
	 * first must be in the second, so {1,2} against {2,1} is true and {1} against {1,2} is false.
	 */
	protected boolean compareBetMultiplier(final Set<Integer> betMultipliersOne,
			final Set<Integer> betMultipliersTwo) {
		if (betMultipliersOne == null || betMultipliersOne.isEmpty()) {
			if (betMultipliersTwo == null || betMultipliersTwo.isEmpty()) {
				return true;
			}
		} else {
			if (betMultipliersTwo == null || betMultipliersTwo.isEmpty()) {
				return false;
			} else {

				if (betMultipliersOne.size() != betMultipliersTwo.size()) {
					return false;
				}
				for (final Integer multiplier : betMultipliersOne) {
					if (!betMultipliersTwo.contains(multiplier)) {
						return false;
					}
				}
				return true;
			}
		}
		// Reached only when the first set is null or empty and the second has members.
		return false;
	}

	@Override
	public IGameParams clone() {
		// The multiplier set and the amounts are passed on as they are, and the full GameParams
		// constructor stores those same references.
		return new GameParams(this.getGameId(), this.getCurrencyCode(), this.getLanguageCode(), this.getDenomAmount(),
				this.getMinimumBetAmount(), this.getMaximumBetAmount(), this.getMinimumSideBetAmount(),
				this.getMaximumSideBetAmount(), this.getBetMultipliers(), this.getDefaultBetMultiplier(),
				this.getAwardCapValue());
	}

	@Override
	public int hashCode() {
		// A cached value is returned under the read lock. That lock is released before the write
		// lock is taken, because a ReentrantReadWriteLock read lock cannot be upgraded.
		this.lock.readLock().lock();
		try {
			if (this.hashCode > -1) {
				return this.hashCode;
			}
		} finally {
			this.lock.readLock().unlock();
		}
		this.lock.writeLock().lock();
		try {
			// The key covers only the id, currency, language and five amounts, and all five
			// amounts must be non-null here. Parameter sets that differ only in multipliers or
			// award cap share a hash. Amounts go in without trailing zeros, so 1 and 1.00, which
			// equals matches, share a hash too.
			this.hashCode = (this.getGameId() + "_" + this.getCurrencyCode() + "_" + this.getLanguageCode() + "_"
					+ this.getDenomAmount().stripTrailingZeros().toPlainString() + "_"
					+ this.getMinimumBetAmount().stripTrailingZeros().toPlainString() + "_"
					+ this.getMaximumBetAmount().stripTrailingZeros().toPlainString() + "_"
					+ this.getMinimumSideBetAmount().stripTrailingZeros().toPlainString() + "_"
					+ this.getMaximumSideBetAmount().stripTrailingZeros().toPlainString()).hashCode();
			return this.hashCode;
		} finally {
			this.lock.writeLock().unlock();
		}
	}
}
