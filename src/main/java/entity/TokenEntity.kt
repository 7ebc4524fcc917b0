package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The token pair of the signed-in user (Room table tokens). The id is fixed, so INSERT OR REPLACE
 * keeps a single row: a new pair replaces the old one.
 */
@Entity(tableName = "tokens")
data class TokenEntity(
    @ColumnInfo(name = "access_token") @JvmField val accessToken: String?,
    @ColumnInfo(name = "refresh_token") @JvmField val refreshToken: String?,
    @PrimaryKey @ColumnInfo(name = "id") @JvmField val id: Long = 0
)
