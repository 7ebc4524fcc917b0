package app.database;

import persistence.SqlDatabase;

public final class TokenDao {
  public final SqlDatabase database;
  public final EntityInsertAdapter insertAdapter;
  public final EntityDeleteAdapter deleteAdapter;

  public TokenDao(SqlDatabase database) {
    this.database = database;
    // Id 0 selects the tokens statements in both adapters, matching the TokenDao cast in
    // DatabaseCallable.
    this.insertAdapter = new EntityInsertAdapter(database, 0);
    this.deleteAdapter = new EntityDeleteAdapter(database, 0);
  }
}
