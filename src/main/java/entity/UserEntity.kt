package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in user, one row of the Room table user (written after a verified code, read by the
 * profile screens). Fields stay plain JVM fields for the DAO code in app/database.
 */
@Entity(tableName = "user")
data class UserEntity(
    @PrimaryKey @ColumnInfo(name = "id") @JvmField val id: String,
    @ColumnInfo(name = "full_name") @JvmField val fullName: String?,
    @ColumnInfo(name = "email") @JvmField val email: String?,
    @ColumnInfo(name = "phone_number") @JvmField val phoneNumber: String?
)
