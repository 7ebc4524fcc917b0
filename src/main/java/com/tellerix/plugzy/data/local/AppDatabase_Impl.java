/*
 * Concrete Room database over the otp_locks, user and tokens tables. It builds the SQLite open
 * helper around a delegate that checks schema hashes, and it registers those three tables with the
 * invalidation tracker. Each DAO is created lazily, once per database instance. The delegate calls
 * onOpen, which stores the connection and starts tracking. clearAllTables empties all three tables
 * in one transaction.
 */
package com.tellerix.plugzy.data.local;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import app.database.OtpLockDao;
import app.database.TokenDao;
import app.database.UserDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import schema.AppDatabaseOpenDelegate;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile OtpLockDao otpLockDao;
    public volatile UserDao userDao;
    public volatile TokenDao tokenDao;

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables or views, so only the three named
        // tables are watched for changes.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "otp_locks",
                "user", "tokens");
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper compares the identity and legacy hashes with those stored in the database
        // file to detect a schema mismatch when opening.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new AppDatabaseOpenDelegate(this), AppDatabaseOpenDelegate.IDENTITY_HASH, AppDatabaseOpenDelegate.LEGACY_HASH);
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The name comes from the Room configuration; a null name makes the SQLite helper open an
        // in-memory database.
        final SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations are declared, which matches the empty spec set returned below.
        return Arrays.asList();
    }

    @Override
    protected final Map getRequiredTypeConverters() {
        // Every DAO maps to an empty list, meaning none of them needs type converters.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(OtpLockDao.class, Collections.emptyList());
        _typeConvertersMap.put(UserDao.class, Collections.emptyList());
        _typeConvertersMap.put(TokenDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final TokenDao getTokenDao() {
        // Double-checked creation: the volatile field gives a lock-free fast path, and the lock on
        // this database makes sure only one TokenDao is ever built for it.
        if (tokenDao != null) {
            return tokenDao;
        }
        synchronized (this) {
            if (tokenDao == null) {
                tokenDao = new TokenDao(this);
            }
            return tokenDao;
        }
    }

    @Override
    public final OtpLockDao getOtpLockDao() {
        // Follows the same double-checked pattern as getTokenDao.
        if (otpLockDao != null) {
            return otpLockDao;
        }
        synchronized (this) {
            if (otpLockDao == null) {
                otpLockDao = new OtpLockDao(this);
            }
            return otpLockDao;
        }
    }

    @Override
    public final UserDao getUserDao() {
        // Follows the same double-checked pattern as getTokenDao.
        if (userDao != null) {
            return userDao;
        }
        synchronized (this) {
            if (userDao == null) {
                userDao = new UserDao(this);
            }
            return userDao;
        }
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        final Set<Object> _autoMigrationSpecs = new HashSet<Object>();
        return _autoMigrationSpecs;
    }

    /** Called by the open delegate: the invalidation tracker starts watching the tables. */
    public final void onOpen(SupportSQLiteDatabase db) {
        // The opened connection is stored in RoomDatabase's mDatabase before the invalidation
        // tracker is initialized on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final void clearAllTables() {
        // Room throws here when called from the main thread unless main-thread queries are
        // allowed.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes commit together or not at all; endTransaction in finally commits
            // only if setTransactionSuccessful was reached.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `otp_locks`");
            _db.execSQL("DELETE FROM `user`");
            _db.execSQL("DELETE FROM `tokens`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }
}
