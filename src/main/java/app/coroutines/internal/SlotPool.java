package app.coroutines.internal;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/** A state-backed class that manages [Slot] allocation. */
public abstract class SlotPool {

    /**
     * Null until the first acquire; it only grows, by doubling, and never shrinks.
     */
    public Slot[] slots;

    public int allocatedCount;

    /**
     * Search start for the next acquire; wraps to 0 at the array end.
     */
    public int nextIndex;

    /** Creates a new slot. */
    public abstract Slot newSlot();

    /** Creates the initial array of slots. */
    public abstract Slot[] newSlotArray();

    /** Takes a free slot, doubling the array when every slot is in use. */
    public final Slot acquire() {
        synchronized (this) {
            Slot[] a = slots;
            if (a == null) {
                // newSlotArray must return a non-empty array: length 0 would fail at a[i] and
                // would double to 0.
                a = newSlotArray();
                slots = a;
            } else if (allocatedCount >= a.length) {
                Slot[] r = Arrays.copyOf(a, a.length * 2);
                Intrinsics.checkNotNullExpressionValue(r, "copyOf(this, newSize)");
                a = r;
                slots = a;
            }
            int i = nextIndex;
            Slot slot;
            // Ends only because allocatedCount is below the length, which relies on tryAcquire
            // succeeding for some slot not held.
            while (true) {
                slot = a[i];
                if (slot == null) {
                    slot = newSlot();
                    a[i] = slot;
                }
                if (++i >= a.length) i = 0;
                if (slot.tryAcquire(this)) break;
            }
            nextIndex = i;
            allocatedCount++;
            return slot;
        }
    }

    /** Frees the slot and resumes the continuations it hands back. */
    public final void release(Slot slot) {
        Continuation[] resumes;
        synchronized (this) {
            allocatedCount--;
            // Once nothing is held, searches restart at index 0.
            if (allocatedCount == 0) nextIndex = 0;
            resumes = slot.free(this);
        }

        // Resumed outside the lock, so resumed code never runs while this pool's lock is held;
        // null entries are skipped.
        for (Continuation cont : resumes) {
            if (cont != null) cont.resumeWith(Unit.INSTANCE);
        }
    }
}
