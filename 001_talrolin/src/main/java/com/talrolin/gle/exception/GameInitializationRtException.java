package com.talrolin.gle.exception;

/**
 * Thrown by a game when encountering an error during initialization. Runtime
 * version of {@link GameInitializationException}.
 * 
 */
public class GameInitializationRtException extends NumberedRtException {
	
	/**
	 * Constructor.
	 * 
	 * @param throwable
	 *            Throwable
	 */
	public GameInitializationRtException(Throwable throwable) {
		super(NumberedExceptionEnum.GAME_INITIALIZATION, throwable);
	}

	/**
	 * Constructor.
	 * 
	 * @param msg
	 *            String
	 * @param exc
	 *            Throwable
	 */
	public GameInitializationRtException(String msg, Throwable exc) {
		super(NumberedExceptionEnum.GAME_INITIALIZATION, msg, exc);
	}

	/**
	 * Constructor.
	 * 
	 * @param msg
	 *            String
	 */
	public GameInitializationRtException(String msg) {
		super(NumberedExceptionEnum.GAME_INITIALIZATION, msg);
	}
}
