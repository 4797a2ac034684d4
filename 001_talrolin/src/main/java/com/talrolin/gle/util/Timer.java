package com.talrolin.gle.util;

/**
 * Simple profiler for checking speed of modules. 
 */
public class Timer {

	private long start;
	
	public Timer() {
	}

	public Timer start() {
		start = System.nanoTime();
		return this;
	}
	
	/**
	 * Returns whole milliseconds since start(), truncated, so start() must be called first.
	 */
	public long stop() {
		return (System.nanoTime() - start) / 1000000L;
	}
}
