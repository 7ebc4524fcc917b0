/*
 * Retrofit interface for the signed-in user's endpoints; each suspend call returns the
 * BaseResponse envelope.
 */
package service

import app.response.ContentResponse
import app.response.NotificationItem
import app.response.UpdateProfileResponse
import request.ContentRequest
import request.UpdateProfileRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Profile, notifications and contract texts of the signed-in user (Authorization header).
 */
interface UserService {

    /**
     * Same path as deleteProfile; the HTTP method alone decides between updating and deleting the
     * profile.
     */
    @PUT("user/profile")
    suspend fun updateProfile(@Body request: UpdateProfileRequest): BaseResponse<UpdateProfileResponse>

    @GET("user/notifications")
    suspend fun getNotifications(): BaseResponse<List<NotificationItem>>

    /**
     * POST so the ContentRequest body can choose which content is returned.
     */
    @POST("contents")
    suspend fun getContent(@Body request: ContentRequest): BaseResponse<ContentResponse>

    @DELETE("user/profile")
    suspend fun deleteProfile(): BaseResponse<Any>
}
