/*
 * ApiResult variant that carries the exception raised while making a call, in place of a response.
 */
package com.tellerix.plugzy.data.remote.api;

import kotlin.jvm.internal.Intrinsics;

public final class ExceptionResult<T> implements ApiResult<T> {
    public final Exception exception;

    public ExceptionResult(Exception exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExceptionResult)) return false;
        ExceptionResult other = (ExceptionResult) o;
        // Throwable does not override equals, so unless the exception class does, two results
        // match only when they hold the very same exception object.
        if (!Intrinsics.areEqual(exception, other.exception)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Exception(exception=" + exception + ")";
    }
}
