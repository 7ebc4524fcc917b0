/*
 * Room's open-helper callbacks for AppDatabase at schema version 1. createAllTables builds the
 * tokens, otp_locks and user tables plus room_master_table. dropAllTables removes the three app
 * tables, and onOpen passes the opened database on to AppDatabase_Impl.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.tellerix.plugzy.data.local.AppDatabase_Impl;

/**
 * Creates, drops and opens the tables of AppDatabase (version 1): tokens, otp_locks and user.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * Written into room_master_table at creation; Room compares the stored value on open to tell
     * whether the file matches this schema.
     */
    public static final String IDENTITY_HASH = "6b1f0a8e2c4d4f5a9e3b7c1d2e4f6a8b";
    public static final String LEGACY_HASH = "3c9e5f7a1b2d4c6e8f0a1b3c5d7e9f01";

    public final AppDatabase_Impl database;

    public AppDatabaseOpenDelegate(AppDatabase_Impl database) {
        // Version 1 goes to RoomOpenHelper.Delegate, which compares it with the version stored in
        // the database file.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `tokens` (`id` INTEGER NOT NULL, `access_token` TEXT, `refresh_token` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `otp_locks` (`phone_number` TEXT NOT NULL, `remaining_time` INTEGER NOT NULL, `system_time` INTEGER NOT NULL, PRIMARY KEY(`phone_number`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `full_name` TEXT, `email` TEXT, `phone_number` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id 42 keeps a single identity row even if creation
        // runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only the app tables; room_master_table stays, and its row is replaced by the next
        // createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `tokens`");
        db.execSQL("DROP TABLE IF EXISTS `otp_locks`");
        db.execSQL("DROP TABLE IF EXISTS `user`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpen(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
