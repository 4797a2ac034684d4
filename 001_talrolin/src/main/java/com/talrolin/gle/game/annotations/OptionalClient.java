package com.talrolin.gle.game.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Use this annotation to identify your component's optional client data dependencies. This
 * annotation specifies which optional client input key a component requires. If an optional
 * client input key is marked with this annotation, but there is no client data map registered
 * for
 *
 * the client input key, a null object will be returned.
 * <br><br>
 * <b>Component attribute requirements.</b>
 * <br><br>
 * Optional client input data dependencies needs to be set with the following signature:<br>
 * 1) void setMyName(IClientWrapper myName);<br>
 * 2) void setMyName(IClientWrapper[] myName);<br>
 * 3) void setMyName(IList&lt;IClientWrapper&gt; myNames);
 * <ul>
 * <li>
 *   Signature #1 - specifies that myName is an optional key and will return the object associated
 *   with the myName client input key. If no client data map is associated with the myName client
 *   key, null will be returned.
 * </li><br>
 * <li>
 *   Signature #2 - specifies that myName is an optional key and will return all registered client
 *   data maps associated with the myName client key in an array. If no client data map is associated
 *   with the myName client key, null will be returned.
 * </li><br>
 * <li>
 *   Signature #3 - specifies that myName is an optional key and will return all registered client
 *   data maps associated with the myName client key in an IList object. If no client data map is
 *   associated with the myName client key, null will be returned. Null will never be passed as
 *   the parameter, the worst case scenario will be a list with a size of 1 that is empty i.e. no
 *   maps were registered.
 * </li><br>
 * </ul>
 * <b>Configuration / Data XML</b>
 * <br>
 * If an optional input client key is marked by this annotation and it is defined in the game data
 * XML model, then the client input key must have a required value of <b>false</b>.
 * @see Client
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface OptionalClient
{
    String[] value();
}
