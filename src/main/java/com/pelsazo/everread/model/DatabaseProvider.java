/*
 * Keeps one lazily built book database and one lazily built user database in static holders, each
 * created on first request from the application context and then returned to every later caller.
 */
package com.pelsazo.everread.model;

import app.AppContext;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DatabaseProvider {
    /**
     * LazyKt.lazy uses synchronized mode by default, so threads racing on the first call build the
     * database only once.
     */
    private static final Lazy bookDatabaseLazy = LazyKt.lazy(() -> createBookDatabase());
    private static final Lazy userDatabaseLazy = LazyKt.lazy(() -> createUserDatabase());

    public static final BookDatabase getBookDatabase() {
        return (BookDatabase) bookDatabaseLazy.getValue();
    }

    public static final UserDatabase getUserDatabase() {
        return (UserDatabase) userDatabaseLazy.getValue();
    }

    private static final UserDatabase createUserDatabase() {
        return UserDatabase.Companion.create(AppContext.get());
    }

    private static final BookDatabase createBookDatabase() {
        return BookDatabase.Companion.create(AppContext.get());
    }
}
