/*
 * Builds the response for card draws: when unique is set, each incoming value is read as a
 * zero-based position among the cards not yet drawn, so in-range positions always map to distinct
 * cards. RandomRemoval keeps the undrawn cards as a doubly linked list of inclusive Link ranges,
 * starting as the single range 0..deckSize-1. value() walks the ranges to the requested position,
 * then shrinks, splits or unlinks the range it lands in.
 */
package com.talrolin.gle.random.response.impl;

import com.talrolin.gle.random.IRandomNumber;
import com.talrolin.gle.random.impl.RandomNumber;

import java.math.BigDecimal;
import java.util.List;

public class RandomCardResponse extends RandomNumberResponse {

	public RandomCardResponse(String txnId, BigDecimal ticketValue, boolean unique, List<IRandomNumber> randoms, int deckSize) {
		super(txnId, ticketValue, unique);
		List<IRandomNumber> list = randoms;

		// Without unique the list is stored as given, so repeated values stay.
		if(unique) {
			list = handleUnique(list, deckSize);
		}
		setRandomNumbers(list);
	}

	/**
	 * Rewrites the given list in place, so it must support set; positions are resolved in list
	 * order because each draw changes what later positions refer to.
	 */
	private List<IRandomNumber> handleUnique(List<IRandomNumber> randoms, int deckSize) {
		RandomRemoval rr = new RandomRemoval(deckSize);

		long[] values = new long[randoms.size()];
		for(int i = 0; i < values.length; i++) {
			// E.g. deckSize 5 and values 2, 2: the first gives card 2 and leaves 0..1 and 3..4,
			// the second skips those two cards and gives card 3.
			values[i] = rr.value(randoms.get(i).getValue());
		}

		for(int i = 0; i < values.length; i++) {
			randoms.set(i, new RandomNumber(deckSize, values[i]));
		}
		return randoms;
	}
	
	private static class RandomRemoval {		
		
		private Link head;		
		
		public RandomRemoval(long deckSize) {
			head = new Link(0, deckSize - 1);
		}
		
		private void remove(Link link) {
			if(link == head) {
				Link next = head.next;
				head.next = null;
				if(next != null) {
					next.previous = null;
				}
				head = next;
			} else if(link.next == null) {
				link.previous.next = null;				
				link.previous = null;
			} else {
				link.previous.next = link.next;
				link.next.previous = link.previous;
				link.previous = null;
				link.next = null;
			}
		}		
		
		/**
		 * Returns -1 when index is not below the number of cards left.
		 */
		private long value(long index) {
			Link current = head;
			long hold = 0;
			long i = index;
			while(current != null) {
				hold = current.tail - current.head;
				// The position lies past this range, so skip its hold + 1 cards.
				if(i > hold) {
					current = current.next;
					i -= (hold + 1);						
				} else {  
					long value = i + current.head;
					if(i == 0 && hold == 0) {
						remove(current);
					} else if(i == 0) {
						current.head++;
					} else if(i == hold) {
						current.tail--;
					} else {
						// Card inside the range: keep head..value-1 here and link a new range
						// value+1..tail right after it.
						Link lnk = new Link(value + 1, current.tail, current, current.next);
						current.tail = value - 1;
						lnk.next = current.next;
						if(lnk.next != null) {
							lnk.next.previous = lnk;
						}
						lnk.previous = current;
						current.next = lnk;
					}
					return value;
				}					
			}	
			return -1;
		}
		
	}
	
	private static class Link {
		private long head;
		private long tail;
		private Link previous;
		private Link next;
		
		private Link(long head, long tail) {
			this.head = head;
			this.tail = tail;
		}
		
		private Link(long head, long tail, Link previous, Link next) {
			this(head, tail);
			this.next = previous;
			this.next = next;			
		}
		
	}
}
