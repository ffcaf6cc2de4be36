/*
 * Room database declaration exposing the DAOs for stream events, videos and video-on-demand
 * collections; MainDatabase_Impl supplies each getter.
 */
package org.valnoria.stream.model.db.main;

import androidx.room.RoomDatabase;

import org.valnoria.stream.model.db.main.stream.event.EventDao_Impl;
import org.valnoria.stream.model.db.main.vod.collection.VodCollectionDao;
import org.valnoria.stream.model.db.main.vod.video.VideoDao;

public abstract class MainDatabase extends RoomDatabase {
    public abstract EventDao_Impl getEventDao();

    public abstract VideoDao getVideoDao();

    public abstract VodCollectionDao getVodCollectionDao();
}
