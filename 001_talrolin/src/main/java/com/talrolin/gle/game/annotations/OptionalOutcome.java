package com.talrolin.gle.game.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Use this annotation to identify your component's optional outcome data dependencies. This
 * annotation specifies which optional outcome key a component requires. If an optional outcome
 * key is marked with this annotation, but there is no outcome input data map registered for
 * the outcome key, a null object will be returned.
 * <br><br>
 * <b>Component attribute requirements.</b>
 * <br><br>
 * Optional Outcome data dependencies needs to be set with the following signature:<br>
 * 1) void setMyName(IOutcomeWrapper myName);<br>
 * 2) void setMyName(IOutcomeWrapper[] myName);<br>
 * 3) void setMyName(IList&lt;IOutcomeWrapper&gt; myNames);
 * <ul>
 * <li>
 *   Signature #1 - specifies that myName is an optional key and will return the object associated
 *   with the myName outcome key. If no outcome data map is associated with the myName outcome key, null will
 *   be returned.
 * </li><br>
 * <li>
 *   Signature #2 - specifies that myName is an optional key and will return all registered data maps
 *   associated with the myName outcome key in an array. If no data map is associated with the myName
 *   outcome key, null will be returned.
 * </li><br>
 * <li>
 *   Signature #3 - specifies that myName is an optional key and will return all registered data maps
 *   associated with the myName outcome key in an IList object. If no data map is associated with the
 *   myName outcome key, null will be returned. Null will never be passed as the parameter, the worst
 *   case scenario will be a list with a size of 1 that is empty i.e. no maps were registered.
 * </li><br>
 * </ul>
 * <b>Configuration / Data XML</b>
 * <br>
 * If an optional input outcome key is marked by this annotation and it is defined in the game data
 * XML model, then the outcome key must have a required value of <b>false</b>.
 * @see Outcome
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface OptionalOutcome
{
    String[] value();
}
