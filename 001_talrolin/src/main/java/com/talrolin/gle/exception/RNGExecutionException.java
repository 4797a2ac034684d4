package com.talrolin.gle.exception;

/**
 * Thrown by the RNG when it cannot return an outcome.
 */
public class RNGExecutionException extends NumberedException {

	/**
	 * Constructor.
	 * 
	 * @param msg
	 *            String
	 */
	public RNGExecutionException(String msg) {
		super(NumberedExceptionEnum.RNG_EXECUTION, msg);
	}

	/**
	 * Constructor.
	 * 
	 * @param throwable
	 *            Throwable
	 */
	public RNGExecutionException(Throwable throwable) {
		super(NumberedExceptionEnum.RNG_EXECUTION, throwable);
	}

	/**
	 * Constructor.
	 * 
	 * @param msg
	 *            String
	 * @param throwable
	 *            Throwable
	 */
	public RNGExecutionException(String msg, Throwable throwable) {
		super(NumberedExceptionEnum.RNG_EXECUTION, msg, throwable);
	}
}
