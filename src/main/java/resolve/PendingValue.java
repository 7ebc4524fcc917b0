package resolve;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Combines KProperty and Function0 with an accessor for the held value.
 */
public interface PendingValue extends KProperty, Function0 {
    Object get();
}
