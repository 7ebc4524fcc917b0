package com.tellerix.plugzy.data.repository

import com.tellerix.plugzy.data.remote.api.ApiResult
import com.tellerix.plugzy.data.remote.api.ExceptionResult
import com.tellerix.plugzy.data.remote.api.LoadingResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import request.ContentRequest

internal fun UserRepositoryImpl.getContent(request: ContentRequest): Flow<ApiResult<Any>> =
    flow {
        emit(LoadingResult)

        // The request runs on Dispatchers.IO. Thrown exceptions become ExceptionResult, so
        // collectors see Loading followed by exactly one result.
        val result = try {
            withContext(Dispatchers.IO) {
                getContentResult(request)
            }
        } catch (exception: Exception) {
            ExceptionResult(exception)
        }

        emit(result)
    }
