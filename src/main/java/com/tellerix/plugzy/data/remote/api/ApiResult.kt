package com.tellerix.plugzy.data.remote.api

/**
 * Result of an API call: success, failure, exception or loading.
 */
interface ApiResult<out T>
