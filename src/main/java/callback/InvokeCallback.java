package callback;

import kotlin.Unit;

/** A binding that runs the lambda expressions (no arguments) of its layout. */
public interface InvokeCallback {
    Unit _internalCallbackInvoke(int sourceId);
}
