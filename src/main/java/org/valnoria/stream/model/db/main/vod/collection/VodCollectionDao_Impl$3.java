/*
 * Room adapter for deleting or updating a stored VodCollection, selected by the $r8$classId value
 * given at construction. Value 0 deletes the row whose id matches and binds only the id. Any other
 * value rewrites all seven columns of the row with that id, binding the new values first and the
 * id again for the WHERE clause.
 */
package org.valnoria.stream.model.db.main.vod.collection;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

import org.valnoria.stream.model.db.main.MainDatabase;

public final class VodCollectionDao_Impl$3 extends EntityDeletionOrUpdateAdapter {
    public final /* synthetic */ int $r8$classId;
    public VodCollectionDao_Impl$3(MainDatabase mainDatabase, int i) {
        // $r8$classId alone picks the SQL and the bind path.
        super(mainDatabase);
        this.$r8$classId = i;
    }
    /**
     * The update path binds eight parameters: positions 1 to 7 follow the SET list, with the same
     * order and null handling as the insert adapter.
     */
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, VodCollection vodCollection) {
        if (this.$r8$classId != 0) {
            String str = vodCollection.id;
            if (str == null) {
                supportSQLiteStatement.bindNull(1);
            } else {
                supportSQLiteStatement.bindString(1, str);
            }
            String str2 = vodCollection.name;
            if (str2 == null) {
                supportSQLiteStatement.bindNull(2);
            } else {
                supportSQLiteStatement.bindString(2, str2);
            }
            String str3 = vodCollection.imageRenditions;
            if (str3 == null) {
                supportSQLiteStatement.bindNull(3);
            } else {
                supportSQLiteStatement.bindString(3, str3);
            }
            String str4 = vodCollection.seoPath;
            if (str4 == null) {
                supportSQLiteStatement.bindNull(4);
            } else {
                supportSQLiteStatement.bindString(4, str4);
            }
            Integer num = vodCollection.orderIndex;
            if (num == null) {
                supportSQLiteStatement.bindNull(5);
            } else {
                supportSQLiteStatement.bindLong(5, num.intValue());
            }
            List videos = vodCollection.videos;
            String encodeToString;
            if (videos == null) {
                encodeToString = null;
            } else {
                // videos is stored as a JSON array string, the same form the query callables
                // decode; a null list becomes SQL NULL.
                encodeToString = Json.Default.encodeToString(new ArrayListSerializer(StringSerializer.INSTANCE), videos);
            }
            if (encodeToString == null) {
                supportSQLiteStatement.bindNull(6);
            } else {
                supportSQLiteStatement.bindString(6, encodeToString);
            }
            String str5 = vodCollection.parentId;
            if (str5 == null) {
                supportSQLiteStatement.bindNull(7);
            } else {
                supportSQLiteStatement.bindString(7, str5);
            }
            // Position 8 feeds WHERE `id` = ?, so the row updated is the one keyed by this
            // object's id; the SET writes the same id back, which leaves the key unchanged.
            String str6 = vodCollection.id;
            if (str6 == null) {
                supportSQLiteStatement.bindNull(8);
            } else {
                supportSQLiteStatement.bindString(8, str6);
            }
            return;
        }
        // Deletion needs only the key, so only position 1 is bound and the other fields of the
        // object are ignored.
        String str7 = vodCollection.id;
        if (str7 == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, str7);
        }
    }
    @Override
    public final String createQuery() {
        switch (this.$r8$classId) {
            case 0:
                return "DELETE FROM `VodCollection` WHERE `id` = ?";
            default:
                // With OR ABORT, a constraint conflict aborts the statement and the update throws;
                // if no row has the id, nothing changes.
                return "UPDATE OR ABORT `VodCollection` SET `id` = ?,`name` = ?,`imageRenditions` = ?,`seoPath` = ?,`orderIndex` = ?,`videos` = ?,`parentId` = ? WHERE `id` = ?";
        }
    }
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        bind(supportSQLiteStatement, (VodCollection) obj);
    }
}
