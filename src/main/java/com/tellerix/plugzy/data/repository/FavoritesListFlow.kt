/*
 * Loads the favorites list for the given request body as a cold flow: a loading marker, then one
 * result built from the response or from any exception thrown along the way.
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
import request.ListRequest
import repository.StationRepositoryImpl
import app.response.FavoriteItem

fun favoritesListFlow(repository: StationRepositoryImpl, favoriteBody: ListRequest): Flow<ApiResult<List<FavoriteItem>>> = flow {
    emit(LoadingResult)
    val favoritesListResult: ApiResult<List<FavoriteItem>> = try {
        // Only the call moves to the IO dispatcher; the built result is returned out so emission
        // happens back in the collector's context.
        withContext(Dispatchers.IO) {
            val response = repository.service.getFavoritesList(favoriteBody)
            if (response.isSuccessful) {
                SuccessResult(response.body!!, response.message!!)
            } else {
                FailureResult(response.body, response.message!!)
            }
        }
    } catch (e: Exception) {
        ExceptionResult(e)
    }
    emit(favoritesListResult)
}
