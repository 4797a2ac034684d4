package com.talrolin.gle.exception;

/**
 * Thrown when encountering an error in the game configuration process. Runtime
 * version of {@link GameConfigurationException}.
 * 
 */
public class GameConfigurationRtException extends NumberedRtException {

	/**
	 * Constructor.
	 * 
	 * @param throwable
	 *            Throwable
	 */
	public GameConfigurationRtException(Throwable throwable) {
		super(NumberedExceptionEnum.GAME_CONFIGURATION, throwable);
	}

	/**
	 * Constructor.
	 * 
	 * @param msg
	 *            String
	 * @param exc
	 *            Throwable
	 */
	public GameConfigurationRtException(String msg, Throwable exc) {
		super(NumberedExceptionEnum.GAME_CONFIGURATION, msg, exc);
	}

	/**
	 * Constructor.
	 * 
	 * @param msg
	 *            String
	 */
	public GameConfigurationRtException(String msg) {
		super(NumberedExceptionEnum.GAME_CONFIGURATION, msg);
	}
}
