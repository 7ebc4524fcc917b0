package app.database;

import androidx.room.RoomSQLiteQuery;

import entity.OtpLockEntity;

import androidx.room.RoomDatabase;

public final class OtpLockDao {
  public final RoomDatabase database;
  public final EntityInsertAdapter insertAdapter;
  public final EntityDeleteAdapter deleteAdapter;

  public OtpLockDao(RoomDatabase database) {
    this.database = database;
    // Id 1 selects the otp_locks statements, and the delete then needs one bound phone number.
    this.insertAdapter = new EntityInsertAdapter(database, 1);
    this.deleteAdapter = new EntityDeleteAdapter(database, 1);
  }

  // The queries of the code screen. They run on the caller's thread (OtpRepository moves them to
  // IO), each write in its own transaction.
  public void insertOtpLock(OtpLockEntity otpLockEntity) {
    new DatabaseCallable(1, this, otpLockEntity).call();
  }

  public void deleteOtpLock(String phoneNumber) {
    new DatabaseCallable(2, this, phoneNumber).call();
  }

  public OtpLockEntity getOtpLock(String phoneNumber) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM otp_locks WHERE phone_number = ?", 1);
    query.bindString(1, phoneNumber);
    return (OtpLockEntity) new DatabaseCallable(3, this, query).call();
  }
}
