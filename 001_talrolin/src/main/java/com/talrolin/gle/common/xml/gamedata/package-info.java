/**
 * Puts the JAXB-mapped classes of this package in one XML namespace, so their elements must be
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.talrolin.com/gle/common/xml/gamedata", elementFormDefault = XmlNsForm.QUALIFIED)
package com.talrolin.gle.common.xml.gamedata;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
