package com.talrolin.gle.exception;

import java.util.HashMap;
import java.util.Map;

/**
 * Enums for the LE Runtime Exceptions.
 * 
 */
public enum NumberedExceptionEnum {

	/** Unspecified. */
	UNSPECIFIED(1),

	/** LE. */
	LE_INITIALIZATION(10), LE_CONFIGURATION(11), LE_LOADER(12), LE_SECURITY(13),

	/** Game. */
	GAME_INITIALIZATION(20), GAME_CONFIGURATION(21), GAME_PLAY(22), GAME_INPUT_VERIFICATION(
			23), GAME_OUTCOME_NOT_FOUND(24), GAME_OUTCOME_RENDERING(25), GAME_OUTCOME_PARSING(
			26), GAME_INPUT_PARSING(27), GAME_INPUT_UNDEFINED_MULTIPLIER(28),

	/** RNG and ODE. */
	RNG_INITIALIZATION(30), RNG_EXECUTION(31), ODE_INITIALIZATION(32), ODE_EXECUTION(
			33), ODE_EOD(34),

	/** IMPT Proxy. */
	IMPT_PROXY(40),

	/** For OE and PSW reject exceptions. */
	OUTCOME_REJECTED(50),

	/** Data fetching and filtering. */
	FILTER_INITIALIZATION(60), FILTER_EXECUTION(61);

	/** The exception's int id. */
	private int mNumber;

	/** A map of ints to enums. */
	private static Map<Integer, NumberedExceptionEnum> MAP = new HashMap<Integer, NumberedExceptionEnum>();
	static {
		for (NumberedExceptionEnum enm : NumberedExceptionEnum.values()) {
			MAP.put(enm.getNumber(), enm);
		}
	}

	/**
	 * Constructor.
	 * 
	 * @param num
	 *            int
	 */
	NumberedExceptionEnum(int num) {
		mNumber = num;
	}

	/**
	 * Gets the number.
	 * 
	 * @return int
	 */
	public int getNumber() {
		return mNumber;
	}

	/**
	 * Returns the NumberedExceptionEnum value based on exception number.
	 * 
	 * @param exceptionNumber
	 *            int
	 * 
	 * @return NumberedExceptionEnum
	 */
	public static NumberedExceptionEnum getNumberedExceptionEnum(
			int exceptionNumber) {
		if (MAP.containsKey(exceptionNumber)) {
			return MAP.get(exceptionNumber);
		}
		return NumberedExceptionEnum.UNSPECIFIED;
	}
}
