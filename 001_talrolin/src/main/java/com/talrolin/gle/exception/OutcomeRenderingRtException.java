package com.talrolin.gle.exception;

/**
 * Thrown by a game play outcome renderer when it could not render the outcome.
 * Runtime version of {@link OutcomeRenderingException}.
 * 
 */
public class OutcomeRenderingRtException extends NumberedRtException {

	/**
	 * Constructor.
	 * 
	 * @param throwable
	 *            Throwable
	 */
	public OutcomeRenderingRtException(Throwable throwable) {
		super(NumberedExceptionEnum.GAME_OUTCOME_RENDERING, throwable);
	}

	/**
	 * Constructor.
	 * 
	 * @param msg
	 *            String
	 * @param exc
	 *            Throwable
	 */
	public OutcomeRenderingRtException(String msg, Throwable exc) {
		super(NumberedExceptionEnum.GAME_OUTCOME_RENDERING, msg, exc);
	}

	/**
	 * Constructor.
	 * 
	 * @param msg
	 *            String
	 */
	public OutcomeRenderingRtException(String msg) {
		super(NumberedExceptionEnum.GAME_OUTCOME_RENDERING, msg);
	}
}
