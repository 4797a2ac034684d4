/**
 * The sample game's own XML: its paytable data and its outcomes.
 */
@XmlSchema(namespace = "http://www.talrolin.com/sample/xml", elementFormDefault = XmlNsForm.QUALIFIED)
package com.talrolin.sample.xml;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
