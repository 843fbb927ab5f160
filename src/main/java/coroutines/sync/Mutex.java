/*
 * Declares a lock that takes an owner and a continuation and returns an Object, plus a static
 * helper that fills in a default owner before calling unlock.
 */
package coroutines.sync;

import continuations.Continuation;

public interface Mutex {
    Object lock(Object owner, Continuation continuation);
   
    boolean isLocked();
    
    void unlock(Object owner);
	
	public abstract class MutexDefaults {
	   // Applies the default owner (null) when bit 0 of the mask is set.
	   public static void unlock(Mutex mutex, Object owner, int i , Object thisObj) {
		   	  // A non-null receiver object stands for a super call, which this helper rejects.
		   	  if (thisObj != null) {
		   	         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unlock");
		   	      }
		   	      
		   	      if ((i & 1) != 0) {
		   	         owner = null;
		   	      }

		   	      mutex.unlock(owner);
	   }
	}
}
