/*
 * Requests the detail of one station by id and streams the outcome as a cold flow: a loading
 * marker, then one result holding the detail, the failure or the exception.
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
import app.response.StationDetailResponse

fun stationDetailFlow(repository: StationRepositoryImpl, stationId: String): Flow<ApiResult<StationDetailResponse>> = flow {
    emit(LoadingResult)
    val stationDetailResult: ApiResult<StationDetailResponse> = try {
        withContext(Dispatchers.IO) {
            val response = repository.service.getStationDetail(stationId)
            if (response.isSuccessful) {
                // A null body or message on a successful response throws here and surfaces as an
                // ExceptionResult through the catch below.
                SuccessResult(response.body!!, response.message!!)
            } else {
              FailureResult(response.body, response.message!!)
            }
        }
    } catch (e: Exception) {
        ExceptionResult(e)
    }
    emit(stationDetailResult)
}
