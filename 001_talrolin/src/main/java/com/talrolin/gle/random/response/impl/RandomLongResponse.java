package com.talrolin.gle.random.response.impl;

import com.talrolin.gle.random.IRandomNumber;
import com.talrolin.gle.random.impl.RandomNumber;
import com.talrolin.util.collection.tree.LongSplayTree;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*****************************************************************************************************************
 * This class handles determining unique values.  In the constructor, if the unique
 * flag is set, unique numbers are determined and the response list has its elements replaced.
 * 
 * The algorithm used to do this is as follows.  An array of RNIndex objects is created and filled based on the
 * randoms List passed in.  The array is then sorted by the random number max, so numbers with the same
 * max are grouped together.
 * 
 * A Map holds one splay tree per unique name.  A value already present in its tree is moved on
 * to the next free value (modulo max) before being inserted.
 ******************************************************************************************************************/
public class RandomLongResponse extends RandomNumberResponse {
	
	public RandomLongResponse(String txnId, BigDecimal ticketValue, boolean unique, List<IRandomNumber> randoms) {
		super(txnId, ticketValue, unique);

		List<IRandomNumber> list = randoms;

		if(unique) {
			list = handleUnique(list);
		}
		
		setRandomNumbers(list);		
	}
	
	/**
	 * Entries that share a unique name must end with distinct values. A taken value steps up by
	 * one, wrapping at max, until it finds a free one. Example: with max 10 and values 9, 9, the
	 * second becomes 0.
	 */
	private List<IRandomNumber> handleUnique(List<IRandomNumber> randoms) {
		
		Map<String, LongSplayTree> map = new HashMap<String, LongSplayTree>();
		int size = randoms.size();
		RNIndex[] rni = new RNIndex[size];
		for(int i = 0; i < size; i++) {
			rni[i] = new RNIndex(i, randoms.get(i));
		}
		// Sorting by max groups entries that have the same max. RNIndex keeps the original
		// position so each result goes back to the right slot.
		Arrays.sort(rni, new RNIndexComparator());
		for(int i = 0; i < size; i++) {
			IRandomNumber r = rni[i].rn;
			long max = r.getMax();
			long value = r.getValue();
			String name = r.getUniqueName();
			LongSplayTree tree = map.get(name);
			if(tree == null) {
				tree = new LongSplayTree();
				map.put(name, tree);
			}
			// A name needs fewer entries than max, or this loop never finds a free value.
			while(tree.find(value) != null) {
				value = (value + 1) % max;
			}
			tree.insert(value);
			// Only entries whose value changed are replaced, and the rest stay the same object.
			if(value != r.getValue()) {
				randoms.set(rni[i].index, new RandomNumber(max, value, name));
			}
		}
		
		return randoms;
	}
	
	private class RNIndex {
		public IRandomNumber rn;
		public int index;
		public RNIndex(int index, IRandomNumber rn) {
			this.index = index;
			this.rn = rn;
		}
	}
	
	private class RNIndexComparator implements Comparator<RNIndex> {
		@Override
		public int compare(RNIndex arg0, RNIndex arg1) {
			return Long.compare(arg0.rn.getMax(), arg1.rn.getMax());
		}		
	}
	

}
