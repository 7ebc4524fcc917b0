package resolve;

import function.Callback0;

/**
 * Combines Resolvable and Callback0 with an accessor for the held value.
 */
public interface PendingValue extends Resolvable, Callback0 {
    Object get();
}
