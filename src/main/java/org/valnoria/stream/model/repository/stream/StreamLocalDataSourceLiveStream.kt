/*
 * Reads and replaces the stored live events of one language on behalf of StreamLocalDataSource.
 * Reading returns the source's eventsFlow for the language. Writing turns the fetched broadcasts
 * and local broadcasts into Event rows and swaps them in as one unit.
 */
package org.valnoria.stream.model.repository.stream

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import org.valnoria.stream.model.db.main.stream.event.Event
import org.valnoria.stream.model.webservice.cdn.dto.livestream.EventsItemDto
import org.valnoria.stream.model.webservice.cdn.dto.livestream.LiveStreamContent
import org.valnoria.stream.model.webservice.cdn.dto.livestream.LocalEventItemDto

/**
 * The stored live events of one language (the Event table keeps no includeYoutubeOnly column; the
 * request always asks for them).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun StreamLocalDataSource.readLiveStreamContent(includeYoutubeOnly: Boolean, lang: String): Flow<List<Event>> =
    eventsFlow(lang) as Flow<List<Event>>

/**
 * Replaces the stored events with the fetched ones, in one transaction: the broadcasts and the local
 * broadcasts, in [lang]. Items without an id are not stored.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun StreamLocalDataSource.writeLiveStreamContent(includeYoutubeOnly: Boolean, lang: String, content: LiveStreamContent) {
    // The rows are built, with every date parsed, before the transaction starts, so an item that
    // fails to convert throws before anything is deleted. The filter drops null items and items
    // without an id, so the !! cannot fail. Broadcasts come before local broadcasts.
    val events = (content.events as List<EventsItemDto?>?).orEmpty().filter { it?.id != null }.map { it!!.toEvent(lang) } +
        (content.localEvents as List<LocalEventItemDto?>?).orEmpty().filter { it?.id != null }.map { it!!.toEvent(lang) }
    (eventDao.__db as RoomDatabase).withTransaction {
        eventDao.deleteAll()
        events.forEach { eventDao.insert(it) }
    }
}
