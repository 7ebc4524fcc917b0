/*
 * Reads, writes and deletes saved code-screen locks by phone number through OtpLockDao. Each DAO
 * call runs on Dispatchers.IO, so callers may invoke these from the main thread, and its result is
 * returned unchanged.
 */
package repository

import app.database.OtpLockDao
import entity.OtpLockEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The saved code-screen locks (Room table otp_locks), one per phone number.
 */
class OtpRepository(private val otpLockDao: OtpLockDao) {

    suspend fun getOtpLock(phoneNumber: String): OtpLockEntity? =
        withContext(Dispatchers.IO) { otpLockDao.getOtpLock(phoneNumber) }

    suspend fun insertOtpLock(otpLockEntity: OtpLockEntity) =
        withContext(Dispatchers.IO) { otpLockDao.insertOtpLock(otpLockEntity) }

    suspend fun deleteOtpLock(phoneNumber: String) =
        withContext(Dispatchers.IO) { otpLockDao.deleteOtpLock(phoneNumber) }
}
