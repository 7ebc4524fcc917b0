/*
 * Sends one add-favorite request for a station and reports it as a cold flow: a loading marker
 * first, then exactly one success, failure or exception result. Each collection repeats the
 * request.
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
import repository.StationRepositoryImpl

fun addFavoriteFlow(repository: StationRepositoryImpl, stationId: String): Flow<ApiResult<Any>> = flow {
    emit(LoadingResult)
    val addFavoriteResult: ApiResult<Any> = try {
        // The request runs on the IO dispatcher, but emitting stays outside withContext, as a flow
        // must emit from its collector's context.
        withContext(Dispatchers.IO) {
            val response = repository.service.addFavorite(stationId)
            if (response.isSuccessful) {
                SuccessResult(response.body!!, response.message!!)
            } else {
              FailureResult(response.body, response.message!!)
            }
        }
    } catch (e: Exception) {
        ExceptionResult(e)
    }
    emit(addFavoriteResult)
}
