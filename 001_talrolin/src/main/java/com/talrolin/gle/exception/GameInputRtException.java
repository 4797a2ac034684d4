package com.talrolin.gle.exception;

/**
 * Thrown by a game when there is a problem with the input values of a game
 * play. Runtime version of {@link GameInputException}.
 * 
 */
public class GameInputRtException extends NumberedRtException {

	/**
	 * Constructor.
	 * 
	 * @param throwable
	 *            Throwable
	 */
	public GameInputRtException(Throwable throwable) {
		super(NumberedExceptionEnum.GAME_INPUT_VERIFICATION, throwable);
	}

	/**
	 * Constructor.
	 * 
	 * @param msg
	 *            String
	 * @param exc
	 *            Throwable
	 */
	public GameInputRtException(String msg, Throwable exc) {
		super(NumberedExceptionEnum.GAME_INPUT_VERIFICATION, msg, exc);
	}

	/**
	 * Constructor.
	 * 
	 * @param msg
	 *            String
	 */
	public GameInputRtException(String msg) {
		super(NumberedExceptionEnum.GAME_INPUT_VERIFICATION, msg);
	}

	/**
	 * Sets the given exception enum and associates the given msg with the
	 * thrown exception.
	 * 
	 * @param exceEnum
	 *            NumberedExceptionEnum
	 * @param msg
	 *            String
	 */
	public GameInputRtException(NumberedExceptionEnum exceEnum, String msg) {
		super(exceEnum, msg);
	}
}
