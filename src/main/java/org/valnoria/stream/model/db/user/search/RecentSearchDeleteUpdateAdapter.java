/*
 * Binds a RecentSearch into one of two Room write statements, chosen by the variant fixed at
 * construction: a delete that matches on the query column, or an update that rewrites it.
 * createQuery supplies the SQL. The generic bind casts the entity and hands it to the typed bind,
 * which fills the placeholders in order.
 */
package org.valnoria.stream.model.db.user.search;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.valnoria.stream.model.db.user.UserDatabase;

public final class RecentSearchDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 selects the delete statement, any other value the update statement
    public final int variant;

    public RecentSearchDeleteUpdateAdapter(UserDatabase database, int variant) {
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
                String query2 = entity.query;
                if (query2 == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, query2);
                }
                // The WHERE placeholder takes the same text as the SET placeholder, so the matched
                // row is written back with its own query value; for example, query "jazz" binds
                // "jazz" to both placeholder 1 and placeholder 2.
                String query3 = entity.query;
                if (query3 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, query3);
                }
                return;
            }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `RecentSearch` WHERE `query` = ?";
            default:
                return "UPDATE OR ABORT `RecentSearch` SET `query` = ? WHERE `query` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.variant) {
            case 0:
                // An entity that is not a RecentSearch fails here with ClassCastException.
                bind(statement, (RecentSearch) entity);
                return;
            default:
                bind(statement, (RecentSearch) entity);
                return;
        }
    }
}
