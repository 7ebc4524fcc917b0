/*
 * Wraps three auth network calls as cold flows and passes token storage to the injected DAO. Each
 * network flow emits LoadingResult, runs the service call on the IO dispatcher, and maps the
 * response to SuccessResult or FailureResult, with any thrown Exception caught into
 * ExceptionResult. The token methods are plain suspend calls on the DAO.
 */
package com.tellerix.plugzy.data.repository

import com.tellerix.plugzy.data.remote.api.ApiNamespace
import com.tellerix.plugzy.data.remote.api.ApiResult
import com.tellerix.plugzy.data.remote.api.ExceptionResult
import com.tellerix.plugzy.data.remote.api.FailureResult
import com.tellerix.plugzy.data.remote.api.LoadingResult
import com.tellerix.plugzy.data.remote.api.SuccessResult
import app.database.TokenDao
import repository.AuthRepository
import app.response.AuthResponse
import app.response.OtpResponse
import app.response.TokenResponse
import entity.TokenEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import request.AuthRequest
import request.OtpRequest
import request.RefreshTokenRequest
import service.AuthService

class AuthRepositoryImpl(val authDao: TokenDao,private val authService: AuthService,apiNamespace: ApiNamespace) : AuthRepository {

    // Emits loading first, then the mapped response or the caught exception.
    override fun authorize(request: AuthRequest): Flow<ApiResult<AuthResponse>> = flow {
        emit(LoadingResult)
        val result: ApiResult<AuthResponse> = try {
            // Only the service call runs on IO. The result is emitted after withContext returns,
            // because a flow may not emit from another context.
            withContext(Dispatchers.IO) {
                val response = authService.authorize(request)
                if (response.success) {
                    // Success needs non-null data and message; a null in either throws inside the
                    // try and is emitted as ExceptionResult.
                    SuccessResult(response.data!!, response.message!!)
                } else {
                    // On failure, data may be null but the message must still be present.
                    FailureResult(response.data, response.message!!)
                }
            }
        } catch (e: Exception) {
            ExceptionResult(e)
        }
        emit(result)
    }

    override fun refreshAccessToken(refreshToken: String): Flow<ApiResult<TokenResponse>> = flow {
        emit(LoadingResult)
        val result: ApiResult<TokenResponse> = try {
            withContext(Dispatchers.IO) {
                // The raw refresh token string is wrapped in a RefreshTokenRequest before the
                // call.
                val response = authService.refreshAccessToken(request = RefreshTokenRequest(refreshToken))
                if (response.success) {
                    SuccessResult(response.data!!, response.message!!)
                } else {
                    FailureResult(response.data, response.message!!)
                }
            }
        } catch (e: Exception) {
            ExceptionResult(e)
        }
        emit(result)
    }

    override fun sendOtp(request: OtpRequest): Flow<ApiResult<OtpResponse>> = flow {
        emit(LoadingResult)
        val result: ApiResult<OtpResponse> = try {
            withContext(Dispatchers.IO) {
                val response = authService.sendOtp(request)
                if (response.success) {
                    SuccessResult(response.data!!, response.message!!)
                } else {
                    FailureResult(response.data, response.message!!)
                }
            }
        } catch (e: Exception) {
            ExceptionResult(e)
        }
        emit(result)
    }

    /**
     * How duplicates or conflicts are handled is left to the DAO's insert.
     */
    override suspend fun saveTokens(tokenEntity: TokenEntity) {
        authDao.insertToken(tokenEntity)
    }

    override suspend fun clearTokens(){
        authDao.clearTokens()
    }

    override suspend fun isAccessTokenAvailable(): Boolean {
        // Takes only the current value from the DAO flow. It returns true when a stored access
        // token is non-null.
        return authDao.getAccessToken().first() != null
    }
}
