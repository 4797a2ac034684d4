/*
 * Enum of three outcome kinds, with no fields or methods.
 */
package com.talrolin.gle.io.outcome;

public enum OutcomeType {
    OUTCOME,
    PREVIOUS_OUTCOME,
    PARTIAL_OUTCOME
}
