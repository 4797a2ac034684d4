package com.talrolin.gle.exception;

/**
 * Thrown by the LE when there is a problem with parsing the
 * configuration document. Runtime version of {@link LEConfigurationException}.
 */
public class LEConfigurationRtException extends NumberedRtException {

	/**
	 * Constructor.
	 * 
	 * @param throwable
	 *            Throwable
	 */
	public LEConfigurationRtException(Throwable throwable) {
		super(NumberedExceptionEnum.LE_CONFIGURATION, throwable);
	}

	/**
	 * Constructor.
	 * 
	 * @param msg
	 *            String
	 * @param exc
	 *            Throwable
	 */
	public LEConfigurationRtException(String msg, Throwable exc) {
		super(NumberedExceptionEnum.LE_CONFIGURATION, msg, exc);
	}

	/**
	 * Constructor.
	 * 
	 * @param msg
	 *            String
	 */
	public LEConfigurationRtException(String msg) {
		super(NumberedExceptionEnum.LE_CONFIGURATION, msg);
	}
}
