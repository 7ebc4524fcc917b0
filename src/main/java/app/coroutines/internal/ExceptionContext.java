/*
 * Pairs a coroutine context with a throwable: get, fold, plus and minusKey all forward to the
 * wrapped context. Their results therefore never include this wrapper, and the cause can be read
 * only through the field.
 */
package app.coroutines.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

import kotlin.jvm.functions.Function2;

/**
 * A context that delegates every operation to another context
 * and keeps the exception it was created with.
 */
public final class ExceptionContext implements CoroutineContext {

    public final CoroutineContext context;

    public final Throwable cause;

    /**
     * Neither argument is checked, so a null context fails only when the first delegated call is
     * made.
     */
    public ExceptionContext(CoroutineContext context, Throwable cause) {
        this.cause = cause;
        this.context = context;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return context.minusKey(key);
    }

    @Override
    public final Element get(Key key) {
        return context.get(key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return context.fold(initial, operation);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }
}
