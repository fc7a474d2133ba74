package com.pelsazo.everread.model;

import app.ContextProvider;

import t2.bookshelf_2;
import t2.bookshop_2;

/**
 * Holds one lazily created instance of each database per process, built on first access from the
 * application context.
 */
public abstract class DatabaseProvider {
    private static final bookshop_2 bookDatabaseLazy = bookshelf_2.read(() -> createBookDatabase());
    private static final bookshop_2 userDatabaseLazy = bookshelf_2.read(() -> createUserDatabase());

    public static final BookDatabase getBookDatabase() {
        // The cast depends on createBookDatabase supplying the value; the first call opens the
        // database.
        return (BookDatabase) bookDatabaseLazy.getValue();
    }

    public static final UserDatabase getUserDatabase() {
        return (UserDatabase) userDatabaseLazy.getValue();
    }

    private static final UserDatabase createUserDatabase() {
        return UserDatabase.Companion.create(ContextProvider.getContext());
    }

    private static final BookDatabase createBookDatabase() {
        return BookDatabase.Companion.create(ContextProvider.getContext());
    }
}
