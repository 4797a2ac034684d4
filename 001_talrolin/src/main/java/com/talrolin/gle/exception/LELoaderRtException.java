package com.talrolin.gle.exception;

/**
 * Thrown by the LE Loader when there is fatal error. Runtime version of
 * {@link LELoaderException}.
 * 
 */
public class LELoaderRtException extends NumberedRtException {

	/**
	 * Constructs a new exception from the given message and details.
	 * 
	 * @param msg
	 *            String
	 * @param throwable
	 *            Throwable
	 */
	public LELoaderRtException(String msg, Throwable throwable) {
		super(NumberedExceptionEnum.LE_LOADER, msg, throwable);
	}

	/**
	 * Constructs a new exception with the given message and no associated
	 * details.
	 * 
	 * @param msg
	 *            String
	 */
	public LELoaderRtException(String msg) {
		super(NumberedExceptionEnum.LE_LOADER, msg);
	}

	/**
	 * Constructs a new exception with the given details.
	 * 
	 * @param throwable
	 *            Throwable
	 */
	public LELoaderRtException(Throwable throwable) {
		super(NumberedExceptionEnum.LE_LOADER, throwable);
	}
}
