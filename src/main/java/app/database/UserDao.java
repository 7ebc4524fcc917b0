package app.database;

import persistence.SqlDatabase;

public final class UserDao {
  public final SqlDatabase database;
  public final EntityInsertAdapter insertAdapter;
  public final EntityDeleteAdapter deleteAdapter;

  public UserDao(SqlDatabase database) {
    this.database = database;
    // Id 2 hits the default branch of both adapters, which is the user table statements.
    this.insertAdapter = new EntityInsertAdapter(database, 2);
    this.deleteAdapter = new EntityDeleteAdapter(database, 2);
  }
}
