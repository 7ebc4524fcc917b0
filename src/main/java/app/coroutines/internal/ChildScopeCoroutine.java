package app.coroutines.internal;

import coroutines.ExecutionContext;
import coroutines.Resumable;

import kotlinx.coroutines.internal.u_2;

public final class ChildScopeCoroutine extends u_2 {
    public ChildScopeCoroutine(Resumable continuation, ExecutionContext context) {
        super(continuation, context);
    }

    /**
     * Answers with n for the same throwable.
     */
    @Override
    public final boolean s(Throwable t) {
        return n(t);
    }
}
