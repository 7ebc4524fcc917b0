/*
 * Runs a station search for the given query and exposes it as a cold flow that emits loading, then
 * exactly one result; collecting it twice sends the search twice.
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
import request.SearchStationRequest
import repository.StationRepositoryImpl
import app.response.SearchStationResponse

fun searchStationFlow(repository: StationRepositoryImpl, searchQuery: SearchStationRequest): Flow<ApiResult<List<SearchStationResponse>>> = flow {
    emit(LoadingResult)
    val searchStationResult: ApiResult<List<SearchStationResponse>> = try {
        withContext(Dispatchers.IO) {
            val response = repository.service.searchStation(searchQuery)
            if (response.isSuccessful) {
                // Both body and message must be non-null for a success; otherwise the
                // NullPointerException from the non-null assertion is caught below.
                SuccessResult(response.body!!, response.message!!)
            } else {
               FailureResult(response.body, response.message!!)
            }
        }
    } catch (e: Exception) {
        ExceptionResult(e)
    }
    // Second and last emission; collectors see loading, then this result.
    emit(searchStationResult)
}
