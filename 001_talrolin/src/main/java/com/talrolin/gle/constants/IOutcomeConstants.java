package com.talrolin.gle.constants;

/**
 * This interface provides a set of constants used in Outcome related elements
 * in the game outcome XML.
 * 
 */
public interface IOutcomeConstants {

	/**
	 * The base name of the OutcomeDetail XML element.
	 */
	public static final String OUTCOME_DETAIL = "OutcomeDetail"; 
	
	/**
	 * The name of the Rng Transaction Id
	 */
	public static final String RNG_TRANSACTION_ID = "RngTxnId"; 
	
	/**
	 * The base name of the ResultData XML element.
	 */
	public static final String RESULT_DATA = "ResultData";
	
	/**
	 * The Settled status value.
	 */
	public static final String SETTLED = "Settled";

	/**
	 * The Pending status value.
	 */
	public static final String PENDING = "Pending";

	/**
	 * The Payout XML element.
	 */
	public static final String PAYOUT = "Payout";

	/**
	 * The stage XML element attribute.
	 */
	public static final String STAGE = "Stage";
	
	/**
	 * The next stage XML element attribute.
	 */
	public static final String NEXT_STAGE = "NextStage";
	
	public static final String GAME_LOGIC_RESPONSE = "GameLogicResponse";
	
	public static final String TRANSACTION_ID = "TransactionId";

	public static final String BALANCE = "Balance";

	public static final String GAME_STATUS = "GameStatus";
	
	public static final String LOOPOUTCOME = "LoopOutcome";
	
	public static final String LOOPOUTCOME_TRUE = "true";
	
	public static final String LOOPOUTCOME_FALSE = "false";
	
	/**
	 * The triggerStage XML element attribute.
	 */
	public static final String TRIGGER_STAGE_ATTRIBUTE = "triggerStage"; 
	
	/**
	 * The previousValue XML element attribute.
	 */
	public static final String PREVIOUS_VALUE_ATTRIBUTE = "previousValue"; 
}
