package com.talrolin.gle.exception;

/**
 * An Exception to indicate an LE security problem. Runtime version of
 * {@link LESecurityException}.
 * 
 */
public class LESecurityRtException extends NumberedRtException {

	/**
	 * Constructs an instance of this exception.
	 * 
	 * @param message
	 *            String
	 * @param throwable
	 *            Throwable
	 */
	public LESecurityRtException(String message, Throwable throwable) {
		super(NumberedExceptionEnum.LE_SECURITY, message, throwable);
	}

	/**
	 * Constructs an instance of this exception.
	 * 
	 * @param message
	 *            String
	 */
	public LESecurityRtException(String message) {
		super(NumberedExceptionEnum.LE_SECURITY, message);
	}

	/**
	 * Constructs an instance of this exception.
	 * 
	 * @param throwable
	 *            Throwable
	 */
	public LESecurityRtException(Throwable throwable) {
		super(NumberedExceptionEnum.LE_SECURITY, throwable);
	}
}
