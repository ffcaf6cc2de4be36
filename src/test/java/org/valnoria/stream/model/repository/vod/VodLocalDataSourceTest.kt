/*
 * Exercises VodLocalDataSource over a Robolectric MainDatabaseWrapper. A collection tree saved
 * under a root id is read back by parent id, and videos are saved and then looked up by id. Every
 * test closes the wrapper afterwards.
 */
package org.valnoria.stream.model.repository.vod

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.stream.model.db.main.MainDatabaseWrapper
import org.valnoria.stream.model.db.main.vod.video.Video
import org.valnoria.stream.model.webservice.cdn.dto.vod.VodCollectionDto

@RunWith(RobolectricTestRunner::class)
class VodLocalDataSourceTest {
    private val wrapper = MainDatabaseWrapper(ApplicationProvider.getApplicationContext<Application>())
    private val source = VodLocalDataSource(wrapper)

    @After
    fun close() = wrapper.close()

    @Test
    fun savingATreeAgainDropsTheChildrenItNoLongerLists() = runBlocking {
        // root lists a and b, and a lists a1. Each child's parent comes from the collection that
        // lists it, which is why a1 is found under a.
        val root = VodCollectionDto(id = "root", name = "Root", collections = listOf("a", "b"))
        val a = VodCollectionDto(id = "a", collections = listOf("a1"))
        val a1 = VodCollectionDto(id = "a1")
        val b = VodCollectionDto(id = "b")
        // The second argument is the id of the tree's root.
        source.saveVodCollections(listOf(root, a, a1, b), "root")
        assertEquals(listOf("a", "b"), source.getVodCollectionsByParentIdFlow("root").first().map { it.id }.sorted())
        assertEquals(listOf("a1"), source.getVodCollectionsByParentIdFlow("a").first().map { it.id })

        // The tree is saved again with root listing only b, so a is no longer among root's
        // children.
        source.saveVodCollections(listOf(root.copy(collections = listOf("b")), b), "root")

        assertEquals(listOf("b"), source.getVodCollectionsByParentIdFlow("root").first().map { it.id })
        // A saved collection keeps the parent id it was first stored under.
        assertEquals("root", source.vodCollectionDao.getById("b")?.parentId)
    }

    @Test
    fun videosAreFoundByIdAndIdsTheDatabaseLacksAreLeftOut() = runBlocking {
        // The constructor takes thirteen positional fields, and copyWithId below repeats them in
        // the same order.
        val video = Video("v1", "d", null, null, "https://media.example/v1.mp4", "One", 1, null, 2.5f, null, null, 90L, null)
        source.saveVideos(listOf(video, video.copyWithId("v2")))

        assertEquals(video, source.getVideoById("v1"))
        assertNull(source.getVideoById("none"))
        // none is not stored, so it is left out of the result rather than producing a null entry;
        // the ids are sorted because the order is not asserted.
        assertEquals(listOf("v1", "v2"), source.getVideosByIdsFlow(listOf("v1", "v2", "none")).first().map { it.id }.sorted())
    }

    /**
     * Rebuilds the Video field by field in constructor order, changing only the id.
     */
    private fun Video.copyWithId(id: String) =
        Video(id, description, hlsUrl, imageRenditions, mp4Url, title, sortOrder, youtubeUrl, sizeInBytes,
            streamStartDateTime, startDateTime, durationInSeconds, endDateTime)
}
