package com.talrolin.gle.io.outcome.merger;

public class OutcomeMergerBuilder
{
	public static final OutcomeMergerBuilder INSTANCE = new OutcomeMergerBuilder();
	private IOutcomeMerger merger = new VerifyOutcomeMerger();
	
	/**
	 * Each set wraps the prior merger, so merge runs Verify, then OutcomeMerger, then
	 * SignedOutcomeMerger.
	 */
	private OutcomeMergerBuilder()
	{		
		merger = new OutcomeMerger().set(merger); //handled after Verify Outcome Merger
		merger = new SignedOutcomeMerger().set(merger); //handle last, top level
	}
	
	public IOutcomeMerger getMerger()
	{
		return merger;
	}
}
