package com.talrolin.gle.game.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Use this annotation to identify your component's optional strategy data dependencies. This
 * annotation specifies which optional strategy key a component requires. If an optional
 * strategy key is marked with this annotation, but there is no strategy defined, a null object
 * will be returned.
 * <br><br>
 * <b>Component attribute requirements.</b>
 * <br><br>
 * Optional strategy data dependencies needs to be set with the following signature:<br>
 * 1) void setMyName(IStrategyWrapper myName);<br>
 * 2) void setMyName(IStrategyWrapper[] myName);<br>
 * 3) void setMyName(IList&lt;IStrategyWrapper&gt; myNames);
 * <ul>
 * <li>
 *   Signature #1 - specifies that myName is an optional key and will return the object associated
 *   with the myName strategy key. If no strategy data map is associated with the
 *   myName strategy key, null will be returned.
 * </li><br>
 * <li>
 *   Signature #2 - specifies that myName is an optional key and will return all registered strategy
 *   data maps associated with the myName strategy key in an array. If no strategy data map is
 *   associated with the myName strategy key, null will be returned.
 * </li><br>
 * <li>
 *   Signature #3 - specifies that myName is an optional key and will return all registered strategy
 *   data maps associated with the myName strategy key in an IList object. If no strategy data map
 *   is associated with the myName strategy key, null will be returned. Null will never be passed as
 *   the parameter, the worst case scenario will be a list with a size of 1 that is empty i.e. no
 *   maps were registered.
 * </li><br>
 * </ul>
 * <b>Configuration / Data XML</b>
 * <br>
 * If an optional input strategy key is marked by this annotation and it is defined in the game data
 * XML model, then the strategy key must have a required value of <b>false</b>.
 * @see Strategy
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface OptionalStrategy
{
    String[] value();
}
