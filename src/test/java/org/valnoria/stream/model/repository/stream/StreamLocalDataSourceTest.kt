/*
 * Exercises StreamLocalDataSource over a Robolectric MainDatabaseWrapper. A LiveStreamDto is
 * written for one language and read back as Event rows, and an outdated main.db file already on
 * disk is rebuilt empty. Every test closes the wrapper afterwards.
 */
package org.valnoria.stream.model.repository.stream

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.stream.model.db.main.MainDatabaseWrapper
import org.valnoria.stream.model.webservice.cdn.dto.livestream.EventsItemDto
import org.valnoria.stream.model.webservice.cdn.dto.livestream.LiveStreamDto
import org.valnoria.stream.model.webservice.cdn.dto.livestream.LocalEventItemDto

@RunWith(RobolectricTestRunner::class)
class StreamLocalDataSourceTest {
    private val wrapper = MainDatabaseWrapper(ApplicationProvider.getApplicationContext<Application>())
    private val source = StreamLocalDataSource(wrapper)

    @After
    fun close() = wrapper.close()

    @Test
    fun storedLiveStreamContentIsReadBackByLanguageAndReplacedByTheNextWrite() = runBlocking {
        // Regular events and local broadcast events are written together; they come back in one
        // list, told apart by isLocalBroadcast.
        val first = LiveStreamDto(3, listOf(EventsItemDto(id = "e1", startDateTime = "2026-01-02T10:00:00")),
            listOf(LocalEventItemDto(id = "l1", localBroadcastCode = "code")))
        source.writeLiveStreamContent(true, "eng", first)

        // Sorted by id, e1 comes before l1, so the flags read false for the regular event and true
        // for the local one.
        val events = source.readLiveStreamContent(true, "eng").first().sortedBy { it.id }
        assertEquals(listOf("e1", "l1"), events.map { it.id })
        assertEquals(listOf(false, true), events.map { it.isLocalBroadcast })
        // Rows are kept per language, and nothing was written for spa.
        assertEquals(emptyList<Any>(), source.readLiveStreamContent(true, "spa").first())

        // A second write for eng, with one event and no local events, leaves only e2. A write
        // replaces the language's earlier rows instead of adding to them.
        source.writeLiveStreamContent(true, "eng", LiveStreamDto(1, listOf(EventsItemDto(id = "e2")), null))
        assertEquals(listOf("e2"), source.readLiveStreamContent(true, "eng").first().map { it.id })
    }

    @Test
    fun aMainDatabaseFromAnOlderVersionIsRebuiltEmpty() = runBlocking {
        // Writes a version-1 main.db holding a bare Event table and one row before the source's
        // first read in this test.
        val file = ApplicationProvider.getApplicationContext<Application>().getDatabasePath("main.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE Event (id TEXT PRIMARY KEY, lang TEXT)")
            it.execSQL("INSERT INTO Event VALUES ('old', 'eng')")
            it.version = 1
        }
        // The old row is not read back because the database is rebuilt empty. It then accepts
        // writes as usual.
        assertEquals(emptyList<Any>(), source.readLiveStreamContent(true, "eng").first())
        source.writeLiveStreamContent(true, "eng", LiveStreamDto(1, listOf(EventsItemDto(id = "e2")), null))
        assertEquals(listOf("e2"), source.readLiveStreamContent(true, "eng").first().map { it.id })
    }
}
