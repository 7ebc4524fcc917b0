/*
 * Serves user data from two sources: the stored user row, read and written through Room on the
 * DAO's database, and network calls through UserService. Each network method returns a cold flow
 * that first emits LoadingResult, then runs its call on Dispatchers.IO and emits one final result.
 * That result is SuccessResult when the response is successful, FailureResult otherwise, or
 * ExceptionResult if the call or its unwrapping throws. isAnonymousUser builds on getUserEntity,
 * so a missing user row means anonymous.
 */
package com.tellerix.plugzy.data.repository

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.database.DatabaseCallable
import app.database.UserDao
import app.database.UserQueryCallable
import app.response.ContentResponse
import app.response.NotificationItem
import app.response.UpdateProfileResponse
import com.tellerix.plugzy.data.remote.api.ApiNamespace
import com.tellerix.plugzy.data.remote.api.ApiResult
import com.tellerix.plugzy.data.remote.api.ExceptionResult
import com.tellerix.plugzy.data.remote.api.FailureResult
import com.tellerix.plugzy.data.remote.api.LoadingResult
import com.tellerix.plugzy.data.remote.api.SuccessResult
import entity.UserEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import repository.UserRepository
import request.ContentRequest
import request.UpdateProfileRequest
import service.UserService
import tasks.DaoCallable

/**
 * apiNamespace is taken here but never stored.
 */
class UserRepositoryImpl(
    val userDao: UserDao,
    val userService: UserService,
    apiNamespace: ApiNamespace
) : UserRepository {

    /**
     * Each collection runs the query once and emits a single value, then completes; it does not
     * re-emit when the table changes later.
     */
    override fun getUserEntity(): Flow<UserEntity?> =
        flow {
            // Reads the stored user through Room on a cancellable query.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM user", 0)
            // A fresh signal per collection lets Room cancel the running query if the collecting
            // coroutine is cancelled.
            val cancellationSignal = CancellationSignal()
            val callable = UserQueryCallable(userDao, query, 0)
            // false runs the read outside a transaction; the nullable cast lets an empty table
            // come through as null.
            emit(CoroutinesRoom.execute(userDao.database, false, cancellationSignal, callable) as UserEntity?)
        }

    /**
     * Blocks the calling thread until getUserEntity's single emission arrives; true when no user
     * row is stored.
     */
    override fun isAnonymousUser(): Boolean =
        runBlocking {
            getUserEntity().first() == null
        }

    override suspend fun saveUser(user: UserEntity) {
        // true wraps the write in a transaction.
        CoroutinesRoom.execute(userDao.database, true, DatabaseCallable(4, userDao, user))
    }

    override suspend fun clearUsers() {
        // true wraps the delete in a transaction, like saveUser.
        CoroutinesRoom.execute(userDao.database, true, DaoCallable(userDao, 2))
    }

    /**
     * Nothing runs until the flow is collected; a collector sees LoadingResult first, then exactly
     * one more result.
     */
    override fun updateProfile(request: UpdateProfileRequest): Flow<ApiResult<UpdateProfileResponse>> =
        flow {
            emit(LoadingResult)

            val result = try {
                // Only the call moves to IO; emit stays in the collector's context, which the flow
                // builder requires or it throws.
                withContext(Dispatchers.IO) {
                    updateProfileResult(request)
                }
            } catch (exception: Exception) {
                // Any Exception from the call, including the NullPointerException a !! below
                // throws, becomes a result instead of ending the flow with an error.
                ExceptionResult(exception)
            }

            emit(result)
        }

    private suspend fun updateProfileResult(request: UpdateProfileRequest): ApiResult<UpdateProfileResponse> {
        val response = userService.updateProfile(request)
        // A success needs both data and message to be non-null; if either is null, !! throws and
        // the flow emits ExceptionResult instead.
        return if (response.isSuccessful()) {
            SuccessResult(response.data!!, response.message!!)
        } else {
            // A failure keeps whatever data came back, possibly null, but it still needs a
            // message.
            FailureResult(response.data, response.message!!)
        }
    }

    /**
     * Same loading-then-result shape as updateProfile, for the notification list.
     */
    override fun getNotifications(): Flow<ApiResult<List<NotificationItem>>> =
        flow {
            emit(LoadingResult)

            val result = try {
                withContext(Dispatchers.IO) {
                    getNotificationsResult()
                }
            } catch (exception: Exception) {
                ExceptionResult(exception)
            }

            emit(result)
        }

    private suspend fun getNotificationsResult(): ApiResult<List<NotificationItem>> {
        val response = userService.getNotifications()
        return if (response.isSuccessful()) {
            SuccessResult(response.data!!, response.message!!)
        } else {
            FailureResult(response.data, response.message!!)
        }
    }

    /**
     * Same shape, giving the contract texts for the request's type.
     */
    override fun getContent(request: ContentRequest): Flow<ApiResult<ContentResponse>> =
        flow {
            emit(LoadingResult)

            val result = try {
                withContext(Dispatchers.IO) {
                    getContentResult(request)
                }
            } catch (exception: Exception) {
                ExceptionResult(exception)
            }

            emit(result)
        }

    private suspend fun getContentResult(request: ContentRequest): ApiResult<ContentResponse> {
        val response = userService.getContent(request)
        return if (response.isSuccessful()) {
            SuccessResult(response.data!!, response.message!!)
        } else {
            FailureResult(response.data, response.message!!)
        }
    }

    /**
     * Same shape; even with Any as the data type, a success with null data turns into
     * ExceptionResult through the !! check.
     */
    override fun deleteProfile(): Flow<ApiResult<Any>> =
        flow {
            emit(LoadingResult)

            val result = try {
                withContext(Dispatchers.IO) {
                    deleteProfileResult()
                }
            } catch (exception: Exception) {
                ExceptionResult(exception)
            }

            emit(result)
        }

    private suspend fun deleteProfileResult(): ApiResult<Any> {
        val response = userService.deleteProfile()
        return if (response.isSuccessful()) {
            SuccessResult(response.data!!, response.message!!)
        } else {
            FailureResult(response.data, response.message!!)
        }
    }
}
