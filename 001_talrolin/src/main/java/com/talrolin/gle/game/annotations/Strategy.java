package com.talrolin.gle.game.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Use this annotation to identify your component's strategy data dependencies. This annotation
 * specifies which strategy key a component requires. If a strategy key is marked with this
 * annotation and there is no strategy key defined in the game data model, during loading
 * an {@link com.talrolin.gle.exception.InputMappingRtException InputMappingRtException} will be
 * thrown.
 * <br><br>
 * <b>Component attribute requirements.</b>
 * <br><br>
 * Strategy data dependencies needs to be set with the following signature:
 * <br>
 * 1) void setMyName(IStrategyWrapper myName);<br>
 * 2) void setMyName(IStrategyWrapper[] myName);<br>
 * 3) void setMyName(IList&lt;IStrategyWrapper&gt; myNames);
 * <ul>
 * <li>
 *   Signature #1 - specifies that myName is a required key and will return the object associated
 *   with the myName strategy key. If the strategy did not contain the required
 *   myName value, an {@link com.talrolin.gle.exception.InputMappingRtException InputMappingRtException}
 *   will be thrown.
 * </li><br>
 * <li>
 *   Signature #2 - specifies that myName is a required key and will return all registered strategy
 *   data maps associated with the myName strategy key in an array. If the strategy did not contain
 *   the required myName value, an {@link com.talrolin.gle.exception.InputMappingRtException
 *   InputMappingRtException} will be thrown.
 * </li><br>
 * <li>
 *   Signature #3 - specifies that myName is a required key and will return all registered strategy
 *   data maps associated with the myName strategy key in an IList object. If the strategy did not
 *   contain the required myName value, an {@link com.talrolin.gle.exception.InputMappingRtException
 *   InputMappingRtException} will be thrown. If a list is returned, it will never be null.
 * </li><br>
 * </ul>
 * <br>
 * <b>Configuration / Data XML</b>
 * <br>
 * If a strategy key is marked by this annotation and it is defined in the game data XML, then
 * the strategy key must have a required value of <b>true</b>.
 * @see OptionalStrategy
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Strategy
{
    String[] value();
}
