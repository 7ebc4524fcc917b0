package app.coroutines.internal;

import kotlin.coroutines.Continuation;

/**
 * Slot that can be allocated for [SlotPool].
 */
public abstract class Slot {

    /**
     * Attempts to allocate slot. It returns `true` if allocated successfully,
     * or `false` otherwise.
     */
    public abstract boolean tryAcquire(SlotPool pool);

    /**
     * Frees allocated slot and returns an array of continuations
     * that [SlotPool] resumes afterwards; entries may be null.
     */
    public abstract Continuation[] free(SlotPool pool);
}
