package com.tellerix.plugzy.data.repository

import com.tellerix.plugzy.data.remote.api.ApiResult
import com.tellerix.plugzy.data.remote.api.ExceptionResult
import com.tellerix.plugzy.data.remote.api.LoadingResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import request.UpdateProfileRequest

internal fun UserRepositoryImpl.updateProfile(request: UpdateProfileRequest): Flow<ApiResult<Any>> =
    flow {
        // Loading is emitted before the call starts. Any exception from the IO call, including a
        // null payload, becomes ExceptionResult.
        emit(LoadingResult)

        val result = try {
            withContext(Dispatchers.IO) {
                updateProfileResult(request)
            }
        } catch (exception: Exception) {
            ExceptionResult(exception)
        }

        emit(result)
    }
