/*
 * Reads a single string value for a Room flow. Each call() runs the held query and returns the
 * first column of the first row, or null. Because the query stays bound here and is released only
 * in finalize(), the flow can run it again on every table change. Both id values take the same
 * path.
 */
package app.database;

import android.database.Cursor;


import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

public final class StringQueryCallable implements Callable {
  public final int id;
  public final TokenDao dao;
  public final RoomSQLiteQuery query;

  public StringQueryCallable(TokenDao dao, RoomSQLiteQuery query, int id) {
    this.id = id;
    this.dao = dao;
    this.query = query;
  }

  // Returns the first column of the first row, or null.
  public final String queryFirstString() {
    switch (this.id) {
      default: {
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);
        try {
          // The result is null when the table has no rows or the value stored is NULL.
          if (cursor.moveToFirst() && !cursor.isNull(0)) {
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
    try {
      if (cursor.moveToFirst() && !cursor.isNull(0)) {
        return cursor.getString(0);
      }
      return null;
    }
    finally {
      cursor.close();
    }
  }

  @Override
  public final Object call() {
    switch (this.id) {
      default: {
        return this.queryFirstString();
      }
      case 0:
    }
    return this.queryFirstString();
  }

  @Override
  public final void finalize() {
    switch (this.id) {
      default: {
        query.release();
        return;
      }
      case 0:
    }
    query.release();
  }
}
