/*
 * XML loader decorator that checks each of the three game documents from the wrapped xmlLoader
 * before they are used. Each document is a SignedPaytable envelope. Its inner content is rendered
 * to a node, the recomputed digest must equal the stored digest, and the stored signature must
 * verify against that digest and the embedded key. Only then is the inner content returned as a
 * new Document. Any mismatch or processing error throws LESecurityRtException, so one bad document
 * fails the whole XMLSource.
 */
package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.common.xml.gamedata.SignedPaytable;
import com.talrolin.gle.exception.LESecurityRtException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.util.SignatureUtil;
import com.talrolin.gle.util.StringUtil;
import com.talrolin.util.xml.XMLUtil;
import com.talrolin.util.xml.binding.JAXBUtil;
import com.talrolin.util.xml.binding.QuickRender;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class SignedXMLLoader extends AbstractXMLLoader
{
	public SignedXMLLoader(IXMLLoader xl)
	{
		xmlLoader = xl;
	}

	public SignedXMLLoader()
	{
		
	}

	@Override
	public IXMLSource getXMLSource(IGameParams gameParams)
    {
		IXMLSource xmlSource = xmlLoader.getXMLSource(gameParams);
		// The documents are checked in the order mapping, paytable, stage model, and the first
		// failure stops the rest.
		return new XMLSource(verifyXMLDoc(xmlSource.getMappingXML(), gameParams),
				verifyXMLDoc(xmlSource.getPaytableXML(), gameParams),
				verifyXMLDoc(xmlSource.getStageModelXML(), gameParams), gameParams);
    }
    
	/**
	 * On success it returns a new Document built from the envelope's inner content, not the input
	 * document; on failure it throws instead of returning.
	 */
	public Document verifyXMLDoc(Document doc, IGameParams gameParams)
	{
		try
		{
			IXMLBindingLoader xbl = ClassLoaderFactory.getXMLBindingLoader();
			Object obj = JAXBUtil.unmarshall("http://www.talrolin.com/gle/common/xml/gamedata", doc, xbl.getClassLoader(gameParams));
			SignedPaytable sp = (SignedPaytable)obj;
			
			String expectedDigest = sp.getDigest();
			SignedPaytable.DigestedData dd = sp.getDigestedData();
			obj = dd.getAny();
			Node node = QuickRender.render(obj);
			
			// The digest is checked before the signature, and both checks use the same stored
			// digest, so a signature is only accepted for content whose recomputed digest matches.
			verifyDigest(expectedDigest, node);       		
			// The signature check receives the stored signature, the stored digest and the key
			// carried inside the envelope itself.
			if(!SignatureUtil.verifyPaytable(sp.getSignature(), expectedDigest, sp.getKey()))
			{
				throw new LESecurityRtException("Invalid signature found for paytable. Paytable may have been tampered.");
			}

			// The returned document is built from the same rendered node that was digested, so
			// callers get exactly the content that was checked.
			doc = XMLUtil.getDocument(node);
		}
		catch (JAXBException e)
		{
			throw new LESecurityRtException(e);
		}
		catch (ParserConfigurationException e)
		{
			throw new LESecurityRtException(e);
		}
		catch (TransformerFactoryConfigurationError e)
		{
			throw new LESecurityRtException(e);
		}
		catch (TransformerException e)
		{
			throw new LESecurityRtException(e);
		}
		catch (SAXException e)
		{
			throw new LESecurityRtException(e);
		}
		catch (IOException e)
		{
			throw new LESecurityRtException(e);
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new LESecurityRtException(e);
		}
		return doc;
	}
	
    /**
     * Recomputes the digest of the rendered node with StringUtil.digest and compares it with the
     * stored text using equals, so the two must match character for character.
     */
    private void verifyDigest(String expectedDigest, Node node)
    	throws NoSuchAlgorithmException, IOException, TransformerException
    {
    	String digest = StringUtil.digest(node);
    	if(!expectedDigest.equals(digest))
    	{
    		throw new LESecurityRtException("Diagest compare failure savedDigest:" + expectedDigest + ":computedDigest:" + digest + ":");
		}
    }
}
