/*
 * Unwraps an outcome that may be signed and, unless checks are skipped, verifies its signature.
 * The Outcome payload replaces XML_DATA in the context for later parsers such as OutcomeParser.
 * Verification then requires the original data to have been SignedData with a signature, and its
 * digest must match the rendered payload.
 */
package com.talrolin.gle.io.outcome.parser;

import com.talrolin.gle.exception.LESecurityRtException;
import com.talrolin.gle.exception.OutcomeParsingRtException;
import com.talrolin.gle.exception.OutcomeRenderingRtException;
import com.talrolin.gle.io.outcome.ISignedOutcomeConstants;
import com.talrolin.gle.io.outcome.OutcomeType;
import com.talrolin.gle.util.Config;
import com.talrolin.gle.util.SignatureUtil;
import com.talrolin.gle.util.StringUtil;
import com.talrolin.gle.xml.io.Outcome;
import com.talrolin.gle.xml.io.SignedData;
import com.talrolin.util.xml.binding.QuickRender;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Node;

public class SignedOutcomeParser extends AbstractOutcomeParser implements ISignedOutcomeConstants
{
	/**
	 * Read once when the class loads; when true, every outcome skips the signature checks.
	 */
	private static final boolean DEBUG = Config.debugEnabled();

	@Override
	protected void handleParse(Map<String, Object> context)
	{
		try
		{
			OutcomeType type = (OutcomeType)context.get(IOutcomeParser.OUTCOME_TYPE);
			Object obj = context.get(IOutcomeParser.XML_DATA);
			Object outObj = null;
						
			// Only a SignedData is unwrapped; anything else is taken as the outcome itself.
			if(obj instanceof SignedData)
				outObj = ((SignedData)obj).getData().getAny();
			else
				outObj = obj;
			
			if(!(outObj instanceof Outcome))
				throw new OutcomeParsingRtException("Cannot verify the validity of the outcome. Outcome is not of type Outcome.");			
			
			// This is stored before verification, so debug mode and partial outcomes still pass
			// the unwrapped Outcome on.
			context.put(IOutcomeParser.XML_DATA, outObj);
			
			// Partial outcomes are accepted unsigned; for them only the Outcome type check
			// applies.
			if(DEBUG || type == OutcomeType.PARTIAL_OUTCOME)
				return;
			
			if(!(obj instanceof SignedData))
			{
				String objName = obj == null ? "NULL" : obj.getClass().getSimpleName();
				throw new OutcomeParsingRtException("Cannot verify the validity of the outcome. Missing SignedData. Found [" + objName + "].");
			}
				
			SignedData signedData = (SignedData) obj;
			String signature = signedData.getSignature();
			String digest = signedData.getDigest();
				
			if(signature == null)
				throw new LESecurityRtException("Cannot verify the validity of the outcome. Signature is missing.");
			
			Node node = QuickRender.render(outObj);
			// The digest is recomputed from the rendered payload and must match the stored value,
			// and the signature must verify against that digest, so changing either the payload or
			// the digest fails.
			if(!StringUtils.equals(digest, StringUtil.digest(node)) || !SignatureUtil.verify(signature, digest))
			{
				throw new LESecurityRtException("Invalid signature found for outcome. Outcome may have been tampered.");
			}			
		}
		catch(IOException e)
		{
			throw new OutcomeRenderingRtException(e);
		}
		catch(TransformerFactoryConfigurationError e)
		{
			throw new OutcomeRenderingRtException(e);
		}
		catch(NoSuchAlgorithmException e)
		{
			throw new OutcomeRenderingRtException(e);
		}
		catch(TransformerException e)
		{
			throw new OutcomeRenderingRtException(e);
		}		
	}
}
