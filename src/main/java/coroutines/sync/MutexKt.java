/*
 * Holds marker tokens and factory methods that build MutexImpl instances, including an overload
 * that takes its locked flag from a default mask.
 */
package coroutines.sync;

import internals.MarkerToken;

public abstract class MutexKt {
    public static final MarkerToken NO_OWNER = new MarkerToken("NO_OWNER");
    public static final MarkerToken ALREADY_LOCKED_BY_OWNER;

    
    /**
     * The result is always a new MutexImpl in the requested state.
     */
    public static final Mutex createMutex(final boolean locked) {
        return (Mutex)(new MutexImpl(locked));
     }

     // Applies the default (unlocked) when bit 0 of the mask is set.
     public static Mutex createMutex(boolean locked, int mask, Object unused) {
        // For example, mask 1 with locked true gives an unlocked mutex, while mask 0 keeps the
        // caller's value.
        if ((mask & 1) != 0) {
           locked = false;
        }

        return createMutex(locked);
     }	

	public static final MarkerToken getNoOwner() {
		return NO_OWNER;
	}
	
	static {
		ALREADY_LOCKED_BY_OWNER = new MarkerToken("ALREADY_LOCKED_BY_OWNER");
	}
}
