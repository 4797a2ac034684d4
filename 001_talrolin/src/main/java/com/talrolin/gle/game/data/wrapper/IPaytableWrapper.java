package com.talrolin.gle.game.data.wrapper;

/**
 * This interface is used to wrap JAXB classes that hosts specific paylines.
 * 
 */
public interface IPaytableWrapper extends IWrapper {

}
