/*
 * Wraps another IGameManager so that failures in load and play come back as outcome data instead
 * of propagating. An Exception from the wrapped call becomes a one-element outcome list holding an
 * XML Error. That Error carries a message, an exception number and a random reference id, and the
 * same id is logged with the stack trace so a returned error can be matched to its log entry.
 * Callers can spot such results with isError, while initialize and uninitialize pass straight
 * through without catching.
 */
package com.talrolin.gle.manager;

import com.talrolin.gle.exception.INumberedException;
import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.exception.NumberedExceptionEnum;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.logging.GLELogger;
import com.talrolin.gle.logging.GLELoggerFactory;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ExceptionManager implements IGameManager {
	private static final GLELogger LOGGER = GLELoggerFactory.getInstance().getDefaultLogger();
	
	/**
	 * The delegate that does the real work; every call is forwarded to it.
	 */
	private IGameManager gameManager;
	
	public ExceptionManager(IGameManager gameManager) {
		this.gameManager = gameManager;
	}
	
	@Override
	public boolean initialize(IGameParams params) {
		return gameManager.initialize(params);
	}
	
	@Override
	public void uninitialize(IGameParams params) {
		gameManager.uninitialize(params);	
	}

	@Override
	public List<Object> load(IGameParams params, List<Object> input, List<Object> prevOutcome, List<Object> partialOutcome) {
		List<Object> outcomes = null;
		try {
			outcomes = gameManager.load(params, input, prevOutcome, partialOutcome);
		} catch (Exception ex) {
			outcomes = new ArrayList<Object>();
			outcomes.add(handleException(ex));
		}
		return outcomes;
	}

	@Override
	public List<Object> play(IGameParams params, List<Object> input, List<Object> prevOutcome) {
		List<Object> outcomes = null;
		try {
			outcomes = gameManager.play(params, input, prevOutcome);
		} catch (Exception ex) {
			outcomes = new ArrayList<Object>();
			outcomes.add(handleException(ex));
		}
		return outcomes;
	}
	
	/**
	 * Builds the Error first so its reference id can go into the log, then returns it as a plain
	 * Object so it can sit in an outcome list.
	 */
	public static Object handleException(Throwable t) {
		com.talrolin.gle.xml.io.Error error = buildError(t);
		logException(t, error.getReferenceId());
		return error;
	}
	
	public static boolean isError(Object obj) {
		return obj instanceof com.talrolin.gle.xml.io.Error;
	}
	
	private static com.talrolin.gle.xml.io.Error buildError(Throwable t) {
		INumberedException numberedException = null;
		
		// Exceptions that carry their own number keep it; any other throwable is wrapped so it
		// reports the UNSPECIFIED number.
		if (t instanceof INumberedException)
			numberedException = (INumberedException)t;
		else
			numberedException = new NumberedException(NumberedExceptionEnum.UNSPECIFIED, t);
			
		
		// Falls back to toString when there is no message, so the Error always gets message text.
		String msg = t.getMessage() != null ? t.getMessage() : t.toString();
		int num = numberedException.getExceptionNumber();
		String refId = UUID.randomUUID().toString();
		
		com.talrolin.gle.xml.io.Error error = new com.talrolin.gle.xml.io.Error();
		error.setMessage(msg);
		error.setExceptionNumber(num);
		error.setReferenceId(refId);
		
		return error;
	}
	
	private static void logException(Throwable t, String refId) {
		LOGGER.error("Reference Id =" + refId);
		
		StringWriter writer = new StringWriter();
		t.printStackTrace(new PrintWriter(writer, true));
		LOGGER.error("Error:" + writer.toString());
	}

}
