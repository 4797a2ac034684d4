/*
 * Holds the three XML documents of a game (mapping, paytable and stage model) together with a
 * clone of its parameters. One constructor parses three Readers with XMLUtil and reports any parse
 * or read failure as a GAME_INITIALIZATION NumberedException; the other stores already-parsed
 * Documents as they are. The getters return the stored objects themselves.
 */
package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.exception.NumberedException;
import com.talrolin.gle.exception.NumberedExceptionEnum;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.util.xml.XMLUtil;

import java.io.IOException;
import java.io.Reader;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * @see com.talrolin.gle.game.data.loader.IXMLSource
 */
public class XMLSource implements IXMLSource {
	private IGameParams params;
	private Document mapping;
	private Document paytable;
	private Document stageModel;

	public XMLSource(Reader mapping, Reader paytable, Reader stageModel, IGameParams params) throws NumberedException {
		try {
			// The params are cloned first, so a null params throws NullPointerException before any
			// Reader is parsed.
			this.params = params.clone();
			this.mapping = XMLUtil.parse(mapping);
			this.paytable = XMLUtil.parse(paytable);
			this.stageModel = XMLUtil.parse(stageModel);
		} catch (ParserConfigurationException e) {
			throw new NumberedException(NumberedExceptionEnum.GAME_INITIALIZATION, 
					"Encountered an error while parsing game data.", e);
		} catch (SAXException e) {
			throw new NumberedException(NumberedExceptionEnum.GAME_INITIALIZATION, 
					"Encountered an error while parsing game data.", e);
		} catch (IOException e) {
			throw new NumberedException(NumberedExceptionEnum.GAME_INITIALIZATION, 
					"Encountered an error while parsing game data.", e);
		}
	}

	public XMLSource(Document paytableMapping, Document paytable, Document stageModel, IGameParams params) {
		// Only the params are cloned here; the Documents are stored as passed, so changes to them
		// are seen by the caller too.
		this.params = params.clone();
		this.mapping = paytableMapping;
		this.paytable = paytable;
		this.stageModel = stageModel;
	}
	
	public IGameParams getGameParams() {
		return this.params;
	}

	public Document getMappingXML() {
		return mapping;
	}
	public Document getPaytableXML() {
		return paytable;
	}
	public Document getStageModelXML() {
		return stageModel;
	}
}
