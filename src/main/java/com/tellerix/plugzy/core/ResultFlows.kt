package com.tellerix.plugzy.core

import app.flow.TransformingCollector
import com.tellerix.plugzy.data.remote.api.ApiResult
import common.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// The result flows' operators: each runs its action on what it takes from a result, then passes
// the result on (app.flow.TransformingCollector of the given type).

private fun <T> Flow<T>.through(type: Int, action: suspend (Any?) -> Unit): Flow<T> =
    flow { this@through.collect(TransformingCollector(this, action, type)) }

/** The message of each failure or exception. */
fun <D> Flow<ApiResult<D>>.onError(action: suspend (String?) -> Unit): Flow<ApiResult<D>> =
    through(0) { action(it as String?) }

/** The status of each result: loading, success, failure or exception. */
fun <D> Flow<ApiResult<D>>.onResult(action: suspend (Status) -> Unit): Flow<ApiResult<D>> =
    through(1) { action(it as Status) }

/** The data of each success. */
@Suppress("UNCHECKED_CAST")
fun <D> Flow<ApiResult<D>>.onSuccess(action: suspend (D) -> Unit): Flow<ApiResult<D>> =
    through(2) { action(it as D) }

/** Each result as it is. */
@Suppress("UNCHECKED_CAST")
fun <D> Flow<ApiResult<D>>.handleStatus(action: suspend (ApiResult<D>) -> Unit): Flow<ApiResult<D>> =
    through(3) { action(it as ApiResult<D>) }
