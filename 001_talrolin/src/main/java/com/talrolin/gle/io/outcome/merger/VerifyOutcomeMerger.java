/*
 * Checks that both the previous and the persistent outcome arrive signed and unaltered, then
 * replaces each Input in the context with its verified payload as a DOM node. As the innermost
 * merger it runs first, so OutcomeMerger later finds nodes rather than Input objects under the
 * same keys.
 */
package com.talrolin.gle.io.outcome.merger;

import com.talrolin.gle.exception.GameInputRtException;
import com.talrolin.gle.exception.OutcomeParsingRtException;
import com.talrolin.gle.util.SignatureUtil;
import com.talrolin.gle.util.StringUtil;
import com.talrolin.gle.xml.io.Input;
import com.talrolin.gle.xml.io.SignedData;
import com.talrolin.util.xml.binding.QuickRender;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Node;

public class VerifyOutcomeMerger extends AbstractOutcomeMerger
{
	@Override
	public void handleMerge(Map<String, Object> context)
	{
		Input previousSignedOutcome = (Input) context.get(IOutcomeMerger.PREVIOUS_OUTCOME);
		Input persistentSignedOutcome = (Input) context.get(IOutcomeMerger.PERSISTENT_OUTCOME);
		// Both inputs are verified before the context is touched, so a failure on either one
		// leaves the original Input entries in place.
		Node persistentOutcomeNodeInput = validateSignedInputForNode(persistentSignedOutcome);
		Node previousOutcomeNode = validateSignedInputForNode(previousSignedOutcome);
		
		context.put(IOutcomeMerger.PREVIOUS_OUTCOME, previousOutcomeNode);
		context.put(IOutcomeMerger.PERSISTENT_OUTCOME, persistentOutcomeNodeInput);
	}

	/**
	 * Accepts only an Input whose sole content is one SignedData; an empty Input or one with
	 * several items is rejected.
	 */
	private Node validateSignedInputForNode(Input input)
	{
		 List<Object> objs = input.getAny();
		 if(objs.size() != 1)
			 throw new GameInputRtException("Expected input to be signed.");
		 
		 Object obj = input.getAny().get(0);
		 
		 if(!(obj instanceof SignedData))
			 throw new GameInputRtException("Expected input to be signed.");
		 
		 SignedData signedData = (SignedData)obj;
		 String signature = signedData.getSignature();
		 String digest = signedData.getDigest();
		 
		 obj = signedData.getData().getAny();
		 if(obj == null)
			 throw new GameInputRtException("Missing or invalid signed data.");
		 
		 Node node = QuickRender.render(obj);
		 
		 try
		 {
			 // The digest is recomputed over the rendered payload and must equal the stored one,
			 // and the stored signature must verify against that digest, so altering either the
			 // payload or the digest fails.
			 if(!StringUtils.equals(digest, StringUtil.digest(node)) || !SignatureUtil.verify(signature, digest))
				 throw new GameInputRtException("Input digest is invaild.");
		 }
		 catch(NoSuchAlgorithmException e)
		 {
			 throw new OutcomeParsingRtException(e);
		 }
		 catch(IOException e)
		 {
			 throw new OutcomeParsingRtException(e);
		 }
		 catch(TransformerFactoryConfigurationError e)
		 {
			 throw new OutcomeParsingRtException(e);
		 }
		 catch(TransformerException e)
		 {
			 throw new OutcomeParsingRtException(e);
		 }
		 
		return node;
	}
}
