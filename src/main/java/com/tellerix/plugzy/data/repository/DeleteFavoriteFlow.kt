/*
 * Sends one delete-favorite request for the given station and streams its outcome: loading first,
 * then a single SuccessResult, FailureResult or ExceptionResult.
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

fun deleteFavoriteFlow(repository: StationRepositoryImpl, stationId: String): Flow<ApiResult<Any>> = flow {
    emit(LoadingResult)
    val deleteFavoriteResult: ApiResult<Any> = try {
        withContext(Dispatchers.IO) {
            val response = repository.service.deleteFavorite(stationId)
            if (response.isSuccessful) {
                SuccessResult(response.body!!, response.message!!)
            } else {
              // A failed response may carry a null body, which FailureResult keeps, but a null
              // message still throws and ends as an ExceptionResult.
              FailureResult(response.body, response.message!!)
            }
        }
    } catch (e: Exception) {
        ExceptionResult(e)
    }
    // Emitted here rather than inside withContext so the flow emits from its collector's context.
    emit(deleteFavoriteResult)
}
