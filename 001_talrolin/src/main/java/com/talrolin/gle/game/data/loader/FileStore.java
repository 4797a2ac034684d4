/*
 * Builds an XMLSource for a game from three files in its game package directory. The file names
 * come from the game's GameProperties, and each path is prefixed with the repository location. The
 * paytable is parsed and re-serialised into an in-memory StringReader, while the stage model and
 * mapping are returned as open FileReaders. Because getXMLSource closes all three readers right
 * after the XMLSource constructor returns, XMLSource has to consume them before then.
 */
package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.exception.NumberedExceptionEnum;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.util.Config;
import com.talrolin.util.xml.XMLUtil;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class FileStore implements IDataStore
{
	/**
	 * Each getter calls FileUtil.getGameProperties on its own, so the properties lookup runs three
	 * times per getXMLSource.
	 */
	protected Reader getPaytable(IGameParams gameParams) throws NumberedException {
		try {
			GameProperties props = FileUtil.getGameProperties(gameParams);
			// Path example: game ID G1 with paytable file P.xml and repository /repo gives
			// G1/P.xml, then /repo/G1/P.xml, which Config.getResourcePathAsString resolves.
			String path = gameParams.getGameId() + "/" + props.getPaytableFileName();
			path = FileUtil.buildPathFromRepoLocation(path);
			Node node;
			// The file is closed as soon as it is parsed, and re-serialising it to a string lets
			// the returned reader work without the file handle.
			try (Reader in = new FileReader(Config.getResourcePathAsString(path))) {
				node = XMLUtil.parse(in);
			}
			StringWriter sw = new StringWriter();
			XMLUtil.format(node, sw);
			return new StringReader(sw.toString());
		} catch (FileNotFoundException e) {
			String msg = "Unable to locate paytable file for " + gameParams.getGameId() + ".";
			throw new NumberedException(NumberedExceptionEnum.GAME_CONFIGURATION,
					msg, e);
		} catch (ParserConfigurationException e) {
			String msg = "Unable to locate paytable file for " + gameParams.getGameId() + ".";
			throw new NumberedException(NumberedExceptionEnum.GAME_CONFIGURATION,
					msg, e);
		} catch (SAXException e) {
			String msg = "Unable to locate paytable file for " + gameParams.getGameId() + ".";
			throw new NumberedException(NumberedExceptionEnum.GAME_CONFIGURATION,
					msg, e);
		} catch (IOException e) {
			String msg = "Unable to locate paytable file for " + gameParams.getGameId() + ".";
			throw new NumberedException(NumberedExceptionEnum.GAME_CONFIGURATION,
					msg, e);
		}
	}

	protected Reader getStageModel(IGameParams gameParams) throws NumberedException {
		try {
			GameProperties props = FileUtil.getGameProperties(gameParams);
			String path = gameParams.getGameId() + "/" + props.getStageFileName();
			path = FileUtil.buildPathFromRepoLocation(path);
			// The open FileReader is handed on, and getXMLSource closes it once it is parsed.
			return new FileReader(Config.getResourcePathAsString(path));
		} catch (FileNotFoundException e) {
			String msg = "Unable to locate stage model file for " + gameParams.getGameId() + ".";
			throw new NumberedException(NumberedExceptionEnum.GAME_CONFIGURATION,
					msg, e);
		}
	}

	protected Reader getXMLMapping(IGameParams gameParams) throws NumberedException {
		try {
			GameProperties props = FileUtil.getGameProperties(gameParams);
			String path = gameParams.getGameId() + "/" + props.getXMLMappingFileName();
			path = FileUtil.buildPathFromRepoLocation(path);
			return new FileReader(Config.getResourcePathAsString(path));
		} catch (FileNotFoundException e) {
			String msg = "Unable to locate xml mapping file for " + gameParams.getGameId() + ".";
			throw new NumberedException(NumberedExceptionEnum.GAME_CONFIGURATION,
					msg, e);
		}
	}

	@Override
	public IXMLSource getXMLSource(IGameParams params) throws NumberedException {
		// Files are opened in the order mapping, paytable, stage model, and the first failure
		// stops the rest. Those opened are closed once parsed or on that failure.
		try (Reader mapping = getXMLMapping(params);
				Reader paytable = getPaytable(params);
				Reader stageModel = getStageModel(params)) {
			return new XMLSource(mapping, paytable, stageModel, params);
		} catch (IOException e) {
			// Closing the readers can throw IOException; the three getters declare only
			// NumberedException.
			throw new NumberedException(NumberedExceptionEnum.GAME_CONFIGURATION,
					"Unable to close game data files for " + params.getGameId() + ".", e);
		}
	}
}
