/*
 * Wraps a continuation in a scope coroutine that cancels itself whenever one of its children is
 * cancelled.
 */
package app.coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ChildScopeCoroutine extends ScopeCoroutine {
    public ChildScopeCoroutine(Continuation continuation, CoroutineContext context) {
        // The superclass takes the context first, so the two arguments are passed in the reverse
        // of this constructor's order.
        super(context, continuation);
    }

    /**
     * Answers with cancelCoroutine for the same throwable.
     */
    @Override
    public final boolean childCancelled(Throwable t) {
        return cancelCoroutine(t);
    }
}
