package com.talrolin.gle.game.data.wrapper;

/**
 * This interface is used to wrap jxb classes that hosts specific paylines.
 * 
 */
public interface IPaytableWrapper extends IWrapper {

}
