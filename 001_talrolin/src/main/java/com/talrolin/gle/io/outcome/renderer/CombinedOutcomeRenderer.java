/*
 * Merges the outcome node and the reduced outcome node, plus the persistent data node when there
 * is one, as children of a new Result document and stores that document under RESULT. It does
 * nothing when an earlier step has flagged an error, and it fails when either of the first two
 * nodes is missing.
 */
package com.talrolin.gle.io.outcome.renderer;

import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.exception.OutcomeRenderingRtException;
import com.talrolin.util.xml.XMLUtil;

import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CombinedOutcomeRenderer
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
			if (hasError(context))
			{
				// Do nothing. Render has been completed for us.
				return;
			}

			Node outcome =
				(Node) context.get(OUTCOME_NODE);
			Node reduced =
				(Node) context.get(REDUCED_OUTCOME_NODE);

			Node persistent =
				(Node) context.get(PERSISTENT_DATA_NODE);

			// Persistent data is optional, but both outcome nodes are required.
			if (outcome == null
				|| reduced == null)
			{
				throw new OutcomeRenderingRtException("Outcome and/or reduced outcome are missing.");
			}

			Document doc =
				XMLUtil.createDocument("Result");

			Element root =
				doc.getDocumentElement();

			// Children go in a fixed order: outcome, reduced outcome, then persistent data if
			// present.
			XMLUtil.append(root, XMLUtil.getElement(outcome));
			XMLUtil.append(root, XMLUtil.getElement(reduced));

			if (persistent != null)
			{
				XMLUtil.append(root, XMLUtil.getElement(persistent));
			}

			// The whole Document is stored; it is still a Node, so a type check such as the one in
			// SignedOutcomeRenderer accepts it.
			context.put(RESULT, doc);
		}
		catch (ParserConfigurationException e)
		{
			throw new NumberedRtException(e);
		}
	}
}
