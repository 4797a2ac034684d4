package com.talrolin.gle.game.component;

/**
 * Base interface for all components that need to obtain resources from
 * xml data. This component type should always override the
 * {@link IStageComponent#load load} method and call your service to obtain any additional
 * resources from xml required by your game.
 */
public interface IDependencyComponent extends IStageComponent
{

}
