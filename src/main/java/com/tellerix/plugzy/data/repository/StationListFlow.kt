/*
 * Loads stations matching the given request as a cold flow that emits a loading marker, then one
 * result; each collection issues a fresh request.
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
import com.tellerix.plugzy.data.model.response.StationListResponse
import request.StationListRequest
import repository.StationRepositoryImpl

fun stationListFlow(repository: StationRepositoryImpl, stationQuery: StationListRequest): Flow<ApiResult<List<StationListResponse>>> = flow {
    emit(LoadingResult)
    val stationListResult: ApiResult<List<StationListResponse>> = try {
        // The network call runs on the IO dispatcher while the flow emits outside it, since
        // emitting from another context breaks the flow's context rule.
        withContext(Dispatchers.IO) {
            val response = repository.service.getStationList(stationQuery)
            if (response.isSuccessful) {
                SuccessResult(response.body!!, response.message!!)
            } else {
               FailureResult(response.body, response.message!!)
            }
        }
    } catch (e: Exception) {
        // Covers exceptions from the call itself and from the non-null assertions above.
        ExceptionResult(e)
    }
    emit(stationListResult)
}
