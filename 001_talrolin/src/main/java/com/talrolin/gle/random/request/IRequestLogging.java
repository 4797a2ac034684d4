package com.talrolin.gle.random.request;

/**
 * This interface is used to enable logging for the related request.
 */
public interface IRequestLogging {
    /**
     * If set to true, then logging will occur for this random request to indicate the
     * random value(s) that were retrieved.
     */
    public void setLogging(boolean logging);

    /**
     * Returns the flag given to setLogging.
     */
    public boolean isLogging();
}
