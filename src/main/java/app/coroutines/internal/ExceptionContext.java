package app.coroutines.internal;

import coroutines.ContextElement;
import coroutines.ContextKey;
import coroutines.ExecutionContext;

import functions.BinaryFunction;

/**
 * A context that delegates every operation to another context
 * and keeps the exception it was created with.
 */
public final class ExceptionContext implements ExecutionContext {

    public final ExecutionContext context;

    /**
     * Stored only; none of the overrides below read it.
     */
    public final Throwable cause;

    public ExceptionContext(ExecutionContext context, Throwable cause) {
        this.cause = cause;
        this.context = context;
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return context.minusKey(key);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return context.get(key);
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        return context.fold(initial, operation);
    }

    /**
     * Returns the delegate's result, so the combined context no longer carries cause; minusKey
     * behaves the same way.
     */
    @Override
    public final ExecutionContext plus(ExecutionContext other) {
        return context.plus(other);
    }
}
