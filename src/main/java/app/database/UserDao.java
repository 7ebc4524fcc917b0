/*
 * Gives access to the user table, whose adapters use id 2 so that both fall into their user
 * branches. It exposes the stored user id as a flow that Room re-runs whenever the user table
 * changes.
 */
package app.database;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlinx.coroutines.flow.Flow;

public final class UserDao {
  public final RoomDatabase database;
  public final EntityInsertAdapter insertAdapter;
  public final EntityDeleteAdapter deleteAdapter;

  public UserDao(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertAdapter(database, 2);
    this.deleteAdapter = new EntityDeleteAdapter(database, 2);
  }

  /** The stored user's id, or null, again on every change of the table. */
  public Flow<String> getUserIdFlow() {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM user LIMIT 1", 0);
    // UserQueryCallable with id 1 returns the first column as a String and keeps the query alive
    // for reruns until it is finalized.
    return CoroutinesRoom.createFlow(database, false, new String[] {"user"}, new UserQueryCallable(this, query, 1));
  }
}
