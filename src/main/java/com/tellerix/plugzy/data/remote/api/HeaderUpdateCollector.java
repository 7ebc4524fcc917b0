/*
 * Flow collector that writes each emitted string into one piece of header state on a
 * NetworkInterceptor, chosen by headerKind: the auth token flow, the tenant id flow or the plain
 * FCM token field. One instance serves one kind, and emit hands every value to applyValue without
 * suspending.
 */
package com.tellerix.plugzy.data.remote.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HeaderUpdateCollector implements kotlinx.coroutines.flow.FlowCollector {
    // 0 = auth token, 1 = tenant id, anything else = FCM token
    public final int headerKind;

    public final NetworkInterceptor owner;

    /**
     * A null becomes an empty string for the two state flows, while the FCM token field stores
     * null as it is.
     */
    public final Unit applyValue(String value) {
        Unit result = Unit.INSTANCE;
        int kind = this.headerKind;
        NetworkInterceptor interceptor = owner;
        switch (kind) {
            case 0:
                interceptor.authToken.setValue(value == null ? "" : value);
                return result;
            case 1:
                interceptor.tenantId.setValue(value == null ? "" : value);
                return result;
            default:
                interceptor.fcmToken = value;
                return result;
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.headerKind;
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    applyValue((String) value);
                    return result;
                }
            case 1:
                {
                    applyValue((String) value);
                    return result;
                }
            default:
                {
                    applyValue((String) value);
                    return result;
                }
        }
    }

    public HeaderUpdateCollector(NetworkInterceptor owner, int headerKind) {
        this.headerKind = headerKind;
        this.owner = owner;
    }
}
