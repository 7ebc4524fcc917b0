/*
 * Fetches the socket list and wraps it in a cold flow: loading first, then one success, failure or
 * exception result from a single request.
 */
package com.tellerix.plugzy.data.repository

import com.tellerix.plugzy.data.remote.api.ApiResult
import com.tellerix.plugzy.data.remote.api.ExceptionResult
import com.tellerix.plugzy.data.remote.api.FailureResult
import com.tellerix.plugzy.data.remote.api.LoadingResult
import com.tellerix.plugzy.data.remote.api.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.response.SocketListResponse
import repository.StationRepositoryImpl

fun socketListFlow(repository: StationRepositoryImpl): Flow<ApiResult<List<SocketListResponse>>> = flow {
    emit(LoadingResult)
    val socketListResult: ApiResult<List<SocketListResponse>> = try {
        // The request runs on the IO dispatcher; the result is returned, not emitted here, to keep
        // emission in the collector's context.
        withContext(Dispatchers.IO) {
            val response = repository.service.getSocketList()
            if (response.isSuccessful) {
                SuccessResult(response.body!!, response.message!!)
            } else {
               // Used for an unsuccessful response; its body may be null.
               FailureResult(response.body, response.message!!)
            }
        }
    } catch (e: Exception) {
        ExceptionResult(e)
    }
    emit(socketListResult)
}
