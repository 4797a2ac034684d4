/*
 * Prepares the persistent data node for signing. It wraps the node from PERSISTENT_DATA_NODE as
 * engine input, stores the built input under RESULT, and names PERSISTENT_DATA_NODE as the signed
 * destination. It skips all work in debug mode or when an earlier step has flagged an error.
 */
package com.talrolin.gle.io.outcome.renderer;

import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.exception.OutcomeRenderingRtException;
import com.talrolin.gle.manager.EngineManager;
import com.talrolin.gle.util.Config;
import com.talrolin.util.xml.XMLUtil;

import java.io.IOException;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class PersistentDataRenderer
	extends AbstractOutcomeRenderer
{
	/**
	 * Read once when the class initialises, so a later change to the setting has no effect here.
	 */
	private static final boolean	DEBUG	= Config.debugEnabled();

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void handleRender(Map<String, Object> context)
	{
		if (DEBUG)
		{
			return;
		}

		if (hasError(context))
		{
			// Do nothing. Render has been completed for us.
			return;
		}

		Object data =
			context.get(PERSISTENT_DATA_NODE);

		if (data == null)
		{
			// Clearing RESULT means a SignedOutcomeRenderer that runs next finds nothing and
			// returns, instead of signing an earlier step's result again.
			context.put(RESULT, null);
			return;
		}

		// A non-null value of any type other than Node is rejected rather than wrapped.
		if (!(data instanceof Node))
		{
			throw new OutcomeRenderingRtException("Unable to sign data. Result is not of type Node.");
		}

		Element elem =
			XMLUtil.getElement((Node) data);

		EngineManager.InputBuilder builder =
			new EngineManager.InputBuilder();

		try
		{
			builder.persistentOutcome(elem);
		}
		catch (TransformerFactoryConfigurationError e)
		{
			throw new NumberedRtException(e);
		}
		catch (TransformerException e)
		{
			throw new NumberedRtException(e);
		}
		catch (ParserConfigurationException e)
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

		context.put(SIGNED_OUTCOME_DEST, PERSISTENT_DATA_NODE);
		// The built input replaces the previous RESULT; the persistent node itself stays under
		// PERSISTENT_DATA_NODE until a signer writes there.
		context.put(RESULT, builder.build());
	}
}
