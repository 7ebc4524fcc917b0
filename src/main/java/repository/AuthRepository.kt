package repository

import app.response.AuthResponse
import app.response.OtpResponse
import app.response.TokenResponse
import com.tellerix.plugzy.data.remote.api.ApiResult
import entity.TokenEntity
import kotlinx.coroutines.flow.Flow
import request.AuthRequest
import request.OtpRequest

/**
 * Sign-in calls of the backend (each a Flow: loading, then one result) and the stored tokens.
 */
interface AuthRepository {

    fun authorize(request: AuthRequest): Flow<ApiResult<AuthResponse>>

    fun refreshAccessToken(refreshToken: String): Flow<ApiResult<TokenResponse>>

    fun sendOtp(request: OtpRequest): Flow<ApiResult<OtpResponse>>

    suspend fun saveTokens(tokenEntity: TokenEntity)

    suspend fun clearTokens()

    suspend fun isAccessTokenAvailable(): Boolean
}
