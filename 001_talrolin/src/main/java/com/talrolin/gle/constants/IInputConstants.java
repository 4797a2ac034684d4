package com.talrolin.gle.constants;

/**
 * This interface provides a set of constants used in Input related elements in
 * the game input XML.
 * 
 */
public interface IInputConstants {

	/**
	 * The base name of the Input XML element.
	 */
	public static final String PLAYER_INPUT = "PlayerInput"; 
}
