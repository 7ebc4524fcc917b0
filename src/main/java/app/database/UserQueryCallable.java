/*
 * Reads the user table for Room. Id 0 maps the first row to a UserEntity through named columns and
 * releases the query after that one run. Any other id returns the first row's first column as a
 * String and keeps the query so that a flow can run it again. finalize() releases the query only
 * for id 1; other ids defer to Object.finalize.
 */
package app.database;

import android.database.Cursor;


import java.util.concurrent.Callable;

import entity.UserEntity;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;

public final class UserQueryCallable implements Callable {
  public final int id;
  public final UserDao dao;
  public final RoomSQLiteQuery query;

  public UserQueryCallable(UserDao dao, RoomSQLiteQuery query, int id) {
    this.id = id;
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    switch (this.id) {
      default: {
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);
        try {
          if (cursor.moveToFirst() && !cursor.isNull(0)) {
            // Returns null when the table has no rows or the value stored is NULL.
            return cursor.getString(0);
          }
          return null;
        }
        finally {
          cursor.close();
        }
      }
      case 0: 
    }
    Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);
    Object result = null;
    try {
      // Columns are found by name, so their order in the SELECT does not matter.
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing.
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int fullNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "full_name");
      int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
      int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
      // With no row, result stays null and the method returns null.
      if (cursor.moveToFirst()) {
        String userId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
        String fullName = cursor.isNull(fullNameIndex) ? null : cursor.getString(fullNameIndex);
        String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
        String phoneNumber = null;
        if (!cursor.isNull(phoneNumberIndex)) {
          phoneNumber = cursor.getString(phoneNumberIndex);
        }
        result = new UserEntity(userId, fullName, email, phoneNumber);
      }
    }
    finally {
      cursor.close();
      // Releasing here makes the id 0 path single-use, since the same query cannot run again
      // afterwards.
      this.query.release();
    }
    return result;
  }

  @Override
  public final void finalize() throws Throwable {
    // Only id 1 keeps its query beyond call(), so only id 1 releases it here.
    switch (this.id) {
      case 1:
        this.query.release();
        return;
      default:
        super.finalize();
    }
  }
}
