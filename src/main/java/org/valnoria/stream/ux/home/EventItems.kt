package org.valnoria.stream.ux.home

import org.valnoria.stream.model.db.main.stream.event.Event

/** The events that are live now, in list order. */
fun List<Event>.getLiveItems(): List<Event> = filter { it.isLive }

/** The events that are neither live nor upcoming, in list order. */
fun List<Event>.getRecentItems(): List<Event> = filter { it.isRecent }
