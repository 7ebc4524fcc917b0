package app.coroutines.internal;

import core.CallbackResult;

import coroutines.Resumable;

/** A flow collector that ignores every emitted value. */
public final class NoopFlowCollector implements kotlinx.coroutines.flow.e_2 {
    public static final NoopFlowCollector INSTANCE = new NoopFlowCollector();

    /**
     * Every value is discarded, and CallbackResult.INSTANCE is returned each time.
     */
    @Override
    public final Object emit(Object obj, Resumable c) {
        return CallbackResult.INSTANCE;
    }
}
