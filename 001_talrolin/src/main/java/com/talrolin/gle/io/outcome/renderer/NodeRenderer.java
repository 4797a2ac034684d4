/*
 * Renders whatever object sits under RESULT into a DOM node with QuickRender and stores that node
 * under OUTCOME_NODE. It fails when RESULT is absent.
 */
package com.talrolin.gle.io.outcome.renderer;

import com.talrolin.gle.exception.OutcomeRenderingRtException;
import com.talrolin.util.xml.binding.QuickRender;

import java.util.Map;

import javax.xml.transform.TransformerFactoryConfigurationError;

import org.w3c.dom.Node;

public class NodeRenderer
	extends AbstractOutcomeRenderer
{
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void handleRender(Map<String, Object> context)
	{
		try
		{
			Object obj =
				context.get(IOutcomeRenderer.RESULT);

			// This step does not consult HAS_ERROR, so it also runs after an error result has been
			// stored.
			if (obj == null)
			{
				throw new OutcomeRenderingRtException("Cannot render to XML. Missing result.");
			}

			Node node =
				QuickRender.render(obj);

			context.put(OUTCOME_NODE, node);
		}
		catch (TransformerFactoryConfigurationError e)
		{
			throw new OutcomeRenderingRtException(e);
		}
	}
}
