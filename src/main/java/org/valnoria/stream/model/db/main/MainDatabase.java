package org.valnoria.stream.model.db.main;

import androidx.paging.CachedPageEventFlow;
import androidx.paging.HintHandler$State;
import androidx.room.RoomDatabase;

import org.valnoria.stream.model.db.main.stream.event.EventDao_Impl;

public abstract class MainDatabase extends RoomDatabase {
    /**
     * The three DAO accessors are implemented in MainDatabase_Impl, where each is created lazily
     * once per database.
     */
    public abstract EventDao_Impl getEventDao();

    public abstract HintHandler$State getVideoDao();

    public abstract CachedPageEventFlow getVodCollectionDao();
}
