/**
 * Binds this package's classes to one namespace, qualifying local elements too.
 */
@XmlSchema(namespace = "http://www.talrolin.com/gle/xml/system/config", elementFormDefault = XmlNsForm.QUALIFIED)
package com.talrolin.gle.xml.system.config;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
