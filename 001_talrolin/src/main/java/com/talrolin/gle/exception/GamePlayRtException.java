package com.talrolin.gle.exception;

/**
 * Thrown by a game when there is a problem with the output XML document.
 */
public class GamePlayRtException extends NumberedRtException {

	/**
	 * Constructs with the given message.
	 * 
	 * @param message
	 *            String
	 */
	public GamePlayRtException(String message) {
		super(NumberedExceptionEnum.GAME_PLAY, message);
	}

	/**
	 * Constructs a new exception from the given details.
	 * 
	 * @param throwable
	 *            Throwable
	 */
	public GamePlayRtException(Throwable throwable) {
		super(NumberedExceptionEnum.GAME_PLAY, throwable);
	}

	/**
	 * Constructs a new exception from the given details.
	 * 
	 * @param message
	 *            String
	 * @param throwable
	 *            Throwable
	 */
	public GamePlayRtException(String message, Throwable throwable) {
		super(NumberedExceptionEnum.GAME_PLAY, message, throwable);
	}
}
