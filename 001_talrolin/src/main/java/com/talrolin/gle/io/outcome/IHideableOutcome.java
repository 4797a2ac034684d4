/*
 * Marker type extending the outcome wrapper with no members of its own.
 */
package com.talrolin.gle.io.outcome;

import com.talrolin.gle.game.data.wrapper.IOutcomeWrapper;

public interface IHideableOutcome extends IOutcomeWrapper {
}
