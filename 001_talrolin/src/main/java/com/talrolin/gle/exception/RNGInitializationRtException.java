package com.talrolin.gle.exception;

/**
 * Thrown by the RNG when there is a fatal error during initialization. Runtime
 * version of {@link RNGInitializationException}.
 * 
 */
public class RNGInitializationRtException extends NumberedRtException {

	/**
	 * Constructor.
	 * 
	 * @param message
	 *            String
	 */
	public RNGInitializationRtException(String message) {
		super(NumberedExceptionEnum.RNG_INITIALIZATION, message);
	}

	/**
	 * Constructor.
	 * 
	 * @param throwable
	 *            Throwable
	 */
	public RNGInitializationRtException(Throwable throwable) {
		super(NumberedExceptionEnum.RNG_INITIALIZATION, throwable);
	}

	/**
	 * Constructor.
	 * 
	 * @param message
	 *            String
	 * @param throwable
	 *            Throwable
	 */
	public RNGInitializationRtException(String message, Throwable throwable) {
		super(NumberedExceptionEnum.RNG_INITIALIZATION, message, throwable);
	}
}
