package com.talrolin.gle.game.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Use this annotation to identify your component's client data dependencies. This annotation
 * specifies which client input key a component requires. If a client input key is marked with
 * this annotation and there is no client input key defined in the game data model, during loading
 * an {@link com.talrolin.gle.exception.InputMappingRtException InputMappingRtException} will be
 * thrown.
 * <br><br>
 * <b>Component attribute requirements.</b>
 * <br><br>
 * Client data dependencies needs to be set with the following signature:
 * <br>
 * 1) void setMyName(IClientWrapper myName);<br>
 * 2) void setMyName(IClientWrapper[] myName);<br>
 * 3) void setMyName(IList&lt;IClientWrapper&gt; myNames);
 * <ul>
 * <li>
 *   Signature #1 - specifies that myName is a required key and will return the object associated
 *   with the myName client input key. If the client did not pass the required myName value, an
 *   {@link com.talrolin.gle.exception.InputMappingRtException InputMappingRtException} will be thrown.
 * </li><br>
 * <li>
 *   Signature #2 - specifies that myName is a required key and will return all registered client
 *   data maps associated with the myName client key in an array. If the client did not pass the
 *   required myName value, an {@link com.talrolin.gle.exception.InputMappingRtException
 *   InputMappingRtException} will be thrown.
 * </li><br>
 * <li>
 *   Signature #3 - specifies that myName is a required key and will return all registered client
 *   data maps associated with the myName client key in an IList object. If the client did not pass
 *   the required myName value, an {@link com.talrolin.gle.exception.InputMappingRtException
 *   InputMappingRtException} will be thrown. If a list is returned, it will never be null.
 * </li><br>
 * </ul>
 * <br>
 * <b>Configuration / Data XML</b>
 * <br>
 * If a client input key is marked by this annotation and it is defined in the game data XML, then
 * the client input key must have a required value of <b>true</b>.
 * @see OptionalClient
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Client
{
    String[] value();
}
