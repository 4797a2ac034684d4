/*
 * Builds the input for the reduced, signable outcome. handleRender requires the rendered outcome
 * node, the list of player inputs and the game parameters from the context, and also uses
 * persistent data when present. Each piece is fed to one EngineManager.InputBuilder: the outcome
 * is trimmed by processOutcome, and the other pieces are rendered to elements first. The built
 * input goes under RESULT, with REDUCED_OUTCOME_NODE named as the signed destination. Every
 * checked XML, transform or IO failure is rethrown as NumberedRtException.
 */
package com.talrolin.gle.io.outcome.renderer;

import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.exception.OutcomeRenderingRtException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.manager.EngineManager;
import com.talrolin.gle.manager.GameParamsBuilder;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.talrolin.util.xml.binding.QuickRender;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class ReducedOutcomeRenderer
	extends AbstractOutcomeRenderer
{
	/**
	 * Each input is rendered to an element and added to the builder in list order; an empty list
	 * adds none.
	 */
	private void processInputs(List<Object> inputs, EngineManager.InputBuilder builder)
		throws TransformerFactoryConfigurationError, TransformerException, ParserConfigurationException, SAXException,
		IOException
	{
		for (int i = 0; i < inputs.size(); i++)
		{
			builder.playerInput(XMLUtil.getElement(QuickRender.render(inputs.get(i))));
		}
	}

	/**
	 * Expects an object that QuickRender can render; handleRender passes the value produced by
	 * GameParamsBuilder, not the raw IGameParams.
	 */
	private void processGameParams(Object params, EngineManager.InputBuilder builder)
		throws TransformerFactoryConfigurationError, TransformerException, ParserConfigurationException, SAXException,
		IOException
	{
		builder.gameParams(XMLUtil.getElement(QuickRender.render(params)));
	}

	/**
	 * Copies only part of the outcome into a new Outcome document: the node found for
	 * //OutcomeDetail, then a new ResultData element. That element holds every EncryptedOutcome
	 * found anywhere in the source, in document order. Other content of the source outcome is left
	 * out.
	 */
	private void processOutcome(Node outcome, EngineManager.InputBuilder builder) throws ParserConfigurationException,
		XPathExpressionException, TransformerFactoryConfigurationError, TransformerException, SAXException, IOException
	{
		Element elem =
			XMLUtil.getElement(outcome);

		Document doc =
			XMLUtil.createDocument("Outcome");

		Element root =
			doc.getDocumentElement();

		// <OutcomeDetail>
		Node node =
			JXPathUtil.getNode(elem, "//OutcomeDetail");

		XMLUtil.append(root, node);

		// <ResultData><EncryptedOutcome>
		Element resultData =
			XMLUtil.createElement(root, "ResultData");

		// The // path matches at any depth, so nested EncryptedOutcome elements are included too.
		List<Node> list =
			JXPathUtil.getNodeList(elem, "//EncryptedOutcome");

		int size =
			list.size();
		for (int i = 0; i < size; i++)
		{
			XMLUtil.append(resultData, list.get(i));
		}

		builder.partialOutcome(root);
	}

	/**
	 * Casts to Node without a check; handleRender only makes sure the value is non-null, so any
	 * other type fails with ClassCastException.
	 */
	private void processPersistent(Object persistentData, EngineManager.InputBuilder builder)
		throws TransformerFactoryConfigurationError, TransformerException, ParserConfigurationException, SAXException,
		IOException
	{
		Element elem =
			XMLUtil.getElement((Node) persistentData);

		builder.persistentOutcome(elem);
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void handleRender(Map<String, Object> context)
	{
		try
		{
			if (hasError(context))
			{
				// Do nothing. Render has been completed for us.
				return;
			}

			Object data =
				context.get(OUTCOME_NODE);

			Object inputs =
				context.get(PLAYER_INPUT);

			Object gameParams =
				context.get(GAME_PARAMS);

			Object persistentData =
				context.get(PERSISTENT_DATA_NODE);

			// Three entries are required; PERSISTENT_DATA_NODE is optional and handled below.
			if (data == null
				|| inputs == null
				|| gameParams == null)
			{
				throw new OutcomeRenderingRtException("Unable to sign data. Missing results, player input or game params.");
			}

			// Example: a player input stored as an array instead of a List fails here, before the
			// builder is touched.
			if (!(data instanceof Node)
				|| !(inputs instanceof List)
				|| !(gameParams instanceof IGameParams))
			{
				throw new OutcomeRenderingRtException(
					"Unable to sign data. Result, player input or game params is of the wrong type.");
			}

			EngineManager.InputBuilder builder =
				new EngineManager.InputBuilder();

			processOutcome((Node) data, builder);

			processInputs((List<Object>) inputs, builder);

			// The game parameters are converted by GameParamsBuilder before rendering, and the
			// converted form is what the builder receives.
			processGameParams(GameParamsBuilder.INSTANCE.build((IGameParams) gameParams), builder);

			if (persistentData != null)
			{
				processPersistent(persistentData, builder);
			}

			// A signer that runs later reads this key to decide where the signed reduced outcome
			// goes.
			context.put(SIGNED_OUTCOME_DEST, REDUCED_OUTCOME_NODE);
			context.put(RESULT, builder.build());
		}
		catch (XPathExpressionException e)
		{
			throw new NumberedRtException(e);
		}
		catch (ParserConfigurationException e)
		{
			throw new NumberedRtException(e);
		}
		catch (TransformerFactoryConfigurationError e)
		{
			throw new NumberedRtException(e);
		}
		catch (TransformerException e)
		{
			throw new NumberedRtException(e);
		}
		catch (SAXException e)
		{
			throw new NumberedRtException(e);
		}
		catch (IOException e)
		{
			throw new NumberedRtException(e);
		}
	}
}
