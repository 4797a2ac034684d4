package com.talrolin.gle.exception;

/**
 * Thrown by a game play outcome decider when it could not find an outcome for
 * the particular play.
 * 
 */
public class OutcomeNotFoundException extends NumberedException {

	/**
	 * Constructor.
	 * 
	 * @param throwable
	 *            Throwable
	 */
	public OutcomeNotFoundException(Throwable throwable) {
		super(NumberedExceptionEnum.GAME_OUTCOME_NOT_FOUND, throwable);
	}

	/**
	 * Constructor.
	 * 
	 * @param msg
	 *            String
	 * @param exc
	 *            Throwable
	 */
	public OutcomeNotFoundException(String msg, Throwable exc) {
		super(NumberedExceptionEnum.GAME_OUTCOME_NOT_FOUND, msg, exc);
	}

	/**
	 * Constructor.
	 * 
	 * @param msg
	 *            String
	 */
	public OutcomeNotFoundException(String msg) {
		super(NumberedExceptionEnum.GAME_OUTCOME_NOT_FOUND, msg);
	}
}
