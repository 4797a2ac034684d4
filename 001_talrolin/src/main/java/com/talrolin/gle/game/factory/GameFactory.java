package com.talrolin.gle.game.factory;

import com.talrolin.gle.game.Game;
import com.talrolin.gle.game.IGameParams;

/**
 * Creates Game objects based on the StageModel XML data for the specified game.
 * 
 *
 */
public class GameFactory {

	/** Single instance of GameFactory **/
	public static final GameFactory gInstance = new GameFactory();

	/**
	 * Default Constructor
	 */
	private GameFactory() {
	}

	/**
	 * Accessor to the single instance of this class.
	 * 
	 * @return The single instance of the class
	 */
	public static GameFactory getInstance() {
		return gInstance;
	}

	/**
	 * The Game receives every stage, each stage receives its execution models, and each model
	 * receives its stage components, all built from the same StageModel data.
	 */
	public Game create(IGameParams gameParams) {
		Game game = new Game();
		game.add(StageFactory.getInstance().create(gameParams));
		return game;
	}

}
