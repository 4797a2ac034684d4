package com.talrolin.gle.exception;

/**
 * Thrown by the RNG when it cannot return an outcome. Runtime version of
 * {@link RNGExecutionException}.
 * 
 */
public class RNGExecutionRtException extends NumberedRtException {

	/**
	 * Constructor.
	 * 
	 * @param msg
	 *            String
	 */
	public RNGExecutionRtException(String msg) {
		super(NumberedExceptionEnum.RNG_EXECUTION, msg);
	}

	/**
	 * Constructor.
	 * 
	 * @param throwable
	 *            Throwable
	 */
	public RNGExecutionRtException(Throwable throwable) {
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
	public RNGExecutionRtException(String msg, Throwable throwable) {
		super(NumberedExceptionEnum.RNG_EXECUTION, msg, throwable);
	}
}
