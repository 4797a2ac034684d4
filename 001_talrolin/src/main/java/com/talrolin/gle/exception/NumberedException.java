package com.talrolin.gle.exception;

/**
 * Checked exception carrying a {@link NumberedExceptionEnum} number.
 * 
 */
public class NumberedException extends Exception implements INumberedException {

	/** The number to assign to the exception. */
	private NumberedExceptionEnum mExceptionNum = NumberedExceptionEnum.UNSPECIFIED;

	/**
	 * Constructs a new exception from the given details.
	 * 
	 * @param message
	 *            String
	 */
	public NumberedException(String message) {
		super(message);
	}

	/**
	 * Constructs a new exception from the given details.
	 * 
	 * @param num
	 *            NumberedExceptionEnum
	 * @param message
	 *            String
	 */
	public NumberedException(NumberedExceptionEnum num, String message) {
		super(message);
		mExceptionNum = num;
	}

	/**
	 * Constructs a new exception from the given details.
	 * 
	 * @param throwable
	 *            Throwable
	 */
	public NumberedException(Throwable throwable) {
		super(throwable);
	}
	/**
	 * Constructs a new exception from the given details.
	 * 
	 * @param num
	 *            NumberedExceptionEnum
	 * @param throwable
	 *            Throwable
	 */
	public NumberedException(NumberedExceptionEnum num, Throwable throwable) {
		super(throwable);
		mExceptionNum = num;
	}

	/**
	 * Constructs a new exception from the given details.
	 * 
	 * @param message
	 *            String
	 * @param throwable
	 *            Throwable
	 */
	public NumberedException(String message, Throwable throwable) {
		super(message, throwable);
	}

	/**
	 * Constructs a new exception from the given details.
	 * 
	 * @param num
	 *            NumberedExceptionEnum
	 * @param message
	 *            String
	 * @param throwable
	 *            Throwable
	 */
	public NumberedException(NumberedExceptionEnum num, String message,
			Throwable throwable) {
		super(message, throwable);
		mExceptionNum = num;
	}

	/*
	 * (non-Javadoc)
	 * @see com.talrolin.gle.exception.INumberedException#getExceptionNumber()
	 */
	@Override
	public int getExceptionNumber() {
		return mExceptionNum.getNumber();
	}
}
