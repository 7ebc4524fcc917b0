package com.tellerix.plugzy.data.repository

import com.tellerix.plugzy.data.remote.api.ApiResult
import com.tellerix.plugzy.data.remote.api.FailureResult
import com.tellerix.plugzy.data.remote.api.SuccessResult
import request.ContentRequest

internal suspend fun UserRepositoryImpl.getContentResult(request: ContentRequest): ApiResult<Any> {
    val response = userService.getContent(request)
    return if (response.isSuccessful()) {
        // Success needs both data and message, and failure needs only message. A missing required
        // one throws.
        SuccessResult(response.data!!, response.message!!)
    } else {
        FailureResult(response.data, response.message!!)
    }
}
