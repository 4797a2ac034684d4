/*
 * Single-method interface for returning an object to its starting state.
 */
package com.talrolin.gle.util;

public interface IResetable {
	public void reset();
}
