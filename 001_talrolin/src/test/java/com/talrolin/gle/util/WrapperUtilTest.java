/*
 * initWrapperFromString parses XML text with the given DocumentBuilder and builds an
 * EncryptedOutcomeWrapper from it. The wrapper's type is the root element name, its name is the
 * name attribute and its data is the Data child. copy then fills a second wrapper with equal data
 * but a separate XML object.
 */
package com.talrolin.gle.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.talrolin.gle.game.data.wrapper.outcome.EncryptedOutcomeWrapper;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;

public class WrapperUtilTest {

	@Test
	public void wrapperIsBuiltFromTextAndCopied() throws Exception {
		EncryptedOutcomeWrapper src = WrapperUtil.initWrapperFromString(DocumentBuilderFactory.newInstance().newDocumentBuilder(),
				EncryptedOutcomeWrapper.class, "<EncryptedOutcome name=\"first\"><Data>abc</Data></EncryptedOutcome>");
		assertEquals("EncryptedOutcome", src.getType());
		assertEquals("first", src.getName());
		assertEquals("abc", src.getData());

		EncryptedOutcomeWrapper dest = new EncryptedOutcomeWrapper();
		WrapperUtil.copy(src, dest);
		assertEquals("abc", dest.getData());
		assertNotSame(src.getXmlObject(), dest.getXmlObject());
	}
}
