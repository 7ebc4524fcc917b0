/*
 * Fetches the brand list as a cold flow that emits a loading marker, then one result wrapping the
 * response or the exception that ended it. Nothing runs until the flow is collected.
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
import com.tellerix.plugzy.data.model.response.BrandResponse
import repository.StationRepositoryImpl

fun brandListFlow(repository: StationRepositoryImpl): Flow<ApiResult<List<BrandResponse>>> = flow {
    emit(LoadingResult)
    val brandListResult: ApiResult<List<BrandResponse>> = try {
        withContext(Dispatchers.IO) {
            val response = repository.service.getBrandList()
            if (response.isSuccessful) {
                // A successful response with a null body or message throws here, and the catch
                // below turns that into an ExceptionResult.
                SuccessResult(response.body!!, response.message!!)
            } else {
              FailureResult(response.body, response.message!!)
            }
        }
    } catch (e: Exception) {
        ExceptionResult(e)
    }
    emit(brandListResult)
}
