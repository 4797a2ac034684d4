/*
 * Copies each element under PersistentData in the persistent outcome over its counterpart under
 * ResultData in the previous outcome, edits the previous outcome's DOM in place and stores it as
 * the result. Both context entries must already be DOM nodes, which VerifyOutcomeMerger supplies
 * when it is chained inside this merger.
 */
package com.talrolin.gle.io.outcome.merger;

import com.talrolin.gle.exception.OutcomeParsingRtException;
import com.talrolin.util.xml.JXPathUtil;

import java.util.Map;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OutcomeMerger extends AbstractOutcomeMerger
{
	
	@Override
	public void handleMerge(Map<String, Object> context)
	{
		Node persistentOutcomeNodeInput = (Node)context.get(IOutcomeMerger.PERSISTENT_OUTCOME);
		Node previousOutcomeNode = (Node)context.get(IOutcomeMerger.PREVIOUS_OUTCOME);
		Node persistentOutcomeNode = null;
		try
		{	
			persistentOutcomeNode = JXPathUtil.getNode(persistentOutcomeNodeInput, "//PersistentData");		
			NodeList nodeList = persistentOutcomeNode.getChildNodes();
			Node child;
			for(int i = 0; i < nodeList.getLength(); i++)
			{		
				child = nodeList.item(i);
				if(Node.ELEMENT_NODE == child.getNodeType())
				{
					Element elem = (Element)child;
					String type = elem.getNodeName();
					String exp = null;
					if(elem.hasAttribute("name"))
					{
						String name = elem.getAttribute("name");
						// Matches on element name plus name attribute, e.g. <Bonus name="b1">
						// gives //ResultData/Bonus[@name='b1']; an element without a name
						// attribute matches on its element name alone.
						exp = "//ResultData/" + type + "[@name='" + name + "']";
					}
					else
						exp = "//ResultData/" + type;
					Node outcomeMatch = JXPathUtil.getNode(previousOutcomeNode, exp);
					if(outcomeMatch != null)
					{
						Node parentNode = outcomeMatch.getParentNode();
						// The persistent element belongs to a different document, so a deep import
						// comes before the replace; elements with no match are left out.
						parentNode.replaceChild(parentNode.getOwnerDocument().importNode(elem, true), outcomeMatch);
					}
				}
			}	
		}
		catch(XPathExpressionException e)
		{
			throw new OutcomeParsingRtException("Error merging outcome and persistent data", e);
		}
		
		context.put(IOutcomeMerger.RESULT, previousOutcomeNode);
	}
}
