/*
 * Gives coroutine access to the tokens table. Writes go through CoroutinesRoom.execute with
 * inTransaction set to true and resume the given continuation. Reads are flows that Room re-runs
 * whenever the tokens table changes. The insert and delete adapters built in the constructor use
 * id 0, which selects their tokens branches.
 */
package app.database;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.TokenEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class TokenDao {
  public final RoomDatabase database;
  public final EntityInsertAdapter insertAdapter;
  public final EntityDeleteAdapter deleteAdapter;

  public TokenDao(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertAdapter(database, 0);
    this.deleteAdapter = new EntityDeleteAdapter(database, 0);
  }

  public Object insertToken(TokenEntity tokenEntity, Continuation<? super Unit> continuation) {
    // DatabaseCallable id 0 inserts through insertAdapter, so a token with an existing id
    // overwrites the stored row.
    return CoroutinesRoom.execute(database, true, new DatabaseCallable(0, this, tokenEntity), continuation);
  }

  public Object clearTokens(Continuation<? super Unit> continuation) {
    // Deletes every token row; the statement has no placeholders, so nothing is bound before it
    // runs.
    return CoroutinesRoom.execute(database, true, () -> {
      SupportSQLiteStatement statement = deleteAdapter.acquire();
      database.beginTransaction();
      try {
        statement.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
        deleteAdapter.release(statement);
      }
      return Unit.INSTANCE;
    }, continuation);
  }

  /** The stored refresh token, or null, again on every change of the table. */
  public Flow<String> queryFirstString() {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT refresh_token FROM tokens LIMIT 1", 0);
    // false runs the query outside a transaction, and listing "tokens" makes Room re-run it and
    // emit again after each change to that table.
    return CoroutinesRoom.createFlow(database, false, new String[] {"tokens"}, new StringQueryCallable(this, query, 0));
  }

  /** The stored access token, or null, again on every change of the table. */
  public Flow<String> getAccessToken() {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT access_token FROM tokens LIMIT 1", 0);
    // Id 1 takes the same read path as id 0 in StringQueryCallable; only the SQL column differs.
    return CoroutinesRoom.createFlow(database, false, new String[] {"tokens"}, new StringQueryCallable(this, query, 1));
  }
}
