package com.talrolin.gle.exception;

/**
 * An optional interface to add to exceptions so that LE can log a
 * numbered representation to help with debugging as well as to be accurate with
 * auditing.
 * 
 */
public interface INumberedException {

	/**
	 * Gets the number associated with the exception.
	 * 
	 * @return int
	 */
	public int getExceptionNumber();
}
