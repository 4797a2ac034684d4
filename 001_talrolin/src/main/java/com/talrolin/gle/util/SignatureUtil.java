/*
 * Signs strings and checks Base64-encoded signatures using keys from two JCEKS keystores, which
 * the static initializer loads once from context-class-loader resources named in Config. The first
 * keystore supplies the private key and certificate used by sign, verify(String, String) and
 * getCertificate, plus the certificates that verify(String, String, String) looks up by alias. The
 * second keystore is read only by verifyPaytable. Every verification ends in the three-argument
 * verify with a PublicKey, so signatures are always checked with the configured algorithm. Checked
 * exceptions are rethrown as the unchecked LEConfigurationRtException.
 */
package com.talrolin.gle.util;

import com.talrolin.gle.exception.LEConfigurationRtException;
import com.talrolin.gle.exception.NumberedException;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;

import javax.xml.transform.TransformerFactoryConfigurationError;

import org.apache.commons.codec.binary.Base64;

/**
 * This class contains a variety of signature util functions.
 *
 */
public class SignatureUtil {
	/**
	 * Holds the signing key pair under privateKeyAlias and the certificates that verify(String,
	 * String, String) looks up by alias.
	 */
	private static KeyStore wwKeyStore = null;
	/**
	 * Algorithm name from the signatureSigAlg property; used by sign(String) and by every
	 * verification, whatever algorithm was passed to sign.
	 */
	private static String signatureSigAlg = null;

	private static PrivateKey privateKey = null;
	private static PublicKey publicKey = null;
	private static String privateKeyAlias = null;
	/**
	 * Separate keystore consulted only by verifyPaytable.
	 */
	private static KeyStore wwPublicKeystore = null;

	static {
		// Runs at class initialisation. An exception thrown from this static block reaches the JVM
		// as ExceptionInInitializerError, and later uses of the class then fail with
		// NoClassDefFoundError.
		try {
			String keyStorePath = Config.getProperty("keystoreFilePath");
			String keyStorePass = Config.getProperty("keyStorePass");
			String privateKeyPass = Config.getProperty("privateKeyPass");
			privateKeyAlias = Config.getProperty("privateKeyAlias");

			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			wwKeyStore = KeyStore.getInstance("JCEKS");
			signatureSigAlg = Config.getProperty("signatureSigAlg");
			wwKeyStore.load(loader.getResourceAsStream(keyStorePath), keyStorePass.toCharArray());

			privateKey = (PrivateKey) wwKeyStore.getKey(privateKeyAlias, privateKeyPass.toCharArray());

			Certificate cert = wwKeyStore.getCertificate(privateKeyAlias);
			// The public key comes from the certificate stored under the same alias as the private
			// key, so the two form the pair used by sign(String) and verify(String, String).
			publicKey = cert.getPublicKey();

			String wwPublicKeystoreFilePath = Config.getProperty("wwPublicKeystoreFilePath");
			String wwPublicKeyStorePass = Config.getProperty("wwPublicKeyStorePass");
			wwPublicKeystore = KeyStore.getInstance("JCEKS");
			wwPublicKeystore.load(loader.getResourceAsStream(wwPublicKeystoreFilePath), wwPublicKeyStorePass.toCharArray());
		} catch(NumberedException e) {
			// Each checked failure maps to the same message, and the caught exception is not
			// passed on as a cause.
			throw new LEConfigurationRtException("Encountered a problem retrieving key pair.");
		} catch(IOException e) {
			throw new LEConfigurationRtException("Encountered a problem retrieving key pair.");
		} catch(KeyStoreException e) {
			throw new LEConfigurationRtException("Encountered a problem retrieving key pair.");
		} catch(NoSuchAlgorithmException e) {
			throw new LEConfigurationRtException("Encountered a problem retrieving key pair.");
		} catch(CertificateException e) {
			throw new LEConfigurationRtException("Encountered a problem retrieving key pair.");
		} catch(UnrecoverableKeyException e) {
			throw new LEConfigurationRtException("Encountered a problem retrieving key pair.");
		}
	}

	public static boolean verify(String sz, String data) {
		return verify(sz, data, publicKey);
	}

	public static String sign(String data) {
		return sign(data, privateKey, signatureSigAlg);
	}

	/**
	 * Signs the default-charset bytes of data and returns the signature as Base64 text. verify
	 * decodes with the same Base64 codec and also calls getBytes(), so both sides need the same
	 * default charset for non-ASCII data.
	 */
	public static String sign(String data, PrivateKey key, String algorithm) {
		try {
			Signature signature = Signature.getInstance(algorithm);
			signature.initSign(key);
			signature.update(data.getBytes());
			byte[] bytes = signature.sign();
			bytes = Base64.encodeBase64(bytes);
			return new String(bytes);
		} catch(InvalidKeyException e) {
			throw new LEConfigurationRtException(e);
		} catch(NoSuchAlgorithmException e) {
			throw new LEConfigurationRtException(e);
		} catch(SignatureException e) {
			throw new LEConfigurationRtException(e);
		}
	}

	public static boolean verify(String sz, String data, PublicKey key) {
		try {
			// Returns false for a signature that does not match; key, algorithm and
			// signature-format errors are rethrown as LEConfigurationRtException instead.
			byte[] bytes = Base64.decodeBase64(sz.getBytes());
			Signature signature = Signature.getInstance(signatureSigAlg);
			signature.initVerify(key);
			signature.update(data.getBytes());
			return signature.verify(bytes);
		} catch(InvalidKeyException e) {
			throw new LEConfigurationRtException(e);
		} catch(NoSuchAlgorithmException e) {
			throw new LEConfigurationRtException(e);
		} catch(IllegalArgumentException e) {
			throw new LEConfigurationRtException(e);
		} catch(SignatureException e) {
			throw new LEConfigurationRtException(e);
		} catch(TransformerFactoryConfigurationError e) {
			throw new LEConfigurationRtException(e);
		}
	}

	/**
	 * Looks the alias up in the signing keystore, unlike verifyPaytable, and throws instead of
	 * returning false when no certificate is stored under that alias.
	 */
	public static boolean verify(String signature, String savedDigest, String alias) {
		try {
			Certificate cert = wwKeyStore.getCertificate(alias);
			if(cert == null) {
				throw new LEConfigurationRtException("Public key " + alias + " not found in keystore. Check that model public keystore matches loaded paymodels.");
			}

			return verify(signature, savedDigest, cert.getPublicKey());
		} catch(KeyStoreException e) {
			throw new LEConfigurationRtException(e);
		}
	}

	public static Certificate getCertificate() {
		try {
			// Returns the certificate under privateKeyAlias, the one whose public key
			// verify(String, String) uses.
			return wwKeyStore.getCertificate(privateKeyAlias);
		} catch(KeyStoreException e) {
			throw new LEConfigurationRtException(e);
		}
	}

	public static Key getPublicKey() {
		return publicKey;
	}

	public static Key getPrivateKey() {
		return privateKey;
	}

	/**
	 * Same lookup-then-verify as verify(String, String, String), but against the second keystore.
	 */
	public static boolean verifyPaytable(String signature, String savedDigest, String alias) {
		try {
			Certificate cert = wwPublicKeystore.getCertificate(alias);
			if(cert == null) {
				throw new LEConfigurationRtException("Public key " + alias + " not found in keystore. Check that model public keystore matches loaded paymodels.");
			}

			return verify(signature, savedDigest, cert.getPublicKey());
		} catch(KeyStoreException e) {
			throw new LEConfigurationRtException(e);
		}
	}
}
