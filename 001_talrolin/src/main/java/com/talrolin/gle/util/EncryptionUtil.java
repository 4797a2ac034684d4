/*
 * Converts text and XML to and from RSA-enciphered Base64 using SignatureUtil keys: encrypt uses
 * the private key and decrypt the public key. Both go through cipherString, which splits input
 * into fixed-size chunks, runs each through its own doFinal and joins the outputs. encrypt(Node)
 * serializes with XMLUtil first; two further helpers return serialized XML or JAXB-marshalled text
 * unencrypted. Checked failures are rethrown as NumberedRtException.
 */
package com.talrolin.gle.util;

import com.talrolin.gle.exception.NumberedRtException;
import com.talrolin.util.xml.XMLUtil;
import com.talrolin.util.xml.binding.JAXBUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.xml.bind.JAXBException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.apache.commons.codec.binary.Base64;
import org.w3c.dom.Node;

public class EncryptionUtil {
	
	/**
	 * Reverses encrypt: Base64-decodes, then deciphers 128-byte blocks with the public key; bytes
	 * become a String with the platform default charset, as encrypt's getBytes uses.
	 */
	public static String decrypt(String sz) {
		
		try {
			byte[] bytes = Base64.decodeBase64(sz.getBytes());
			
			bytes = cipherString(bytes, Cipher.DECRYPT_MODE, SignatureUtil.getPublicKey());
			
			return new String(bytes);
			
		} catch (InvalidKeyException e) {
			throw new NumberedRtException(e);			
		} catch (NoSuchAlgorithmException e) {
			throw new NumberedRtException(e);
		} catch (NoSuchPaddingException e) {
			throw new NumberedRtException(e);
		} catch (IllegalStateException e) {
			throw new NumberedRtException(e);
		} catch (IllegalBlockSizeException e) {
			throw new NumberedRtException(e);
		} catch (BadPaddingException e) {
			throw new NumberedRtException(e);
		} catch (IOException e) {
			throw new NumberedRtException(e);
		}
		
	}
	
	/**
	 * Text is enciphered in 100-byte chunks with the private key and the joined blocks are
	 * Base64-encoded; empty text reads nothing and yields an empty string.
	 */
	public static String encrypt(String sz) {		
		try {
			byte[] bytes = cipherString(sz.getBytes(), Cipher.ENCRYPT_MODE, SignatureUtil.getPrivateKey());
			bytes = Base64.encodeBase64(bytes);			
			return new String(bytes);
			
		} catch (InvalidKeyException e) {
			throw new NumberedRtException(e);
			
		} catch (NoSuchAlgorithmException e) {
			throw new NumberedRtException(e);
			
		} catch (NoSuchPaddingException e) {
			throw new NumberedRtException(e);
			
		} catch (IllegalStateException e) {
			throw new NumberedRtException(e);
			
		} catch (IllegalBlockSizeException e) {
			throw new NumberedRtException(e);
			
		} catch (BadPaddingException e) {
			throw new NumberedRtException(e);
			
		} catch (IOException e) {
			throw new NumberedRtException(e);
		}
	}
	
	
	/**
	 * Every chunk is padded and enciphered on its own, so decryption works only when the cipher
	 * text splits exactly into the blocks encryption produced.
	 */
	private static byte[] cipherString(byte[] sz, int cipherMode, Key key) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IOException, IllegalBlockSizeException, BadPaddingException {
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		
		cipher.init(cipherMode, key);
			    
		ByteArrayInputStream stream = new ByteArrayInputStream(sz);
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		int byteRead = 0;
		// Input is processed in blocks: 100 bytes of plain text, 128 bytes of cipher text
		byte[] inBytes = (cipherMode == Cipher.ENCRYPT_MODE) ? new byte[100] : new byte[128];
		while((byteRead = stream.read(inBytes)) != -1) {
			
			// Only the last chunk can be short; it is copied to an array of exactly byteRead bytes
			// so doFinal does not process stale bytes left in the buffer. E.g. 250 bytes read as
			// 100, 100 and 50, then -1 ends the loop.
			if(inBytes.length != byteRead) {
				 byte[] newArr = new byte[byteRead];
				 for(int i = 0; i < byteRead; i++) {
					 newArr[i] = inBytes[i];
				 }
				 inBytes = newArr;
			}
			
			byte[] bytes = cipher.doFinal(inBytes);			
			outStream.write(bytes);			
		}
		return outStream.toByteArray();
	}
	
	
	/**
	 * Serializes the node to XML text with XMLUtil and encrypts that text.
	 */
	public static String encrypt(Node node) {		
		try {
			StringWriter sw = new StringWriter();		
			XMLUtil.write(node, sw);			
			return encrypt(sw.toString());
		} catch (TransformerFactoryConfigurationError e) {
			throw new NumberedRtException(e);
		} catch (TransformerException e) {
			throw new NumberedRtException(e);
		}

	}	
	
	// Serializes the node to a string without encrypting it.
	public static String nodeToStringWithoutEncryption(Node node) { 
		try {
			StringWriter sw = new StringWriter();		
			XMLUtil.write(node, sw);			
			return sw.toString();
	} catch (TransformerFactoryConfigurationError e) {
		throw new NumberedRtException(e);
	} catch (TransformerException e) {
		throw new NumberedRtException(e);
		}
	}
	
	// Marshals the object to an XML string without encrypting it.
	public static String nodeWithoutEncryption(Object obj) { 
		try {
			StringWriter sw = new StringWriter();		
			JAXBUtil.marshall(obj, sw, obj.getClass().getClassLoader());
			return sw.toString();
		} catch (TransformerFactoryConfigurationError e) {
			throw new NumberedRtException(e);
		} catch (JAXBException e) {
			throw new NumberedRtException(e);
		}
	}
	
}
