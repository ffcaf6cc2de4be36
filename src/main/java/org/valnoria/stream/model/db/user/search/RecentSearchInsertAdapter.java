/*
 * Binds a RecentSearch into a single-placeholder Room insert whose conflict policy is picked by
 * the variant fixed at construction. createQuery returns the SQL. The generic bind casts the
 * entity and forwards it to the typed bind, which puts the query text in placeholder 1 under
 * either policy.
 */
package org.valnoria.stream.model.db.user.search;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.valnoria.stream.model.db.user.UserDatabase;

public final class RecentSearchInsertAdapter extends EntityInsertionAdapter {
    // 0 selects "insert or abort", any other value "insert or replace"
    public final int variant;

    public RecentSearchInsertAdapter(UserDatabase database, int variant) {
        // The SQL comes from createQuery.
        super(database);
        this.variant = variant;
    }

    public final void bind(SupportSQLiteStatement statement, RecentSearch entity) {
        switch (this.variant) {
            case 0: {
                String query = entity.query;
                if (query == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, query);
                }
                return;
            }
            default: {
                String query = entity.query;
                if (query == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, query);
                }
                return;
            }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                // On a constraint conflict, ABORT fails the statement and rolls back its change,
                // leaving the stored row untouched.
                return "INSERT OR ABORT INTO `RecentSearch` (`query`) VALUES (?)";
            default:
                // REPLACE deletes the rows that conflict and then inserts, so the write succeeds
                // where ABORT would fail.
                return "INSERT OR REPLACE INTO `RecentSearch` (`query`) VALUES (?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.variant) {
            case 0:
                bind(statement, (RecentSearch) entity);
                return;
            default:
                bind(statement, (RecentSearch) entity);
                return;
        }
    }
}
