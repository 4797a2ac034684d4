/*
 * An annotation kept at runtime that tags a type with a single string, its XML namespace.
 */
package com.talrolin.gle.game.data.wrapper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)

public @interface XmlNs {
	public String value();
}
