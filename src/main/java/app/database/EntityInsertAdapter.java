/*
 * Turns entities into INSERT OR REPLACE statements for Room, with id choosing the table: 0 for
 * tokens, 1 for OTP locks and any other id for the user. Room's EntityInsertionAdapter takes the
 * SQL from createQuery() and calls bind() once per inserted entity. A row whose primary key
 * already exists is replaced, not rejected. The DAOs build one adapter each and call insert() on
 * it inside their own transactions.
 */
package app.database;

import entity.OtpLockEntity;
import entity.TokenEntity;
import entity.UserEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

// Insert statement for tokens (0), OTP locks (1) or the user (any other id).
public final class EntityInsertAdapter extends EntityInsertionAdapter {
  /**
   * Selects both the bound values and the SQL text. Keep the branches of bind() and createQuery() in step,
   * because placeholders are numbered from 1 in each INSERT's column order.
   */
  public final int id;

  @Override
  public final void bind(SupportSQLiteStatement statement, Object object) {
    // The default branch covers the user: its four nullable strings go to placeholders 1 to 4, and
    // a null becomes SQL NULL.
    switch (id) {
      default: {
        UserEntity userEntity = (UserEntity)object;
        String value = userEntity.id;
        if (value == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value);
        }
        if ((value = userEntity.fullName) == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value);
        }
        if ((value = userEntity.email) == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value);
        }
        if ((object = userEntity.phoneNumber) == null) {
          statement.bindNull(4);
          return;
        }
        statement.bindString(4, (String)object);
        return;
      }
      case 0: {
        TokenEntity tokenEntity = (TokenEntity)object;
        // The token id is a primitive, so it is always bound as a number and never as NULL.
        statement.bindLong(1, tokenEntity.id);
        String value = tokenEntity.accessToken;
        if (value == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value);
        }
        if ((value = tokenEntity.refreshToken) == null) {
          statement.bindNull(3);
          return;
        }
        statement.bindString(3, value);
        return;
      }
      // Case 1 leaves the switch and binds the OTP lock below.
      case 1: 
    }
    OtpLockEntity otpLockEntity = (OtpLockEntity)object;
    object = otpLockEntity.phoneNumber;
    if (object == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, (String)object);
    }
    // remaining_time is widened to long for bindLong; system_time is already a long.
    statement.bindLong(2, otpLockEntity.remainingTime);
    statement.bindLong(3, otpLockEntity.systemTime);
  }

  @Override
  public final String createQuery() {
    String query;
    switch (this.id) {
      case 0: {
        query = "INSERT OR REPLACE INTO `tokens` (`id`,`access_token`,`refresh_token`) VALUES (?,?,?)";
        break;
      }
      default: {
        query = "INSERT OR REPLACE INTO `user` (`id`,`full_name`,`email`,`phone_number`) VALUES (?,?,?,?)";
        break;
      }
      // This is the last branch, so falling out of the switch needs no break.
      case 1: {
        query = "INSERT OR REPLACE INTO `otp_locks` (`phone_number`,`remaining_time`,`system_time`) VALUES (?,?,?)";
      }
    }
    return query;
  }

  public EntityInsertAdapter(RoomDatabase database, int id) {
    super(database);
    this.id = id;
  }
}
