package com.tellerix.plugzy.data.remote.api;

/**
 * Result of an API call: success, failure, exception or loading.
 */
public interface ApiResult {
}
