package com.tellerix.plugzy.data.remote.api;

import coroutine.CoroutineContinuation;

import runtime.CallbackResult;

/**
 * Copies each emitted value into one header field of owner, chosen by headerKind.
 */
public final class HeaderUpdateCollector implements kotlinx.coroutines.flow.e_2 {
    // 0 = auth token, 1 = tenant id, anything else = FCM token
    public final int headerKind;

    public final NetworkInterceptor owner;

    /**
     * The auth token and tenant id turn null into an empty string, but fcmToken stores null as
     * given.
     */
    public final CallbackResult applyValue(String value) {
        CallbackResult result = CallbackResult.INSTANCE;
        int kind = this.headerKind;
        NetworkInterceptor interceptor = owner;
        switch (kind) {
            case 0:
                interceptor.authToken.f(value == null ? "" : value);
                return result;
            case 1:
                interceptor.tenantId.f(value == null ? "" : value);
                return result;
            default:
                interceptor.fcmToken = value;
                return result;
        }
    }

    @Override
    public final Object emit(Object value, CoroutineContinuation continuation) {
        int kind = this.headerKind;
        CallbackResult result = CallbackResult.INSTANCE;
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
