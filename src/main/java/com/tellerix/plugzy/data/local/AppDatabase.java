package com.tellerix.plugzy.data.local;

import app.database.OtpLockDao;
import app.database.TokenDao;
import app.database.UserDao;

import l1.v_2;

/**
 * Database exposing the token, OTP lock and user DAOs.
 */
public abstract class AppDatabase extends v_2 {
    public abstract TokenDao getTokenDao();

    public abstract OtpLockDao getOtpLockDao();

    public abstract UserDao getUserDao();
}
