/*
 * ApiResult variant for an unsuccessful response, holding an optional payload of the result type
 * and a message; equality and hashing use both fields.
 */
package com.tellerix.plugzy.data.remote.api;

import kotlin.jvm.internal.Intrinsics;

public final class FailureResult<T> implements ApiResult<T> {
    public final T data;
    public final String message;

    public FailureResult(T data, String message) {
        this.data = data;
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FailureResult)) return false;
        FailureResult other = (FailureResult) o;
        Object otherData = other.data;
        if (!Intrinsics.areEqual(data, otherData)) return false;
        if (!Intrinsics.areEqual(message, other.message)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Object data = this.data;
        // The hash is 31 times the payload's hash, with a null payload counting as 0, plus the
        // message's hash; for example, null data and a message hashing to 5 give 5.
        int hash = (data == null ? 0 : data.hashCode()) * 31;
        return message.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Failure(data=" + data + ", message=" + message + ")";
    }
}
