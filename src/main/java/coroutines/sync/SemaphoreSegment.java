/*
 * Holds one linked segment of semaphore slots in a fixed-size atomic array whose size comes from
 * SemaphoreSymbols.segmentSize(). Cancelling a slot overwrites it with the cancelled token and
 * then notifies the base Segment.
 */
package coroutines.sync;

import continuations.ExecutionContext;

import internals.MarkerToken;
import internals.Segment;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Segment {
	/**
	 * slotCount reports the same size, so valid slot indices run from 0 to segmentSize() minus
	 * one.
	 */
	public final AtomicReferenceArray segmentSlots = new AtomicReferenceArray(SemaphoreSymbols.segmentSize());

	 public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
	      super(id, prev, pointers);
	   }
	
    @Override
    public int slotCount() {
        return SemaphoreSymbols.segmentSize();
     }
 
	@Override
	public void clearSlot(int index, Throwable cause, ExecutionContext context) {
		  MarkerToken cancelled = SemaphoreSymbols.cancelledToken();
	      this.getSegmentSlots().set(index, cancelled);
	      // This runs only after the cancelled token is stored, so the cleanup notice follows the
	      // write.
	      onSlotCleaned();
	}
	 
	public final AtomicReferenceArray getSegmentSlots() {
		return segmentSlots;
	}
	
	@Override
	   public String toString() {
	      return "SemaphoreSegment[id=" + this.id + ", hashCode=" + this.hashCode() + ']';
	   }
}
