/*
 * Registry JAXB uses to create the sample's three root element classes.
 */
package com.talrolin.sample.xml;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public NumberRange createNumberRange() {
		return new NumberRange();
	}

	public Draw createDraw() {
		return new Draw();
	}

	public Tally createTally() {
		return new Tally();
	}
}
