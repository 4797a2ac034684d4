/*
 * Builds an XMLSource for a game from three class path resources under the game directory, each
 * named from the game's SoftwareId. The paytable is parsed and re-serialised through XMLUtil into
 * an in-memory StringReader, so its stream is closed before the method returns. The stage model
 * and mapping streams are wrapped directly in InputStreamReaders and passed on still open.
 * getXMLSource derives the id from the game ID and gathers the readers in paytable, stage model,
 * mapping order before handing them to XMLSource.
 */
package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.exception.NumberedExceptionEnum;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.util.SoftwareId;
import com.talrolin.util.ReflectionUtil;
import com.talrolin.util.xml.XMLUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * The ClassPathStore is responsible for creating the XMLSource object.
 * It places all the data associated with a given game into the XmlSource.
 */
public class ClassPathStore implements IDataStore
{
	
	/**
	 * Class path directory holding the game data files.
	 */
	private static final String GAME_DATA_DIR = "game";
	
	/**
	 * 
	 * @param id the software id of the game
	 * @return Reader of paytable
	 * @throws NumberedException 
	 */
	protected Reader getPaytable(SoftwareId id) throws NumberedException {
		// The paytable name uses the whole SoftwareId string, as in game/<id>-Paytable.xml,
		// whereas the stage and mapping names join the product id and the game title.
		String fileName = GAME_DATA_DIR + "/" + id.toString() + "-Paytable.xml";
		InputStream is = ReflectionUtil.getResourceAsStream(fileName);
		
		Node node;
		// try (is) closes the stream after parsing, even when parsing throws, and each failure is
		// rethrown as a GAME_CONFIGURATION NumberedException.
		try (is) {
			node = XMLUtil.parse(is);
		} catch (ParserConfigurationException e) {
			String msg = "Unable to parse the InputStream";
			throw new NumberedException(NumberedExceptionEnum.GAME_CONFIGURATION,
					msg, e);
		} catch (SAXException e) {
			String msg = "Unable to parse the InputStream";
			throw new NumberedException(NumberedExceptionEnum.GAME_CONFIGURATION,
					msg, e);
		} catch (IOException e) {
			String msg = "Unable to access the InputStream";
			throw new NumberedException(NumberedExceptionEnum.GAME_CONFIGURATION,
					msg, e);
		}
		
		StringWriter sw = new StringWriter();
		try {
			XMLUtil.format(node, sw);
		} catch (IOException e) {
			String msg = "Unable to format the node";
			throw new NumberedException(NumberedExceptionEnum.GAME_CONFIGURATION,
					msg, e);
		}
			
		return new StringReader(sw.toString());
	}
	
	protected Reader getStageModel(SoftwareId id) {
		String fileName = GAME_DATA_DIR + "/" + id.getProductId() + "-" + id.getGameTitle() + "-Stage.xml";
		InputStream is = ReflectionUtil.getResourceAsStream(fileName);
		// InputStreamReader decodes with the platform default charset, and the underlying stream
		// stays open for whoever reads it.
		return new InputStreamReader(is);
	}
	
	protected Reader getXMLMapping(SoftwareId id) {
		
		String fileName = GAME_DATA_DIR +"/" + id.getProductId() + "-" + id.getGameTitle() + "-Mapping.xml";
		InputStream is = ReflectionUtil.getResourceAsStream(fileName);
		return new InputStreamReader(is);
	}

    @Override
    public IXMLSource getXMLSource(IGameParams params) throws NumberedException {
        SoftwareId id = new SoftwareId(params.getGameId());
		Reader paytable = getPaytable(id);
		Reader stageModel = getStageModel(id);
		Reader mapping = getXMLMapping(id);

		return new XMLSource(mapping, paytable, stageModel, params);
    }
}
