/*
 * Room database declaration with one DAO each for tokens, OTP locks and users; AppDatabase_Impl
 * supplies the getters.
 */
package com.tellerix.plugzy.data.local;

import app.database.OtpLockDao;
import app.database.TokenDao;
import app.database.UserDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract TokenDao getTokenDao();

    public abstract OtpLockDao getOtpLockDao();

    public abstract UserDao getUserDao();
}
