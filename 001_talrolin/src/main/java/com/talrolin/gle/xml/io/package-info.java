/**
 * Puts this package's XML elements in this namespace and always namespace-qualifies them.
 */
@XmlSchema(namespace = "http://www.talrolin.com/gle/xml/io", elementFormDefault = XmlNsForm.QUALIFIED)
package com.talrolin.gle.xml.io;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
