package com.tellerix.plugzy.data.repository

import com.tellerix.plugzy.data.remote.api.ApiResult
import com.tellerix.plugzy.data.remote.api.FailureResult
import com.tellerix.plugzy.data.remote.api.SuccessResult

internal suspend fun UserRepositoryImpl.getNotificationsResult(): ApiResult<Any> {
    val response = userService.getNotifications()
    return if (response.isSuccessful()) {
        // Success requires non-null data and message. Failure tolerates null data but not a null
        // message.
        SuccessResult(response.data!!, response.message!!)
    } else {
        FailureResult(response.data, response.message!!)
    }
}
