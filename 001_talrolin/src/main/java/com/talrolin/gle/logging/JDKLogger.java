/*
 * Implements GLELogger on java.util.logging. The constructor attaches a FileHandler with
 * SimpleFormatter, writing wg_logger.txt, to the logger named "igt.worldgame". Overloads with a
 * caller prefix the caller's class name and " : ", and overloads with a Throwable append its
 * message and stack trace. Each overload then passes the built text to the one-argument method of
 * its level, which maps debug to fine, info to info, warning to warning and error to severe.
 * setLogLevel(GLELogLevel) stores the enum and applies the matching JDK Level to the file handler,
 * the logger and every handler of the root logger.
 */
package com.talrolin.gle.logging;

import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.exception.NumberedExceptionEnum;

import java.io.IOException;
import java.util.Arrays;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * JDK underlying Logger implementation. A file handler
 * will be used for logger output. The default log file name
 * is defined by DEFAULT_LOG_FILE_NAME.
 */
public class JDKLogger implements GLELogger
{
	  /**
	   * Logger.getLogger returns the same object for this name across the JVM, so every JDKLogger
	   * writes through one Logger and all of the handlers added to it.
	   */
	  private final Logger   logger = Logger.getLogger("igt.worldgame");
	  private final FileHandler fh;
	  private static final Level DEFAULT_LOG_LEVEL = Level.FINEST;
	  private static final String DEFAULT_LOG_FILE_NAME = "wg_logger.txt";
	  /**
	   * Changed only by setLogLevel(GLELogLevel); the Level overload the constructor uses leaves
	   * it as is, so it starts as DEBUG, the level that matches DEFAULT_LOG_LEVEL.
	   */
	  private GLELogLevel currentLogLevel = GLELogLevel.DEBUG ;
  
	  
	 /**
	  * Constructor creates a file handler "wg_logger.txt" and
	  * initially sets the log level to DEFAULT_LOG_LEVEL
	  * @throws NumberedException
	  */
	  public JDKLogger() throws NumberedException {


		  try {
			  // An IOException while opening the file becomes a NumberedException with
			  // LE_CONFIGURATION.
			  fh = new FileHandler(DEFAULT_LOG_FILE_NAME);
			  fh.setFormatter(new SimpleFormatter());
			  logger.addHandler(fh);
			  // FINEST is set before the fine() call below, because at the JDK default of INFO
			  // that startup message would be filtered out.
			  setLogLevel(DEFAULT_LOG_LEVEL);
			  logger.fine("Initialize logging...");
		  } catch (IOException e) {
				throw new NumberedException(NumberedExceptionEnum.LE_CONFIGURATION,
			   		"Unable to open log file " + DEFAULT_LOG_FILE_NAME ,
			   		e);
		  }
	  }
	  
	  private StringBuffer createLogMessageWithCallerInfo(String msg, Object caller) {
		  // For a caller of class com.x.Foo and msg "started", this builds "com.x.Foo : started".
		  // A null caller gives an empty prefix, so the result is " : started".
		  StringBuffer logMsg = new StringBuffer(extractCallerMetaData(caller));
		  logMsg.append(" : ");
		  logMsg.append(msg);
		  return logMsg;
	  }
	  
	  private StringBuffer createLogMessageWithExceptionInfo(Throwable t) {
		  return new StringBuffer(extractExceptionMetaData(t));
		  
	  }

	  
	  /* (non-Javadoc)
	 * @see com.talrolin.gle.logging.GLELogger#debug(java.lang.String)
	 */
	public void debug(String msg) {
		  logger.fine(msg);
	  }
	  
	  public void debug(String msg, Object caller) {
		  StringBuffer logMsg = createLogMessageWithCallerInfo(msg, caller);
		  debug(logMsg.toString());
	  }

	  public void debug(String msg, Object caller, Throwable t) {
		  StringBuffer logMsg = createLogMessageWithCallerInfo(msg, caller);
		  // The exception text follows the message directly. A null Throwable appends nothing.
		  logMsg.append(createLogMessageWithExceptionInfo(t));
		  debug(logMsg.toString());
	  }

	  public void error(String msg) {
		  logger.severe(msg);
	  }

	  public void error(String msg, Object caller) {
		  StringBuffer logMsg = createLogMessageWithCallerInfo(msg, caller);
		  error(logMsg.toString());
	  }

	  public void error(String msg, Object caller, Throwable t) {
		  StringBuffer logMsg = createLogMessageWithCallerInfo(msg, caller);
		  logMsg.append(createLogMessageWithExceptionInfo(t));
		  error(logMsg.toString());
	  }
	  
	  
	  private String extractCallerMetaData(Object caller) {
		  if (caller == null) return "";
		  
		  StringBuffer metadata = new StringBuffer(caller.getClass().getName().length());
		  metadata.append(caller.getClass().getName());
		  return metadata.toString();
	  }
	  
	  private StringBuffer extractExceptionMetaData(Throwable t) {
		  if (t == null) return new StringBuffer("");

		  StringBuffer exData = new StringBuffer(255);
		  // A Throwable with no message contributes the text "null" between the two line breaks.
		  exData.append("\n" + t.getMessage() + "\n");
		  // The stack frames are rendered on one line as a bracketed, comma-separated list.
		  exData.append(Arrays.deepToString(t.getStackTrace()));
		  return exData;
	  }

	public GLELogLevel getLogLevel() {
		return currentLogLevel;
	}

	public void info(String msg) {
		logger.info(msg);
	}
 
	public void info(String msg, Object caller) {
		StringBuffer logMsg = createLogMessageWithCallerInfo(msg, caller);
		info(logMsg.toString());
	}

	private void setLogLevel(Level newLogLevel) {
		  // Handlers filter records on their own level, so the file handler has to be lowered as
		  // well as the logger.
		  fh.setLevel(newLogLevel);
		  logger.setLevel(newLogLevel);
		  // Records from this logger also reach the root logger's handlers, such as the default
		  // console handler. Those handlers get the same level, which also affects output from
		  // every other logger that uses them.
		  Handler[] handlers = Logger.getLogger( "" ).getHandlers();
		  for ( int index = 0; index < handlers.length; index++ ) {
			 handlers[index].setLevel(newLogLevel);
		  }
		
	}

	public void setLogLevel(GLELogLevel level) {
		currentLogLevel = level;
		
		// A null level throws NullPointerException at this switch after currentLogLevel has
		// already been set to null. DEBUG maps to ALL rather than FINE, so it passes every record.
		switch (currentLogLevel) {
			case DEBUG:
				setLogLevel(Level.ALL);
				break;
			case ERROR:
				setLogLevel(Level.SEVERE);
				break;
			case WARNING:
				setLogLevel(Level.WARNING);
				break;
			case INFO:
				setLogLevel(Level.INFO);
				break;
			case OFF:
				setLogLevel(Level.OFF);
				break; 
			default:
				setLogLevel(Level.WARNING);
				break;
			
		}
	}


	public void warning(String msg) {
		logger.warning(msg);
	}
	 
	public void warning(String msg, Object caller) {
		StringBuffer logMsg = createLogMessageWithCallerInfo(msg, caller);
		warning(logMsg.toString());
	}
}
