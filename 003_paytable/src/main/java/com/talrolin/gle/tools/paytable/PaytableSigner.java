/*
 * Turns an unsigned paytable XML file into a signed one. sign(File, File) parses the input,
 * formats it to a string and parses that again, then hands the tree to sign(Node). sign(Node)
 * binds the XML with JAXB, renders the bound object back to an element, digests it with
 * StringUtil.digest and signs the digest text with sign(String). The result is a SignedPaytable
 * holding the signature, the digest, the key alias and the bound object, which is rendered to a
 * node and written out. The key, the algorithm name and the alias are fixed in the constructor and
 * shared by every call.
 */
package com.talrolin.gle.tools.paytable;

import com.talrolin.gle.common.xml.gamedata.SignedPaytable;
import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.gle.util.StringUtil;
import com.talrolin.util.xml.XMLUtil;
import com.talrolin.util.xml.binding.JAXBUtil;
import com.talrolin.util.xml.binding.QuickRender;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.apache.commons.codec.binary.Base64;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class PaytableSigner {

	public final static String kDefaultDigestAlgorithm = "SHA";

	/**
	 * Private key given to initSign on every sign(String) call.
	 */
	private PrivateKey mPrivateKey = null;

	/**
	 * Copied into the key field of each SignedPaytable produced, naming the alias the signature
	 * was made with.
	 */
	private String mAlias = null;

	/**
	 * JCA signature algorithm name for Signature.getInstance, such as MD5withRSA in the tool's
	 * usage text.
	 */
	private String mSignatureSigAlg = null;

	public PaytableSigner(PrivateKey privateKey, String signatureSigAlg,
			String signatureKeyAlias) {
		mPrivateKey = privateKey;
		mSignatureSigAlg = signatureSigAlg;
		mAlias = signatureKeyAlias;
	}

	/**
	 * Sign the Paytable Value Object (XMLDM) file.
	 * 
	 * @param input
	 *            - Paytable file (xml)
	 * @param output
	 *            - Signed Paytable file (xml)
	 */
	public void sign(File input, File output) {
		try {
			org.w3c.dom.Node xml = XMLUtil.parse(input);

			// Round-tripping through a string means sign(Node) gets a tree built from XMLUtil's
			// formatted output, not from the raw file text.
			StringWriter xmlWriter = new StringWriter();
			XMLUtil.format(xml, xmlWriter);

			xml = XMLUtil.parse(xmlWriter.toString());
			xml = sign(xml);

			FileWriter out = new FileWriter(output);
			XMLUtil.format(xml, out);
			out.flush();
			out.close();
		} catch (javax.xml.parsers.ParserConfigurationException e) {
			// Every exception caught here is rethrown unchecked as NumberedRtException, so callers
			// see one exception type.
			throw new NumberedRtException(e);
		} catch (IOException e) {
			throw new NumberedRtException(e);
		} catch (org.xml.sax.SAXException e) {
			throw new NumberedRtException(e);
		} catch (javax.xml.bind.JAXBException e) {
			throw new NumberedRtException(e);
		} catch (javax.xml.transform.TransformerFactoryConfigurationError e) {
			throw new NumberedRtException(e);
		} catch (javax.xml.transform.TransformerException e) {
			throw new NumberedRtException(e);
		} catch (Exception e) {
			throw new NumberedRtException(e);
		}
	}

	/**
	 * Sign the Paytable Value Object (XMLDM).
	 * 
	 * @param theXml
	 * @return XMLDM
	 * @throws JAXBException
	 * @throws ParserConfigurationException
	 * @throws TransformerFactoryConfigurationError
	 * @throws TransformerException
	 * @throws SAXException
	 * @throws IOException
	 * @throws Exception
	 */
	public org.w3c.dom.Node sign(org.w3c.dom.Node theXml)
			throws JAXBException, ParserConfigurationException,
			TransformerFactoryConfigurationError, TransformerException,
			SAXException, IOException, Exception {
		// The one bound object is both digested and embedded in DigestedData, so the digest and
		// the payload come from the same data.
		Object boundXML = JAXBUtil.unmarshall(
				"http://www.talrolin.com/gle/common/xml/gamedata", theXml);
		try {
			// The digest covers this re-rendered element, not theXml, so it reflects only what the
			// JAXB binding kept.
			Element theElem = XMLUtil.getElement(QuickRender.render(boundXML));

			// Format and digest the XML, then
			// get signature of digest
			String digest = StringUtil.digest(theElem);
			// The signature covers the digest string, not the XML, so a verifier must rebuild that
			// exact string.
			String signature = sign(digest);

			// wrap the bound object in a SignedPaytable and return it as a
			// org.w3c.dom.Node
			SignedPaytable.DigestedData digestData = new SignedPaytable.DigestedData();
			digestData.setAny(boundXML);

			SignedPaytable signedPaytable = new SignedPaytable();
			signedPaytable.setSignature(signature);
			signedPaytable.setDigestedData(digestData);
			signedPaytable.setDigest(digest);
			signedPaytable.setKey(mAlias);

			return QuickRender.render(signedPaytable);
		} catch (java.security.NoSuchAlgorithmException e) {
			throw new NumberedRtException(e);
		}
	}

	/**
	 * Sign a block of text.
	 * 
	 * @param s
	 * @return Base64 encoded signature
	 */
	public String sign(String s) {
		try {
			// Initiate signature object
			Signature signature = Signature.getInstance(mSignatureSigAlg);
			// A new Signature is built and initialised per call, so no signing state carries over
			// between calls.
			signature.initSign(mPrivateKey);

			// Update and sign the data
			signature.update(s.getBytes());
			byte[] encryptedString = signature.sign();
			// Raw signature bytes become unchunked Base64 text; a 128-byte RSA signature turns
			// into 172 characters.
			encryptedString = Base64.encodeBase64(encryptedString);
			return new String(encryptedString);
		} catch (java.security.InvalidKeyException e) {
			throw new NumberedRtException(e);
		} catch (NoSuchAlgorithmException e) {
			throw new NumberedRtException(e);
		} catch (SignatureException e) {
			throw new NumberedRtException(e);
		}
	}
}
