package com.talrolin.gle.exception;

/**
 * Thrown by a game when there is a problem with parsing a game input.
 * 
 */
public class InputParsingException extends NumberedRtException {

	/**
	 * Constructor.
	 * 
	 * @param throwable
	 *            Throwable
	 */
	public InputParsingException(Throwable throwable) {
		super(NumberedExceptionEnum.GAME_INPUT_PARSING, throwable);
	}

	/**
	 * Constructor.
	 * 
	 * @param msg
	 *            String
	 * @param exc
	 *            Throwable
	 */
	public InputParsingException(String msg, Throwable exc) {
		super(NumberedExceptionEnum.GAME_INPUT_PARSING, msg, exc);
	}

	/**
	 * Constructor.
	 * 
	 * @param msg
	 *            String
	 */
	public InputParsingException(String msg) {
		super(NumberedExceptionEnum.GAME_INPUT_PARSING, msg);
	}
}
