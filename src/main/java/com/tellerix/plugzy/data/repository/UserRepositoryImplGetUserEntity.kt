package com.tellerix.plugzy.data.repository

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import database.UserEntity
import app.database.UserQueryCallable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun UserRepositoryImpl.getUserEntity(): Flow<UserEntity?> =
    flow {
        // Reads the stored user through Room on a cancellable query.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM user", 0)
        // Lets Room cancel the query when the collecting coroutine is cancelled.
        val cancellationSignal = CancellationSignal()
        val callable = UserQueryCallable(userDao, query, 0)
        // Runs outside a transaction, and emits a single snapshot rather than later updates.
        emit(CoroutinesRoom.execute(userDao.database, false, cancellationSignal, callable))
    }
