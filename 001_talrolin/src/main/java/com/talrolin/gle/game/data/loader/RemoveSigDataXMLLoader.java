/*
 * XML loader decorator that takes the three documents from the wrapped xmlLoader, unwraps each one
 * from its SignedPaytable envelope and returns a new XMLSource holding the inner content. Unlike
 * SignedXMLLoader, it reads neither the digest nor the signature; it only strips the envelope. The
 * one-argument constructor sets the inherited xmlLoader, and the no-argument constructor does not
 * set it here.
 */
package com.talrolin.gle.game.data.loader;

import com.talrolin.gle.common.xml.gamedata.SignedPaytable;
import com.talrolin.gle.exception.LESecurityRtException;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.util.xml.XMLUtil;
import com.talrolin.util.xml.binding.JAXBUtil;
import com.talrolin.util.xml.binding.QuickRender;

import java.io.IOException;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class RemoveSigDataXMLLoader extends AbstractXMLLoader
{
	public RemoveSigDataXMLLoader(IXMLLoader xl)
	{
		xmlLoader = xl;
	}

	public RemoveSigDataXMLLoader()
	{
		
	}
	
    @Override
    public IXMLSource getXMLSource(IGameParams gameParams)
    {
		IXMLSource xmlSource = xmlLoader.getXMLSource(gameParams);
		// The mapping, paytable and stage model documents are unwrapped the same way, in that
		// order, and the game params pass through unchanged.
		return new XMLSource(verifyXMLDoc(xmlSource.getMappingXML(), gameParams),
				verifyXMLDoc(xmlSource.getPaytableXML(), gameParams),
				verifyXMLDoc(xmlSource.getStageModelXML(), gameParams), gameParams);
		
    }
    
    /**
     * Each document must unmarshal to a SignedPaytable. The content of its digested data is
     * rendered back to a DOM node and turned into a new Document, which replaces the input
     * document.
     */
    public Document verifyXMLDoc(Document doc, IGameParams gameParams)
    {
    	try
    	{
    		IXMLBindingLoader xbl = ClassLoaderFactory.getXMLBindingLoader();
    		Object obj = JAXBUtil.unmarshall("http://www.talrolin.com/gle/common/xml/gamedata", doc, xbl.getClassLoader(gameParams));
    		// A root element of another bound type fails this cast with a ClassCastException,
    		// which none of the catches below handle.
    		SignedPaytable sp = (SignedPaytable)obj;
    		
    		SignedPaytable.DigestedData dd = sp.getDigestedData();
    		obj = dd.getAny();
    		Node node = QuickRender.render(obj);
    		
    		doc = XMLUtil.getDocument(node);
    	}
    	catch (JAXBException e)
    	{
    		// Every binding, parsing and transform failure becomes an unchecked
    		// LESecurityRtException that wraps its cause.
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
    	
    	return doc;
    }
}
