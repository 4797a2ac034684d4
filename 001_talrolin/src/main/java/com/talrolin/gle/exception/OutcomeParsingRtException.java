package com.talrolin.gle.exception;

/**
 * Runtime version of {@link OutcomeParsingException}.
 * 
 */
public class OutcomeParsingRtException extends NumberedRtException {
	
	/**
	 * Constructor.
	 * 
	 * @param throwable
	 *            Throwable
	 */
	public OutcomeParsingRtException(Throwable throwable) {
		super(NumberedExceptionEnum.GAME_OUTCOME_PARSING, throwable);
	}

	/**
	 * Constructor.
	 * 
	 * @param msg
	 *            String
	 * @param exc
	 *            Throwable
	 */
	public OutcomeParsingRtException(String msg, Throwable exc) {
		super(NumberedExceptionEnum.GAME_OUTCOME_PARSING, msg, exc);
	}

	/**
	 * Constructor.
	 * 
	 * @param msg
	 *            String
	 */
	public OutcomeParsingRtException(String msg) {
		super(NumberedExceptionEnum.GAME_OUTCOME_PARSING, msg);
	}
}
