package com.talrolin.gle.game.data.wrapper;

/**
 * This interface represents the input as a wrapped object. This input will
 * contain the data sent to the game by the game provider. 
 */
public interface IInputWrapper extends IWrapper {

}
