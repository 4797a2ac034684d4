package com.talrolin.gle.manager;

import com.talrolin.gle.game.IGameParams;

import java.util.List;

/**
 * Game Manager
 * 
 */
public interface IGameManager {
	
	/**
	 * Initialize the game
	 */
	public boolean initialize(IGameParams params);
	
	/**
	 * Play the game
	 */
	public List<Object> play(IGameParams params, List<Object> inputs, List<Object> prevOutcomes);
	
	/**
	 * Load the game
	 */
	public List<Object> load(IGameParams params, List<Object> inputs, List<Object> prevOutcomes, List<Object> partialOutcomes);
	
	/**
	 * Counterpart of initialize, called with the same params.
	 */
	public void uninitialize(IGameParams params);
	
}
