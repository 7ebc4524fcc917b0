/*
 * Side-effect operators for ApiResult flows: each runs its action and then re-emits the same item
 * unchanged.
 */
package com.tellerix.plugzy.util.extensions

import com.tellerix.plugzy.data.remote.api.ApiResult
import com.tellerix.plugzy.data.remote.api.FailureResult
import com.tellerix.plugzy.data.remote.api.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/**
 * Runs the action for every result.
 */
fun <T> Flow<ApiResult<T>>.doOnStatusChanged(
    action: suspend (apiCall: ApiResult<T>) -> Unit,
): Flow<ApiResult<T>> = transform {
    action(it)
    emit(it)
}

fun <T> Flow<ApiResult<T>>.doOnSuccess(
    action: suspend (apiCall: ApiResult<T>) -> Unit,
): Flow<ApiResult<T>> = transform {
    // Results other than SuccessResult pass through without running the action.
    if (it is SuccessResult) {
        action(it)
    }
    emit(it)
}

fun <T> Flow<ApiResult<T>>.doOnError(
    action: suspend (apiResult: ApiResult<T>) -> Unit,
): Flow<ApiResult<T>> = transform {
    if (it is FailureResult) {
        // Because the action runs before emit, an exception thrown here ends the flow before this
        // result is emitted.
        action(it)
    }
    emit(it)
}
