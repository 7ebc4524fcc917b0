package com.tellerix.plugzy.data.repository

import com.tellerix.plugzy.data.remote.api.ApiResult
import com.tellerix.plugzy.data.remote.api.ExceptionResult
import com.tellerix.plugzy.data.remote.api.LoadingResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

internal fun UserRepositoryImpl.getNotifications(): Flow<ApiResult<Any>> =
    flow {
        emit(LoadingResult)

        // Only the network call moves to IO. Emission stays in the collector's context, which flow
        // requires.
        val result = try {
            withContext(Dispatchers.IO) {
                getNotificationsResult()
            }
        } catch (exception: Exception) {
            ExceptionResult(exception)
        }

        emit(result)
    }
