/*
 * Signs the node under RESULT. It computes a digest of the element, signs that digest, wraps
 * element, digest and signature in SignedData, and stores the rendered SignedData under the key
 * named by SIGNED_OUTCOME_DEST. It does nothing in debug mode, after an error, or when RESULT is
 * null.
 */
package com.talrolin.gle.io.outcome.renderer;

import com.talrolin.gle.exception.OutcomeRenderingRtException;
import com.talrolin.gle.util.Config;
import com.talrolin.gle.util.SignatureUtil;
import com.talrolin.gle.util.StringUtil;
import com.talrolin.gle.xml.io.SignedData;
import com.talrolin.util.xml.XMLUtil;
import com.talrolin.util.xml.binding.QuickRender;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SignedOutcomeRenderer
	extends AbstractOutcomeRenderer
{
	/**
	 * Read once when the class initialises; debug mode turns off signing entirely.
	 */
	private static final boolean	DEBUG	= Config.debugEnabled();

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void handleRender(Map<String, Object> context)
	{
		try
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
				context.get(RESULT);

			// A null result is skipped without error; PersistentDataRenderer sets RESULT to null
			// when there is no persistent data, for this case.
			if (data == null)
			{
				return;
			}

			if (!(data instanceof Node))
			{
				throw new OutcomeRenderingRtException("Unable to sign data. Result is not of type Node.");
			}

			Element elem =
				XMLUtil.getElement((Node) data);

			// The signature covers the digest string, not the element directly; both values are
			// stored next to the element.
			String digest =
				StringUtil.digest(elem);

			String signature =
				SignatureUtil.sign(digest);

			SignedData signedData =
				new SignedData();
			signedData.setSignature(signature);
			signedData.setDigest(digest);

			SignedData.Data d =
				new SignedData.Data();
			signedData.setData(d);
			d.setAny(elem);

			String key =
				(String) context.get(SIGNED_OUTCOME_DEST);

			// If no destination was named, the signed data replaces RESULT itself.
			if (StringUtils.isBlank(key))
			{
				key = RESULT;
			}

			// Clear the unsigned result before storing the signed one.
			context.put(RESULT, null);

			// Example: after OutcomeRenderer sets the destination to OUTCOME_NODE, the signed copy
			// is stored under "outcomenode" and "result" is left null. When the key is RESULT,
			// this put overwrites the null just stored.
			context.put(key, QuickRender.render(signedData));

		}
		catch (TransformerFactoryConfigurationError e)
		{
			throw new OutcomeRenderingRtException(e);
		}
		catch (IOException e)
		{
			throw new OutcomeRenderingRtException(e);
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new OutcomeRenderingRtException(e);
		}
		catch (TransformerException e)
		{
			throw new OutcomeRenderingRtException(e);
		}
	}
}
