package com.tellerix.plugzy.data.remote.api;

public final class LoadingResult implements ApiResult {
    /**
     * The only instance; with no equals override, equality is identity.
     */
    public static final LoadingResult INSTANCE = new LoadingResult();
}
