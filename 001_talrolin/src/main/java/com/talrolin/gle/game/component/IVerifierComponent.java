package com.talrolin.gle.game.component;

/**
 * Base interface for all card verification components. This component type
 * should always override the {@link IStageComponent#load load} method and call your
 * service to obtain any additional resources from xml required by your game.
 */
public interface IVerifierComponent extends IStageComponent
{

}
