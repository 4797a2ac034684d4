package com.talrolin.gle.game.component;

/**
 * Base interface for all game processor components.
 */
public interface IProcessorComponent extends IStageComponent
{

}
