package org.valnoria.stream.ux

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.valnoria.stream.AppRun
import org.valnoria.stream.DaggerApp_HiltComponents_SingletonC
import org.valnoria.stream.model.db.user.download.LocalVideo
import org.valnoria.stream.model.repository.download.DownloadRepository
import org.valnoria.stream.service.MediaDownloadService
import org.valnoria.stream.ux.main.MainActivity

/** The downloads tab: the downloaded videos of user.db, and deleting one. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DownloadTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val run = AppRun(compose)

    @After
    fun stop() = run.close()

    private val downloads
        get() = ((run.app as GeneratedComponentManager<*>).generatedComponent() as DaggerApp_HiltComponents_SingletonC.SingletonCImpl)
            .downloadRepositoryProvider.get() as DownloadRepository

    @Test
    fun theDownloadsTabListsTheDownloadedVideosAndDeletesOneAfterAsking() {
        val video = LocalVideo("vid-103", "Stories from a keeper who tended a herb garden by the lamp.", null, "The Lighthouse Keeper",
            1_048_576f, "http://127.0.0.1:18080/media/vid-103/640.mp4", null, null, null, 754L)
        runBlocking { downloads.insert(video) }
        ActivityScenario.launch(MainActivity::class.java)
        run.waitForTexts("Morning in the Walled Garden")
        compose.onNodeWithText("Downloads").performClick()
        run.waitForTexts("The Lighthouse Keeper", "Stories from a keeper who tended a herb garden by the lamp.")
        compose.onNodeWithContentDescription("Remove from library").performClick()
        run.waitForTexts("Delete this video from your downloads?")
        compose.onNodeWithText("Cancel").performClick()
        run.waitForTexts("The Lighthouse Keeper", absent = listOf("Delete this video from your downloads?"))
        assertEquals(video, runBlocking { downloads.getLocalVideo("vid-103") })
        compose.onNodeWithContentDescription("Remove from library").performClick()
        compose.onNodeWithText("Continue").performClick()
        run.waitForTexts("Videos you download appear here.", absent = listOf("The Lighthouse Keeper"))
        assertNull(runBlocking { downloads.getLocalVideo("vid-103") })
        // The media is removed through the download service.
        val remove = shadowOf(run.app).nextStartedService
        assertEquals(MediaDownloadService::class.java.name, remove.component!!.className)
        assertEquals("vid-103", remove.getStringExtra("content_id"))
    }
}
