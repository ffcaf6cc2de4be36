/*
 * Plays three roles over six shared untyped slots; which role depends on the constructor or
 * setters that filled them. As a Room DAO, it holds insert, delete and update adapters plus a
 * delete-all statement, and runs insert and deleteAll as suspending transactions. As a property
 * holder, it checks the required slots once setters and the metadata map have filled them, then
 * feeds them to the library builders for a transport event or a crash-report device. As a
 * text-toolbar action-mode callback, it treats four slots as copy, paste, cut and select-all
 * callbacks, keeps menu items in step with them and runs the clicked one.
 */
package org.valnoria.stream.model.db.main.stream.event;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.compose.ui.geometry.Rect;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;


import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import org.valnoria.stream.model.db.main.MainDatabase;

public final class EventDao_Impl implements EventDao {
    // These slots are shared: they hold the DAO's adapters, the builders' properties
    // or the text toolbar's callbacks, depending on which constructor was used.
    public Object __db;
    /**
     * Holds the aborting insert adapter in the DAO, the event code or battery velocity in the
     * builders, and an empty Rect after the callback constructor.
     */
    public Object __insertionAdapterOfEvent;
    /**
     * Holds the replacing insert adapter, the encoded payload, the proximity flag or the copy
     * callback, depending on role.
     */
    public Object __insertionAdapterOfEvent_1;
    /**
     * Holds the deletion adapter, the event time, the orientation or the paste callback, depending
     * on role.
     */
    public Object __deletionAdapterOfEvent;
    /**
     * Holds the update adapter, the uptime, the RAM used or the cut callback, depending on role.
     */
    public Object __updateAdapterOfEvent;
    /**
     * Holds the delete-all statement, the metadata map, the disk used or the select-all callback,
     * depending on role.
     */
    public Object __preparedStmtOfDeleteAll;

    /**
     * Turns item 1 to 4 into a menu id one lower and a platform string title, then adds it with
     * the id also as its order, so items sort copy, paste, cut, select all. Example: item 3 gives
     * id 2 and the cut title, while item 5 gives id 4 and throws NoWhenBranchMatchedException.
     */
    public static void addMenuItem$ui_release(Menu menu, int item) {
        int titleRes;
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(item, "item");
        if (item == 0) {
            throw null;
        }
        // Item values are 1-based; menu ids are zero-based.
        int itemId = item - 1;
        switch (itemId) {
            case 0:
                titleRes = android.R.string.copy;
                break;
            case 1:
                titleRes = android.R.string.paste;
                break;
            case 2:
                titleRes = android.R.string.cut;
                break;
            case 3:
                titleRes = android.R.string.selectAll;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        menu.add(0, itemId, itemId, titleRes).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    /**
     * Keeps one item in step with its callback. It adds the item when a callback exists and id
     * item - 1 is absent, and removes it when the callback is null and the id is present.
     * Otherwise the menu is left alone, so no item is added twice. Example: item 2 with a callback
     * and no id 1 adds paste.
     */
    public static void addOrRemoveMenuItem(Menu menu, int item, Function0 onItemClick) {
        if (onItemClick != null && menu.findItem(item - 1) == null) {
            addMenuItem$ui_release(menu, item);
        } else if (onItemClick == null && menu.findItem(item - 1) != null) {
            menu.removeItem(item - 1);
        }
    }

    /**
     * Room role: the aborting and replacing insert adapters come from EventDao_Impl$1 with classId
     * 0 and 1, and two EventDao_Impl$3 objects fill the deletion and update slots. All of them
     * share the database kept in __db.
     */
    public EventDao_Impl(MainDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfEvent = new EventDao_Impl$1(database, 0);
        this.__insertionAdapterOfEvent_1 = new EventDao_Impl$1(database, 1);
        this.__deletionAdapterOfEvent = new EventDao_Impl$3(database, 0);
        this.__updateAdapterOfEvent = new EventDao_Impl$3(database, 1);
        this.__preparedStmtOfDeleteAll = new EventDao_Impl$5(database);
    }

    /**
     * Toolbar role: __db takes the callback and the first slot takes an empty Rect. The four menu
     * callback slots stay null until set, so no menu items appear before then.
     */
    public EventDao_Impl(Function0 callback) {
        this.__db = callback;
        this.__insertionAdapterOfEvent = Rect.Companion.getZero();
    }

    /**
     * Gathers the name of every unset required slot before throwing, so a single
     * IllegalStateException lists all the gaps. With no payload and no uptime, the message reads
     * 'Missing required properties: encodedPayload uptimeMillis'. The event code slot is not
     * checked and goes to setCode as it is.
     */
    public final EventInternal buildEventInternal() {
        String missing = "";
        if (this.__db == null) {
            missing = " transportName";
        }

        if (this.__insertionAdapterOfEvent_1 == null) {
            missing = missing + " encodedPayload";
        }

        if (this.__deletionAdapterOfEvent == null) {
            missing = missing + " eventMillis";
        }

        if (this.__updateAdapterOfEvent == null) {
            missing = missing + " uptimeMillis";
        }

        if (this.__preparedStmtOfDeleteAll == null) {
            missing = missing + " autoMetadata";
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        } else {
            // Built through the library's own builder, which starts with empty metadata.
            EventInternal.Builder builder = EventInternal.builder().setTransportName((String)this.__db).setCode((Integer)this.__insertionAdapterOfEvent).setEncodedPayload((EncodedPayload)this.__insertionAdapterOfEvent_1).setEventMillis((Long)this.__deletionAdapterOfEvent).setUptimeMillis((Long)this.__updateAdapterOfEvent);
            // Copies each metadata entry into the library builder. A key or value that is not a
            // String makes the cast throw ClassCastException.
            for (Object entry : ((Map)this.__preparedStmtOfDeleteAll).entrySet()) {
                builder.addMetadata((String)((Map.Entry)entry).getKey(), (String)((Map.Entry)entry).getValue());
            }
            return builder.build();
        }
    }

    /**
     * Uses the same gather-then-throw check for the crash-report device. The battery level in __db
     * is not checked and goes to setBatteryLevel as it is.
     */
    public final CrashlyticsReport.Session.Event.Device build() {
        String missing = "";
        if (this.__insertionAdapterOfEvent == null) {
            missing = " batteryVelocity";
        }

        if (this.__insertionAdapterOfEvent_1 == null) {
            missing = missing + " proximityOn";
        }

        if (this.__deletionAdapterOfEvent == null) {
            missing = missing + " orientation";
        }

        if (this.__updateAdapterOfEvent == null) {
            missing = missing + " ramUsed";
        }

        if (this.__preparedStmtOfDeleteAll == null) {
            missing = missing + " diskUsed";
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        } else {
            return CrashlyticsReport.Session.Event.Device.builder().setBatteryLevel((Double)this.__db).setBatteryVelocity((Integer)this.__insertionAdapterOfEvent).setProximityOn((Boolean)this.__insertionAdapterOfEvent_1).setOrientation((Integer)this.__deletionAdapterOfEvent).setRamUsed((Long)this.__updateAdapterOfEvent).setDiskUsed((Long)this.__preparedStmtOfDeleteAll).build();
        }
    }

    /**
     * Returns the map held in the slot itself, so addMetadata writes into the same map that
     * buildEventInternal reads later. Throws until a map has been set.
     */
    public final Map getAutoMetadata() {
        Object autoMetadata = this.__preparedStmtOfDeleteAll;
        if (autoMetadata == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        } else {
            return (Map)autoMetadata;
        }
    }

    /**
     * A repeated key replaces the earlier value.
     */
    public final void addMetadata(String key, String value) {
        this.getAutoMetadata().put(key, value);
    }

    /**
     * Runs the callback for the clicked id (0 copy, 1 paste, 2 cut, 3 select all), skipping a null
     * one, then finishes the mode to close the toolbar. Any other id returns false without
     * finishing, which tells the platform the click was not handled.
     */
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        Function0 onClick;
        Intrinsics.checkNotNull(item);
        int itemId = item.getItemId();
        if (itemId == 0) {
            onClick = (Function0)this.__insertionAdapterOfEvent_1;
            if (onClick != null) {
                onClick.invoke();
            }
        } else if (itemId == 1) {
            onClick = (Function0)this.__deletionAdapterOfEvent;
            if (onClick != null) {
                onClick.invoke();
            }
        } else if (itemId == 2) {
            onClick = (Function0)this.__updateAdapterOfEvent;
            if (onClick != null) {
                onClick.invoke();
            }
        } else {
            if (itemId != 3) {
                return false;
            }

            onClick = (Function0)this.__preparedStmtOfDeleteAll;
            if (onClick != null) {
                onClick.invoke();
            }
        }

        if (mode != null) {
            mode.finish();
        }

        return true;
    }

    /**
     * Both arguments must be present. An item is added only for a callback that exists at this
     * moment; onPrepareActionMode keeps the set current after that.
     */
    public final void onCreateActionMode(ActionMode mode, Menu menu) {
        if (menu == null) {
            throw new IllegalArgumentException("Required value was null.");
        }

        if (mode == null) {
            throw new IllegalArgumentException("Required value was null.");
        }

        // Items 1..4 are copy, paste, cut and select all.
        if (this.__insertionAdapterOfEvent_1 != null) {
            addMenuItem$ui_release(menu, 1);
        }

        if (this.__deletionAdapterOfEvent != null) {
            addMenuItem$ui_release(menu, 2);
        }

        if (this.__updateAdapterOfEvent != null) {
            addMenuItem$ui_release(menu, 3);
        }

        if (this.__preparedStmtOfDeleteAll != null) {
            addMenuItem$ui_release(menu, 4);
        }

    }

    /**
     * Brings the menu in line with the current callbacks each time the mode is prepared, and
     * returns true to report the menu as updated. If either argument is null, nothing changes and
     * it returns false.
     */
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        if (mode != null && menu != null) {
            addOrRemoveMenuItem(menu, 1, (Function0)this.__insertionAdapterOfEvent_1);
            addOrRemoveMenuItem(menu, 2, (Function0)this.__deletionAdapterOfEvent);
            addOrRemoveMenuItem(menu, 3, (Function0)this.__updateAdapterOfEvent);
            addOrRemoveMenuItem(menu, 4, (Function0)this.__preparedStmtOfDeleteAll);
            return true;
        } else {
            return false;
        }
    }

    /**
     * A null name throws at once, before anything is stored.
     */
    public final void setTransportName(String transportName) {
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        } else {
            this.__db = transportName;
        }
    }

    public final void setEncodedPayload(EncodedPayload encodedPayload) {
        if (encodedPayload == null) {
            throw new NullPointerException("Null encodedPayload");
        } else {
            this.__insertionAdapterOfEvent_1 = encodedPayload;
        }
    }

    /**
     * Room role: stores the event in one transaction through the replacing insert adapter.
     */
    @Override
    public final Object insert(final Event event, final Continuation<? super Unit> continuation) {
        // CoroutinesRoom.execute with inTransaction true runs the callable off the caller's thread
        // on Room's transaction dispatcher and suspends the caller until it finishes. Its result
        // or exception comes back through the continuation.
        final RoomDatabase database = (RoomDatabase) this.__db;
        final EventDao_Impl$1 adapter = (EventDao_Impl$1) this.__insertionAdapterOfEvent_1;
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Begins the transaction, marks it successful, then ends it in finally. If
                // adapter.insert throws, setTransactionSuccessful is skipped and endTransaction
                // rolls the insert back.
                database.beginTransaction();
                try {
                    // Uses the replacing adapter, so an event whose key already exists overwrites
                    // the stored row instead of failing.
                    adapter.insert(event);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Room role: empties the Event table in one transaction.
     */
    @Override
    public final Object deleteAll(final Continuation<? super Unit> continuation) {
        final RoomDatabase database = (RoomDatabase) this.__db;
        final EventDao_Impl$5 statement = (EventDao_Impl$5) this.__preparedStmtOfDeleteAll;
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared statement is acquired before the transaction and released in the
                // outer finally. This returns it for reuse even when the delete or the transaction
                // fails.
                SupportSQLiteStatement stmt = statement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        // The count of deleted rows is discarded. On an empty table this deletes
                        // nothing and still commits.
                        stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    statement.release(stmt);
                }
            }
        }, continuation);
    }
}
