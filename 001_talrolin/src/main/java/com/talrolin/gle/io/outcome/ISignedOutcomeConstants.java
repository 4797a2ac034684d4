/*
 * Declares three string constants naming the signed outcome, its signature and the signed data.
 */
package com.talrolin.gle.io.outcome;

public interface ISignedOutcomeConstants {
    public static final String SIGNED_OUTCOME = "SignedOutcome";
    public static final String SIGNATURE = "Signature";
    public static final String SIGNED_DATA = "SignedData";
}
