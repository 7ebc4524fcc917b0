package com.tellerix.plugzy.data.local;

import android.content.Context;

import com.google.android.material.timepicker.a_2;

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

import l1.c_2;
import l1.m_2;
import l1.x_2;

import p1.d_2;

import schema.AppDatabaseOpenDelegate;

/**
 * Concrete database. Each DAO is created on first request and then reused.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile OtpLockDao otpLockDao;
    public volatile UserDao userDao;
    public volatile TokenDao tokenDao;

    @Override
    public final m_2 d() {
        // Both maps are empty: none of the three tables listed has a shadow table or a view over
        // it.
        final HashMap<String, Set<String>> shadowTablesMap = new HashMap<String, Set<String>>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new m_2(this, shadowTablesMap, viewTables, "otp_locks",
                "user", "tokens");
    }

    @Override
    public final p1.f_2 e(c_2 config) {
        // The open callback wraps this database's open delegate. The helper is then built from the
        // config's context and factory.
        final x_2 _openCallback = new x_2(config, new AppDatabaseOpenDelegate(this));
        Context context = config.a;
        a_2.f(context, "context");
        final p1.c_2 factory = new p1.c_2(context);
        final d_2 configuration = new d_2(factory.a, config.b, _openCallback);
        return ((q8.c_2) config.c).d(configuration);
    }

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        // No auto-migrations. The list is empty and fixed-size.
        return Arrays.asList();
    }

    @Override
    public final Map i() {
        // Every DAO is registered with an empty list of required classes.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(OtpLockDao.class, Collections.emptyList());
        _typeConvertersMap.put(UserDao.class, Collections.emptyList());
        _typeConvertersMap.put(TokenDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final TokenDao getTokenDao() {
        // The volatile read skips the lock once the DAO exists. The second check inside the lock
        // stops two threads from each creating a DAO.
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
        // Same double-checked creation as getTokenDao.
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
    public final Set h() {
        // A fresh empty set on each call: there are no auto-migration specs.
        final Set<Object> _autoMigrationSpecs = new HashSet<Object>();
        return _autoMigrationSpecs;
    }

}
