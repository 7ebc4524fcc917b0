package com.tellerix.plugzy.data.repository

import com.tellerix.plugzy.data.remote.api.ApiResult
import com.tellerix.plugzy.data.remote.api.FailureResult
import com.tellerix.plugzy.data.remote.api.SuccessResult

internal suspend fun UserRepositoryImpl.deleteProfileResult(): ApiResult<Any> {
    val response = userService.deleteProfile()
    return if (response.isSuccessful()) {
        // A successful response must carry both data and message; a null in either throws here.
        SuccessResult(response.data!!, response.message!!)
    } else {
        FailureResult(response.data, response.message!!)
    }
}
