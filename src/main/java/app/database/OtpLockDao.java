package app.database;

import persistence.SqlDatabase;

public final class OtpLockDao {
  public final SqlDatabase database;
  public final EntityInsertAdapter insertAdapter;
  public final EntityDeleteAdapter deleteAdapter;

  public OtpLockDao(SqlDatabase database) {
    this.database = database;
    // Id 1 selects the otp_locks statements, and the delete then needs one bound phone number.
    this.insertAdapter = new EntityInsertAdapter(database, 1);
    this.deleteAdapter = new EntityDeleteAdapter(database, 1);
  }
}
