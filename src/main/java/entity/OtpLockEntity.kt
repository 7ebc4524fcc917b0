package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A running code-screen countdown saved when the screen is left (Room table otp_locks): what was
 * left of it in milliseconds and the time it was saved, in epoch milliseconds.
 */
@Entity(tableName = "otp_locks")
data class OtpLockEntity(
    @PrimaryKey @ColumnInfo(name = "phone_number") @JvmField val phoneNumber: String,
    @ColumnInfo(name = "remaining_time") @JvmField val remainingTime: Int,
    @ColumnInfo(name = "system_time") @JvmField val systemTime: Long
)
