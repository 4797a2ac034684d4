package com.talrolin.gle.game.data.wrapper;

/**
 * This interface represents a wrapper for the source class. A source class can be
 * a wrapped paytable, a wrapped command, etc. Each of this generic object has a
 * name and a type.
 *
 */
public interface IWrapper {

	/**
	 * Receives the object to wrap. AbstractWrapper leaves this to concrete wrappers. Name and type
	 * are set separately through the setters below.
	 */
	public abstract void init(Object xmlObj);

	/**
	 * This method returns the name property for an object.
	 *
	 * @return name of object
	 */
	public abstract String getName();

	/**
	 * This method sets the name property for an object.
	 *
	 * @param name
	 *            of object
	 */
	public abstract void setName(String name);

	/**
	 * This method overrides the name property for an object.
	 *
	 * @param name of object
	 */
	public void overrideName(String name);

	/**
	 * @return the type
	 */
	public abstract String getType();

	/**
	 * @param type
	 *            the type to set
	 */
	public abstract void setType(String type);

}
