/*
 * Turns the raw list under OUTCOME_LIST into a rendered result. If the first entry is an Error,
 * that error alone becomes RESULT and HAS_ERROR is set to true, so later steps that check hasError
 * skip their work. Otherwise the entries are sorted by type into an Outcome, and OUTCOME_NODE is
 * named as the place for the signed copy.
 */
package com.talrolin.gle.io.outcome.renderer;

import com.talrolin.gle.xml.io.Outcome;
import com.talrolin.gle.xml.io.PersistentData;
import com.talrolin.util.xml.binding.QuickRender;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

public class OutcomeRenderer
	extends AbstractOutcomeRenderer
{
	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void handleRender(Map<String, Object> context)
	{
		List<Object> outcomes =
			(List<Object>) context.get(OUTCOME_LIST);

		// Only the first entry is tested for Error. An empty list takes the else branch and yields
		// an Outcome with empty result data.
		if (outcomes.size() > 0
			&& outcomes.get(0) instanceof com.talrolin.gle.xml.io.Error)
		// If the first element is the Error node.
		{
			context.put(RESULT, QuickRender.render(outcomes.get(0)));
			context.put(HAS_ERROR, true);
		}
		else
		{
			Outcome outcome =
				new Outcome();

			Outcome.ResultData data =
				new Outcome.ResultData();

			outcome.setResultData(data);

			List<Object> results =
				data.getAny();

			int size =
				outcomes.size();
			Object obj;
			// Example: with [detail, commands, persistent, x, y], detail and commands are set on
			// the Outcome, persistent is rendered on its own into PERSISTENT_DATA_NODE, and x then
			// y go into ResultData. If a type repeats, the last one wins.
			for (int i = 0; i < size; i++)
			{
				obj =
					outcomes.get(i);

				if (obj instanceof Outcome.OutcomeDetail)
				{
					outcome.setOutcomeDetail((Outcome.OutcomeDetail) obj);
				}
				else if (obj instanceof Outcome.Commands)
				{
					outcome.setCommands((Outcome.Commands) obj);
				}
				else if (obj instanceof PersistentData)
				{
					// Persistent data must not be signed. It will be signed later.
					context.put(PERSISTENT_DATA_NODE, QuickRender.render(obj));
				}
				else
				{
					results.add(obj);
				}
			}

			Node result =
				QuickRender.render(outcome);

			context.put(SIGNED_OUTCOME_DEST, OUTCOME_NODE);
			context.put(RESULT, result);
		}
	}
}
