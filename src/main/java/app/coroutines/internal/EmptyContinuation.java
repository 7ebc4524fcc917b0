/*
 * Supplies one shared continuation for callers that must pass a continuation but need neither a
 * context nor a result back.
 */
package app.coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.EmptyCoroutineContext;

/** A continuation with an empty context that ignores every result. */
public final class EmptyContinuation implements Continuation {

    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    public static final EmptyCoroutineContext EMPTY_CONTEXT = EmptyCoroutineContext.INSTANCE;

    @Override
    public final CoroutineContext getContext() {
        return EMPTY_CONTEXT;
    }

    /**
     * The empty body drops success values and failures alike, so no exception surfaces here.
     */
    @Override
    public final void resumeWith(Object o) {
    }
}
