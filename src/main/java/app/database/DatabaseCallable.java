/*
 * Runs one Room database operation, chosen by the integer id, against a DAO and an argument that
 * both arrive untyped. Id 0 inserts a token, 1 inserts an OTP lock, 2 deletes OTP locks by phone
 * number and 3 reads one OTP lock row. Any other id inserts a user. call() does the read for id 3
 * itself and hands every other id to executeTransaction(), which casts dao and argument for that
 * id. The caller must therefore pair each id with the matching DAO and argument types, or a
 * ClassCastException is thrown. OtpLockDao calls call() directly on its own thread, while TokenDao
 * passes an instance to CoroutinesRoom.execute.
 */
package app.database;

import android.database.Cursor;


import java.util.concurrent.Callable;

import kotlin.Unit;

import entity.OtpLockEntity;
import entity.TokenEntity;
import entity.UserEntity;

import androidx.room.util.CursorUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DatabaseCallable implements Callable {
  /**
   * Selects the operation, and with it the cast applied to dao and argument; fixed for the life of
   * the instance.
   */
  public final int id;
  /**
   * Holds a TokenDao, OtpLockDao or UserDao, matching id.
   */
  public final Object dao;
  /**
   * Holds an entity to insert, a phone number String (id 2) or a RoomSQLiteQuery (id 3).
   */
  public final Object argument;

  public DatabaseCallable(int id, Object dao, Object argument) {
    this.id = id;
    this.dao = dao;
    this.argument = argument;
  }

  // Runs the write selected by id inside a transaction.
  public final Unit executeTransaction() {
    switch (this.id) {
      // Ids 0, 1 and 2 have their own branches, so this one inserts a user, replacing any row with
      // the same primary key.
      default: {
        UserDao userDao = (UserDao)dao;
        RoomDatabase database = userDao.database;
        database.beginTransaction();
        try {
          userDao.insertAdapter.insert((UserEntity)argument);
          userDao.database.setTransactionSuccessful();
        }
        finally {
          // endTransaction commits only if setTransactionSuccessful ran first; if the insert
          // throws, the transaction rolls back and the exception propagates.
          database.endTransaction();
        }
        return Unit.INSTANCE;
      }
      case 2: {
        OtpLockDao otpLockDao = (OtpLockDao)dao;
        EntityDeleteAdapter deleteAdapter = otpLockDao.deleteAdapter;
        // The delete statement is shared through the adapter, so it is released in the finally
        // block below even when executeUpdateDelete throws.
        SupportSQLiteStatement statement = deleteAdapter.acquire();
        String phoneNumber = (String)argument;
        // With a null number, the WHERE clause becomes phone_number = NULL, which matches no row
        // in SQL, so nothing is deleted.
        if (phoneNumber == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, phoneNumber);
        }
        RoomDatabase database = otpLockDao.database;
        database.beginTransaction();
        try {
          statement.executeUpdateDelete();
          otpLockDao.database.setTransactionSuccessful();
        }
        finally {
          database.endTransaction();
          deleteAdapter.release(statement);
        }
        return Unit.INSTANCE;
      }
      case 1: {
        OtpLockDao otpLockDao = (OtpLockDao)dao;
        RoomDatabase database = otpLockDao.database;
        database.beginTransaction();
        try {
          otpLockDao.insertAdapter.insert((OtpLockEntity)argument);
          otpLockDao.database.setTransactionSuccessful();
        }
        finally {
          database.endTransaction();
        }
        return Unit.INSTANCE;
      }
      // Case 0 leaves the switch and continues with the token insert below.
      case 0: 
    }
    TokenDao tokenDao = (TokenDao)dao;
    RoomDatabase database = tokenDao.database;
    database.beginTransaction();
    try {
      tokenDao.insertAdapter.insert((TokenEntity)argument);
      tokenDao.database.setTransactionSuccessful();
    }
    finally {
      database.endTransaction();
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Object call() {
    switch (this.id) {
      case 3: {
        OtpLockDao otpLockDao = (OtpLockDao)this.dao;
        RoomSQLiteQuery query = (RoomSQLiteQuery)this.argument;
        Cursor cursor = androidx.room.util.DBUtil.query(otpLockDao.database, query, false, null);
        Object result;
        try {
          int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
          int remainingTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remaining_time");
          int systemTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "system_time");
          // Only the first row is read; an empty result leaves result null.
          boolean hasRow = cursor.moveToFirst();
          String phoneNumber = null;
          result = null;
          if (hasRow) {
            if (!cursor.isNull(phoneNumberIndex)) {
              phoneNumber = cursor.getString(phoneNumberIndex);
            }
            int remainingTime = cursor.getInt(remainingTimeIndex);
            long systemTime = cursor.getLong(systemTimeIndex);
            result = new OtpLockEntity(phoneNumber, remainingTime, systemTime);
          }
        }
        finally {
          cursor.close();
          // The query is released after this single read, so a callable with id 3 cannot run it
          // again.
          query.release();
        }
        return result;
      }
      // Every id other than 3 runs its write in executeTransaction and returns
      // Unit.INSTANCE.
      case 2: 
      case 1: 
      case 0: 
      default: 
    }
    this.executeTransaction();
    return Unit.INSTANCE;
  }
}
