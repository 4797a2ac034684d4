/*
 * Wraps the merged result in signed form: it digests the element held under RESULT, signs that
 * digest, and replaces RESULT with the rendered SignedData that holds the signature, the digest
 * and the element. It reads RESULT, so it must run after OutcomeMerger has set it.
 */
package com.talrolin.gle.io.outcome.merger;

import com.talrolin.gle.exception.OutcomeRenderingRtException;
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

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SignedOutcomeMerger extends AbstractOutcomeMerger
{
	@Override
	public void handleMerge(Map<String, Object> context)
	{
		Node outcome = (Node) context.get(IOutcomeMerger.RESULT);
		Element elem = XMLUtil.getElement(outcome);		
		String digest;
		try
		{
			// Every failure while computing the digest is rethrown unchecked as a rendering error.
			digest = StringUtil.digest(elem);			
		}
		catch(NoSuchAlgorithmException e)
		{
			throw new OutcomeRenderingRtException(e);
		}
		catch(IOException e)
		{
			throw new OutcomeRenderingRtException(e);
		}
		catch(TransformerFactoryConfigurationError e)
		{
			throw new OutcomeRenderingRtException(e);
		}
		catch(TransformerException e)
		{
			throw new OutcomeRenderingRtException(e);
		}
		// The signature covers the digest string, not the element itself.
		String signature = SignatureUtil.sign(digest);
		
		SignedData signedData = new SignedData();
		signedData.setSignature(signature);
		signedData.setDigest(digest);
		SignedData.Data data = new SignedData.Data();
		signedData.setData(data);
		data.setAny(elem);
		
		context.put(IOutcomeMerger.RESULT, QuickRender.render(signedData));
	}
}
