package com.tellerix.plugzy.data.repository

import com.tellerix.plugzy.data.remote.api.ApiResult
import com.tellerix.plugzy.data.remote.api.FailureResult
import com.tellerix.plugzy.data.remote.api.SuccessResult
import request.UpdateProfileRequest

internal suspend fun UserRepositoryImpl.updateProfileResult(request: UpdateProfileRequest): ApiResult<Any> {
    val response = userService.updateProfile(request)
    return if (response.isSuccessful()) {
        // Success requires non-null data and message. A null one throws, and updateProfile emits
        // it as ExceptionResult.
        SuccessResult(response.data!!, response.message!!)
    } else {
        FailureResult(response.data, response.message!!)
    }
}
