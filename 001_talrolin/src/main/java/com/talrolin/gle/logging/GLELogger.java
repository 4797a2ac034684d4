package com.talrolin.gle.logging;

/**
 * Logging contract chosen at runtime by GLELoggerFactory from the LOGGER_CLASS property.
 * Implementations are created reflectively, so each needs an accessible no-argument constructor.
 * The caller argument is used only for its class: CommonLogFacade picks a log by it, JDKLogger
 * prefixes its class name.
 */
public interface GLELogger
{

	/**
	 * The GLELogLevel determines what the logger reports
	 * @param level
	 */
	public void setLogLevel(GLELogLevel level);

	/**
	 * The GLELogLevel determines what the logger reports
	 */
	public GLELogLevel getLogLevel();
	
	
	/**
	 * Logs a DEBUG message
	 * @param msg
	 */
	public void debug(String msg);
	
	/**
	 * Logs a DEBUG message on the base of the client
	 * @param msg
	 * @param caller
	 */
	 public void debug(String msg, Object caller);
	 
	/**
	 * Logs a DEBUG message on the base of the client
	 * @param msg
	 * @param caller
	 * @param callerException
	 */
	 public void debug(String msg, Object caller,
		Throwable callerException);
	
	 /**
	  * Logs an INFO message
	  * @param msg
	  */
	 public void info(String msg);

	 /**
	  * Logs an INFO message with information about the caller
	  * @param msg
	  * @param caller
	  */
	 public void info(String msg, Object caller);

	 /**
	  * Logs a WARNING message
	  * @param msg
	  */
	 public void warning(String msg);
		
	 /**
	  * Logs a WARNING message on the base of the client
	  * @param msg
	  * @param caller
	  */
	 public void warning(String msg, Object caller);
		
	/**
	 * Logs an ERROR
	 * @param msg
	 */
	public void error(String msg);
	
	/**
	 * Logs an ERROR message on the base of the client
	 * @param msg
	 * @param caller
	 */
	public void error(String msg, Object caller);

	/**
	 * Logs an ERROR message on the base of the client
	 * @param msg
	 * @param caller
	 * @param callerException
	 */
	public void error(String msg, Object caller,
		Throwable callerException);
	
	
}
