package com.talrolin.gle.exception;

/**
 * Thrown by the ODE when there is a fatal error during initialization. Runtime
 * version of {@link ODEInitializationException}.
 * 
 */
public class ODEInitializationRtException extends NumberedRtException {

	/**
	 * Constructs a new exception from the given details.
	 * 
	 * @param message
	 *            String
	 */
	public ODEInitializationRtException(String message) {
		super(NumberedExceptionEnum.ODE_INITIALIZATION, message);
	}

	/**
	 * Constructs a new exception from the given details.
	 * 
	 * @param throwable
	 *            Throwable
	 */
	public ODEInitializationRtException(Throwable throwable) {
		super(NumberedExceptionEnum.ODE_INITIALIZATION, throwable);
	}

	/**
	 * Constructs a new exception from the given details.
	 * 
	 * @param message
	 *            String
	 * @param throwable
	 *            Throwable
	 */
	public ODEInitializationRtException(String message, Throwable throwable) {
		super(NumberedExceptionEnum.ODE_INITIALIZATION, message, throwable);
	}
}
