package com.tellerix.plugzy.data.repository

import com.tellerix.plugzy.data.remote.api.ApiResult
import com.tellerix.plugzy.data.remote.api.ExceptionResult
import com.tellerix.plugzy.data.remote.api.LoadingResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

internal fun UserRepositoryImpl.deleteProfile(): Flow<ApiResult<Any>> =
    flow {
        // Loading always goes out first, then exactly one result. Any exception, including a null
        // payload, becomes ExceptionResult.
        emit(LoadingResult)

        val result = try {
            withContext(Dispatchers.IO) {
                deleteProfileResult()
            }
        } catch (exception: Exception) {
            ExceptionResult(exception)
        }

        emit(result)
    }
