package repository

import app.response.ContentResponse
import app.response.NotificationItem
import app.response.UpdateProfileResponse
import com.tellerix.plugzy.data.remote.api.ApiResult
import entity.UserEntity
import kotlinx.coroutines.flow.Flow
import request.ContentRequest
import request.UpdateProfileRequest

/**
 * The stored user (Room table user) and the profile calls of the backend.
 */
interface UserRepository {

    fun getUserEntity(): Flow<UserEntity?>

    /** True when no user row is stored. */
    fun isAnonymousUser(): Boolean

    suspend fun saveUser(user: UserEntity)

    suspend fun clearUsers()

    fun updateProfile(request: UpdateProfileRequest): Flow<ApiResult<UpdateProfileResponse>>

    fun getNotifications(): Flow<ApiResult<List<NotificationItem>>>

    fun getContent(request: ContentRequest): Flow<ApiResult<ContentResponse>>

    fun deleteProfile(): Flow<ApiResult<Any>>
}
