/*
 * Room insertion adapter that writes a VodCollection into the VodCollection table as one
 * seven-column row. The $r8$classId value picks the conflict rule: 0 inserts with ABORT and any
 * other value with REPLACE, while both bind the same values in the same positions. Room prepares
 * the statement from createQuery and then calls bind for each entity, so the parameter order in
 * bind must match the column list in the SQL.
 */
package org.valnoria.stream.model.db.main.vod.collection;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

import org.valnoria.stream.model.db.main.MainDatabase;

public final class VodCollectionDao_Impl$1 extends EntityInsertionAdapter {
    public final /* synthetic */ int $r8$classId;
    public VodCollectionDao_Impl$1(MainDatabase mainDatabase, int i) {
        // $r8$classId alone picks the SQL and the bind path.
        super(mainDatabase);
        this.$r8$classId = i;
    }
    /**
     * The two branches bind identical values; positions 1 to 7 follow the column order id, name,
     * imageRenditions, seoPath, orderIndex, videos, parentId used in both INSERT strings.
     */
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, VodCollection vodCollection) {
        if (this.$r8$classId != 0) {
            // Each nullable field is bound with bindNull when null, so a missing value is stored
            // as SQL NULL rather than as an empty string or zero.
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
                // SQLite binds integers as long, so the Integer is widened here; the query
                // callables read it back with getInt.
                supportSQLiteStatement.bindLong(5, num.intValue());
            }
            List videos = vodCollection.videos;
            String encodeToString = null;
            if (videos != null) {
                // The list is stored as a JSON array string, for example ["a","b"]; an empty list
                // becomes [] while a null list skips encoding and becomes SQL NULL, so the two
                // stay distinct.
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
            return;
        }
        String str6 = vodCollection.id;
        if (str6 == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, str6);
        }
        String str7 = vodCollection.name;
        if (str7 == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str7);
        }
        String str8 = vodCollection.imageRenditions;
        if (str8 == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, str8);
        }
        String str9 = vodCollection.seoPath;
        if (str9 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str9);
        }
        Integer num2 = vodCollection.orderIndex;
        if (num2 == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindLong(5, num2.intValue());
        }
        List videos2 = vodCollection.videos;
        String encodeToString2 = null;
        if (videos2 != null) {
            encodeToString2 = Json.Default.encodeToString(new ArrayListSerializer(StringSerializer.INSTANCE), videos2);
        }
        if (encodeToString2 == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, encodeToString2);
        }
        String str10 = vodCollection.parentId;
        if (str10 == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, str10);
        }
    }
    @Override
    public final String createQuery() {
        switch (this.$r8$classId) {
            case 0:
                // With ABORT, a constraint conflict makes SQLite abort the statement and the
                // insert throws, so nothing of this row is written.
                return "INSERT OR ABORT INTO `VodCollection` (`id`,`name`,`imageRenditions`,`seoPath`,`orderIndex`,`videos`,`parentId`) VALUES (?,?,?,?,?,?,?)";
            default:
                // With REPLACE, a row that conflicts on a unique or primary key is deleted and the
                // new row takes its place.
                return "INSERT OR REPLACE INTO `VodCollection` (`id`,`name`,`imageRenditions`,`seoPath`,`orderIndex`,`videos`,`parentId`) VALUES (?,?,?,?,?,?,?)";
        }
    }
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Untyped entry point used by Room; it casts and delegates, so a non-VodCollection
        // argument throws ClassCastException.
        bind(supportSQLiteStatement, (VodCollection) obj);
    }
}
