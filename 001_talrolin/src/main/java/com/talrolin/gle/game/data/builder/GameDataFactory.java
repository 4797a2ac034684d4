package com.talrolin.gle.game.data.builder;

import com.talrolin.gle.game.IGameParams;

/**
 * <p>{@link IStaticGameData} factory implementation.
 *
 */
public class GameDataFactory {
    /**
     * Created eagerly when the class loads. It is public as well as returned by getInstance, so
     * both ways reach the same loader.
     */
    public static final GameDataFactory INSTANCE = new GameDataFactory();

    /**
     * Every load and remove call goes through this one loader.
     */
    private StaticGameDataLoader staticGameDataLoader = new StaticGameDataLoader();

    /**
     * Singleton method.
     *
     * @return GameDataFactory instance
     */
    public static GameDataFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Get Static Game Data.
     *
     * @param params IGameParams
     * @return IStaticGameData
     */
    public IStaticGameData load(IGameParams params) {
        return staticGameDataLoader.load(params);
    }

    /**
     * Remove Static Game Data from cache, if it exists.
     *
     * @param params IGameParams
     */
    public void remove(IGameParams params) {
        staticGameDataLoader.remove(params);
    }
}
