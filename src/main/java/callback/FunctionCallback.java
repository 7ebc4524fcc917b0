package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A lambda expression of a layout (e.g. onLoginOrRegister), handed to its binding with its id. */
public final class FunctionCallback implements Function0<Unit> {
    public final InvokeCallback listener;
    public final int sourceId;

    public FunctionCallback(InvokeCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        listener._internalCallbackInvoke(sourceId);
        return Unit.INSTANCE;
    }
}
