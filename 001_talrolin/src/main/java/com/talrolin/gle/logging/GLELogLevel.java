/*
 * Levels a GLELogger can be set to, from DEBUG to OFF.
 */
package com.talrolin.gle.logging;

public enum GLELogLevel {
    DEBUG,
    WARNING,
    INFO,
    ERROR,
    OFF
}
