/*
 * Adapts GLELogger calls to Apache Commons Logging. Methods with only a message write through the
 * shared mLog. Overloads that take a caller look up a Log by the caller's runtime class on every
 * call, so those messages are filed under that class's category. Each method first asks whether
 * its level is enabled and writes only if it is, so which messages appear is decided by the
 * Commons Logging setup.
 */
package com.talrolin.gle.logging;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CommonLogFacade implements GLELogger {

    private Log       mLog;

    public CommonLogFacade () {
        // Single-argument methods all write to this one log named "com.talrolin.gle".
        mLog = LogFactory.getLog("com.talrolin.gle");
    }

	public void debug(String msg) {
		if (mLog.isDebugEnabled()) {
			mLog.debug(msg);
		}
	}

	public void debug(String msg, Object caller) {
		// A null caller throws NullPointerException here. A caller that is a subclass instance
		// logs under the subclass name, not the name of the class that declares the calling code.
		Log log = LogFactory.getLog(caller.getClass());
		if (log.isDebugEnabled()) {
			log.debug(msg);
		}
	}

	public void debug(String msg, Object caller, Throwable callerException) {
		Log log = LogFactory.getLog(caller.getClass());
		if (log.isDebugEnabled()) {
			log.debug(msg, callerException);
		}
	}

	public void error(String msg) {
		if (mLog.isErrorEnabled()) {
			mLog.error(msg);
		}
	}

	public void error(String msg, Object caller) {
		Log log = LogFactory.getLog(caller.getClass());
		if (log.isErrorEnabled()) {
			log.error(msg);
		}
	}

	public void error(String msg, Object caller, Throwable callerException) {
		Log log = LogFactory.getLog(caller.getClass());
		if (log.isErrorEnabled()) {
			log.error(msg, callerException);
		}
	}

	public GLELogLevel getLogLevel() {
		return null;
	}

	public void info(String msg) {
		if (mLog.isInfoEnabled()) {
			mLog.info(msg);
		}
	}

	public void info(String msg, Object caller) {
		Log log = LogFactory.getLog(caller.getClass());
		if (log.isInfoEnabled()) {
			log.info(msg);
		}
	}

	public void setLogLevel(GLELogLevel level) {
	}

	public void warning(String msg) {
		if (mLog.isWarnEnabled()) {
			mLog.warn(msg);
		}
	}

	public void warning(String msg, Object caller) {
		Log log = LogFactory.getLog(caller.getClass());
		if (log.isWarnEnabled()) {
			log.warn(msg);
		}
	}
}
