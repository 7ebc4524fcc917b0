package service

import app.response.AuthResponse
import app.response.OtpResponse
import app.response.TokenResponse
import request.AuthRequest
import request.OtpRequest
import request.RefreshTokenRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Sign-in calls. Business errors come back as success=false with a message key
 * (otp.wait.for.minute, otp.failed, otp.attempt.exceeded, refresh.token.not.valid).
 */
interface AuthService {

    @POST("auth/otp")
    suspend fun sendOtp(@Body request: OtpRequest): BaseResponse<OtpResponse>

    @POST("auth/authorize")
    suspend fun authorize(@Body request: AuthRequest): BaseResponse<AuthResponse>

    @POST("auth/refresh")
    suspend fun refreshAccessToken(@Body request: RefreshTokenRequest): BaseResponse<TokenResponse>
}
