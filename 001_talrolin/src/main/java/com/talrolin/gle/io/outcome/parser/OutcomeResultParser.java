/*
 * Turns the outcome's result data, and any persistent data, into bound objects and appends them to
 * the caller's result list. It reads the Outcome and detail that OutcomeParser stored, plus the
 * game params, loads the game's static data to find each XML namespace, and unmarshals raw
 * elements with the game's class loader. Entries are appended with the detail first, then the
 * result data items, then the persistent items, each group in list order.
 */
package com.talrolin.gle.io.outcome.parser;

import com.talrolin.gle.exception.OutcomeParsingRtException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.builder.GameDataFactory;
import com.talrolin.gle.game.data.builder.IStaticGameData;
import com.talrolin.gle.game.data.loader.ClassLoaderFactory;
import com.talrolin.gle.game.data.loader.IXMLBindingLoader;
import com.talrolin.gle.xml.io.Outcome;
import com.talrolin.gle.xml.io.PersistentData;
import com.talrolin.util.xml.binding.JAXBUtil;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class OutcomeResultParser extends AbstractOutcomeParser
{

	@Override
	protected void handleParse(Map<String, Object> context)
	{

		try
		{
			Outcome outcome = (Outcome) context.get(OutcomeParser.OUTCOME);
			Outcome.OutcomeDetail detail = (Outcome.OutcomeDetail) context.get(OutcomeParser.OUTCOME_DETAIL);
			Object persistentObj = context.get(PERSISTENT_OUTCOME);
			IGameParams params = (IGameParams) context.get(IOutcomeParser.GAME_PARAMS);

			// All three are required; a missing one fails before any game data is loaded.
			if (outcome == null || detail == null || params == null)
			{
				throw new OutcomeParsingRtException("Missing outcome, outcome detail or game params in context.");
			}

			IStaticGameData data = GameDataFactory.getInstance().load(params);
			String execModel = detail.getExecutionModel();

			// The result list is not created here; the caller must place a mutable list under
			// RESULT.
			@SuppressWarnings("unchecked")
			List<Object> result = (List<Object>) context.get(IOutcomeParser.RESULT);
			result.add(detail);

			// Outcome Result Data
			List<Object> outcomes = outcome.getResultData().getAny();
			
			extractedXmlObject(data, execModel, result, outcomes, params);

			// Persistent data is optional; when present it must be a PersistentData.
			if (persistentObj != null)
			{
				// Persistent Data
				PersistentData persistentData = (PersistentData) persistentObj;
				List<Object> perOutcomes = persistentData.getAny();
				extractedXmlObject(data, execModel, result, perOutcomes, params);
			}

		}
		catch (JAXBException e)
		{
			throw new OutcomeParsingRtException(e);
		}
		catch (ParserConfigurationException e)
		{
			throw new OutcomeParsingRtException(e);
		}
		catch (TransformerFactoryConfigurationError e)
		{
			throw new OutcomeParsingRtException(e);
		}
		catch (TransformerException e)
		{
			throw new OutcomeParsingRtException(e);
		}
		catch (SAXException e)
		{
			throw new OutcomeParsingRtException(e);
		}
		catch (IOException e)
		{
			throw new OutcomeParsingRtException(e);
		}

	}

	/**
	 * Appends each item of outcomes to result: items that are already bound are added unchanged,
	 * and raw DOM elements are unmarshalled first. E.g. [Element, bound object] yields
	 * [unmarshalled element, bound object].
	 */
	private void extractedXmlObject(IStaticGameData data, String execModel, List<Object> result, List<Object> outcomes,
			IGameParams params) throws JAXBException, ParserConfigurationException, SAXException, IOException,
			TransformerFactoryConfigurationError, TransformerException
	{
		int size = outcomes.size();
		for (int i = 0; i < size; i++)
		{
			Object obj = outcomes.get(i);
			if (!(obj instanceof Element))
			{				
				result.add(obj);				
			}
			else
			{
				Element elem = (Element) obj;
				String type = elem.getNodeName();
				String name = elem.getAttribute("name");

				// The namespace is looked up by execution model, element name and name attribute;
				// an unknown combination stops the whole parse.
				String xmlns = data.getOutcomeXmlNs(execModel, type, name);
				if (xmlns == null)
				{
					throw new OutcomeParsingRtException("Cannot parse outcome type [" + type + "] name [" + name
							+ "]. No XmlNs found.");
				}

				IXMLBindingLoader loader = ClassLoaderFactory.getXMLBindingLoader();
				// Unmarshalling uses the class loader for these game params, so game-specific
				// bound classes resolve.
				result.add(JAXBUtil.unmarshall(xmlns, elem, loader.getClassLoader(params)));
			}
		}
	}
}
