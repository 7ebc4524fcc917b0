/*
 * Callable whose call casts dao to UserDao and runs that DAO's delete statement inside a
 * transaction, returning Unit for Kotlin callers.
 */
package tasks;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import app.database.EntityDeleteAdapter;
import app.database.UserDao;

import kotlin.Unit;

/**
 * Runs one delete statement of a DAO in a transaction. Id 2 clears the user table
 * (UserDao.deleteAdapter, "DELETE FROM user").
 */
public final class DaoCallable implements Callable<Unit> {
    public final Object dao;
    public final int id;

    public DaoCallable(Object dao, int id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public final Unit call() {
        UserDao userDao = (UserDao) dao;
        EntityDeleteAdapter deleteAdapter = userDao.deleteAdapter;
        // Acquired before the try, so the finally block returns it to the adapter even when the
        // delete throws.
        SupportSQLiteStatement statement = deleteAdapter.acquire();
        userDao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Reached only when the delete did not throw; otherwise endTransaction rolls the
            // delete back.
            userDao.database.setTransactionSuccessful();
        } finally {
            userDao.database.endTransaction();
            deleteAdapter.release(statement);
        }
        return Unit.INSTANCE;
    }
}
