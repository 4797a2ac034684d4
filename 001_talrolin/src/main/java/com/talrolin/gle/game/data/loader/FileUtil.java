package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.exception.NumberedExceptionEnum;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.util.Config;

import org.apache.commons.lang.StringUtils;

/**
 * Helper class which provides a common location for common file access within LE.
 */
public class FileUtil {

	public static final String GAME_PAC_REPO_PROP_NAME = "GamePackageRepository";
	public static final String GAME_PROP_FILE_NAME = "GameLoad.properties";
	
	/**
	 * Retrieves the value of the GAME_PAC_REPO_PROP_NAME in the LE.properties
	 * This property should an absolute path or a relative path to a folder that will be the
	 * parent folder of the game play and paylogic archive archive files. Backslashes are
	 * replaced by forward slashes; an empty string is returned if the property is missing.
	 * @return
	 * 		The location of the repository.
	 * @throws NumberedException
	 */
	public static String getGamePackageRepoLocation() throws NumberedException {
		// A missing property means an empty repository, so paths stay relative to the working
		// location.
		String repo = Config.getProperty(GAME_PAC_REPO_PROP_NAME);
		if(repo == null) return "";
		// Windows separators are normalised so later joins with "/" produce one consistent form.
		repo = StringUtils.replace(repo, "\\", "/");
		return repo;
	}
	
	/**
	 * Retrieves the game properties object for a given game.
	 * @param game
	 * 		The object representing the game in question.
	 * @return
	 * 		The GameProperties mapping to the property file in the proper game package directory.
	 * The entire file/package configuration logic is provided within this call.
	 * @throws NumberedException
	 */
	public static GameProperties getGameProperties(IGameParams game)
			throws NumberedException {
		String repo = FileUtil.getGamePackageRepoLocation();
		if (repo == null)
			throw new NumberedException(
					NumberedExceptionEnum.LE_CONFIGURATION,
					"Unable to locate game package repository property.");
		// For example, repository "C:\games" becomes "C:/games" and game "G1" gives
		// "C:/games/G1/GameLoad.properties". With no repository it is "G1/GameLoad.properties".
		String name = game.getGameId() + "/" + GAME_PROP_FILE_NAME;
		if(repo.length() > 0) {
			name = repo + "/" + name;
		}
		// This collapses the doubled slash produced when the repository value ends with "/".
		name = StringUtils.replace(name, "//", "/");
		return new GameProperties(name);
	}
	
	/**
	 * Takes any given path and prepends any repository location to it.
	 * @param path
	 * @return the path with forward slashes, prefixed by the repository location if one is set
	 * @throws NumberedException
	 */
	public static String buildPathFromRepoLocation(String path) throws NumberedException {
		String repo = FileUtil.getGamePackageRepoLocation();
		String rtn = path;
		if(repo != null && repo.length() > 0) {
			rtn = repo + "/" + path;
		}
		// Backslashes in the given path are normalised too, whereas getGameProperties normalises
		// only the repository part.
		rtn = StringUtils.replace(rtn, "\\", "/");
		// For example, repository "/repo/" and path "G1/stage.xml" join to "/repo//G1/stage.xml",
		// which becomes "/repo/G1/stage.xml".
		rtn = StringUtils.replace(rtn, "//", "/");
		return rtn;
	}
}
