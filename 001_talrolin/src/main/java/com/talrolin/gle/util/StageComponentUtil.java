/*
 * Provides checks that stop a game component when any required argument or data object is null, by
 * throwing a NumberedRtException tagged GAME_PLAY. The two methods differ only in whether the
 * message says "parameters" or "data objects".
 */
package com.talrolin.gle.util;

import com.talrolin.gle.exception.NumberedExceptionEnum;
import com.talrolin.gle.exception.NumberedRtException;

/**
 * Utility class to use for verifying object input
 */
public class StageComponentUtil {

	public static void assertParamsNotNull(String componentType, Object... objects) throws NumberedRtException {
		// A null component label is shown as "this", so the message reads "required by the this
		// component".
		if (componentType == null) {
			componentType = "this";
		}
		// Checking stops at the first null value, so the message does not say which argument or
		// how many were null.
		for (Object obj : objects) {
			if (obj == null) {
				throw new NumberedRtException(NumberedExceptionEnum.GAME_PLAY, "One or more parameters required by the "
						+ componentType + " component are null.");
			}
		}
	}

	public static void assertDataNotNull(String componentType, Object... objects) throws NumberedRtException {
		if (componentType == null) {
			componentType = "this";
		}
		// Same rule as assertParamsNotNull: the first null value ends the check with a GAME_PLAY
		// exception.
		for (Object obj : objects) {
			if (obj == null) {
				throw new NumberedRtException(NumberedExceptionEnum.GAME_PLAY, "One or more data objects required by the "
						+ componentType + " component are null.");
			}
		}
	}

}
