package com.tellerix.plugzy.data.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.q_2;

import app.database.UserDao;

import com.tellerix.plugzy.data.remote.api.ApiNamespace;

import coroutine.CoroutineContinuation;

import domain.UserRepository;

import runtime.CallbackResult;

import service.UserService;

import tasks.DaoCallable;

public final class UserRepositoryImpl implements UserRepository {
    public final UserDao userDao;
    public final UserService userService;

    /**
     * apiCallFlow is checked here but never stored.
     */
    public UserRepositoryImpl(UserDao userDao, UserService userService, ApiNamespace apiCallFlow) {
        com.google.android.material.timepicker.a_2.f(userDao, "userDao");
        com.google.android.material.timepicker.a_2.f(userService, "userService");
        com.google.android.material.timepicker.a_2.f(apiCallFlow, "apiCallFlow");
        this.userDao = userDao;
        this.userService = userService;
    }

    public final q_2 getUserEntity() {
        UserRepositoryImpl$getUserEntity$1 collector = new UserRepositoryImpl$getUserEntity$1(this, null);
        return new q_2(collector);
    }

    /**
     * Passes the suspended marker back when the database work suspends; otherwise it finishes with
     * CallbackResult.INSTANCE.
     */
    public final Object clearUsers(CoroutineContinuation continuation) {
        UserDao userDao = this.userDao;
        userDao.getClass();
        DaoCallable block = new DaoCallable(userDao, 2);
        Object result = androidx.room.a_2.c(userDao.database, block, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return CallbackResult.INSTANCE;
    }

    public final boolean isAnonymousUser() {
        // Unboxes the Boolean result, so a null result throws NullPointerException.
        return ((Boolean) kotlinx.coroutines.a_2.f(new UserRepositoryImpl$isAnonymousUser$1(this, null))).booleanValue();
    }
}
