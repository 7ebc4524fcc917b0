package app.coroutines.internal;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/** A flow collector that ignores every emitted value. */
public final class NoopFlowCollector implements kotlinx.coroutines.flow.FlowCollector {
    public static final NoopFlowCollector INSTANCE = new NoopFlowCollector();

    /**
     * Every value is discarded, and Unit.INSTANCE is returned each time.
     */
    @Override
    public final Object emit(Object obj, Continuation c) {
        return Unit.INSTANCE;
    }
}
