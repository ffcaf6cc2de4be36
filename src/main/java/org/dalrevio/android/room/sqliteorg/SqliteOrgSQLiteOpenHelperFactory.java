/*
 * Hands every open request unchanged to one framework factory created with this object, so Room's
 * configuration reaches the platform's SQLite as given.
 */
package org.dalrevio.android.room.sqliteorg;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * Opens Room databases for the wrappers. The sqlite.org bindings are not available here, so the
 * helpers come from the platform's SQLite through androidx.sqlite's framework factory.
 */
public final class SqliteOrgSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private final FrameworkSQLiteOpenHelperFactory delegate = new FrameworkSQLiteOpenHelperFactory();

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // Each call returns a new helper from the delegate. The database file itself opens later,
        // when Room first asks that helper for a database.
        return this.delegate.create(configuration);
    }
}
