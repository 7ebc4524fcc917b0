package app.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

// Delete statement for tokens (0), OTP locks (1) or the user (any other id).
public final class EntityDeleteAdapter extends SharedSQLiteStatement {
  public final int id;

  public EntityDeleteAdapter(RoomDatabase database, int id) {
    super(database);
    this.id = id;
  }

  /**
   * Tokens and user clear the whole table. Only the OTP lock delete takes one bound phone number.
   */
  @Override
  public final String createQuery() {
    switch (this.id) {
      case 0:
        return "DELETE FROM tokens";
      case 1:
        return "DELETE FROM otp_locks WHERE phone_number = ?";
      default:
        return "DELETE FROM user";
    }
  }
}
