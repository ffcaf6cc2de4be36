/*
 * Drives downloads end to end under Robolectric. WorkManager is replaced by its test version,
 * built with a synchronous executor and the app's Hilt worker factory, before AppRun starts the
 * app; the test driver then marks constraints met so DownloadVodWorker runs. The app's service
 * starts are collected on the shadow application and handed one at a time to a
 * MediaDownloadService built by Robolectric. Its media3 DownloadManager, taken from the Hilt
 * component, writes the media into the external downloads cache. Helpers step the main looper
 * until a condition holds, and every test clears media3's static download manager helpers and
 * closes AppRun.
 */
package org.valnoria.stream.ux

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadService
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import dagger.hilt.EntryPoints
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.valnoria.stream.App
import org.valnoria.stream.AppRun
import org.valnoria.stream.DaggerApp_HiltComponents_SingletonC
import org.valnoria.stream.model.db.user.download.LocalVideo
import org.valnoria.stream.model.repository.SettingsRepository
import org.valnoria.stream.model.repository.download.DownloadRepository
import org.valnoria.stream.service.MediaDownloadService
import org.valnoria.stream.service.PlaybackService
import org.valnoria.stream.startup.WorkManagerInitializer
import org.valnoria.stream.ux.main.MainActivity
import org.valnoria.stream.work.DownloadVodWorker

/**
 * Downloads: a video downloaded from its detail page (the app's DownloadVodWorker on WorkManager's
 * test driver, then its MediaDownloadService fetching the media from the content stand-in), the
 * downloads tab listing user.db's downloaded videos, deleting one, and the Wi-Fi-only rule.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DownloadTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    // The test WorkManager stands before the app's start (AppRun), so the app's WorkScheduler holds it.
    private val workManager: WorkManager = ApplicationProvider.getApplicationContext<App>().let { app ->
        val entry = EntryPoints.get(app, WorkManagerInitializer.WorkManagerInitializerInjector::class.java)
        // The worker factory comes from the app's Hilt entry point, so DownloadVodWorker is built
        // with its dependencies. SynchronousExecutor runs work on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
            Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(entry.workerFactory).build())
        WorkManager.getInstance(app)
    }
    /**
     * Declared after workManager, so the test WorkManager exists before the app starts.
     */
    private val run = AppRun(compose)

    @After
    fun stop() {
        // media3 keeps each download service class's download manager in a static; the next test's app has its own.
        DownloadService.clearDownloadManagerHelpers()
        run.close()
    }

    /**
     * A getter, so each use casts whichever app AppRun currently holds to its generated singleton
     * component.
     */
    private val component
        get() = (run.app as GeneratedComponentManager<*>).generatedComponent() as DaggerApp_HiltComponents_SingletonC.SingletonCImpl

    /**
     * The app's own DownloadRepository, taken from that component for direct inserts and reads.
     */
    private val downloads get() = component.downloadRepositoryProvider.get() as DownloadRepository

    /**
     * WorkManager tags each request with its worker's class name. get() blocks on the returned
     * future.
     */
    private fun downloadWork() = workManager.getWorkInfosByTag(DownloadVodWorker::class.java.name).get()

    /** Runs the main looper in steps until [done] holds (the screens animate without end). */
    private fun waitFor(what: String, done: () -> Boolean) {
        // The wait gives up after 60 seconds. Each round moves the main looper on by 200 ms and
        // sleeps 50 ms of real time so background threads can progress; the final assert reports
        // what if done never held.
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        assertTrue(what, done())
    }

    /** The app's download service, given in order each start that the app asked for, as Android delivers them. */
    private val downloadService by lazy { Robolectric.buildService(MediaDownloadService::class.java).create() }
    /**
     * Start ids count up from 1 across deliveries, the way Android numbers them.
     */
    private var startId = 0

    /** The next start that the app asked of its download service ([take] takes it), past the playback service's. */
    private fun downloadServiceStart(take: Boolean): Intent? {
        val app = shadowOf(run.app)
        // Playback service starts share the same queue and are dropped, so the next entry belongs
        // to the download service.
        while (app.peekNextStartedService()?.component?.className == PlaybackService::class.java.name) app.nextStartedService
        // peek leaves the intent queued for a later take.
        return if (take) app.nextStartedService else app.peekNextStartedService()
    }

    private fun deliverServiceStarts() {
        while (true) {
            val start = downloadServiceStart(take = true) ?: return
            // Delivers each queued start as a start command with the next id, and returns once no
            // download service start is left.
            downloadService.withIntent(start).startCommand(0, ++startId)
        }
    }

    /** Opens the hero video's detail page and its download dialog. */
    private fun openDownloadDialog() {
        run.launch(MainActivity::class.java)
        run.waitForTexts("Morning in the Walled Garden")
        // The hero titles keep blank lines below them.
        compose.onAllNodesWithText("Morning in the Walled Garden", substring = true)[0].performClick()
        run.waitForTexts("A quiet walk among the old beds at dawn.")
        // The download button names the video's size.
        compose.onNodeWithText("Download · ", substring = true).performScrollTo().performClick()
        // The dialog offers the cellular toggle that the Wi-Fi-only test turns off.
        run.waitForTexts("Download video", "Download over cellular data")
    }

    @Test
    fun aVideoDownloadedFromItsDetailPageIsListedAndDeletedWithItsFile() {
        // A validated network, as a phone's: media3's downloads wait for one.
        val connectivity = run.app.getSystemService(ConnectivityManager::class.java)!!
        val validated = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        // The validated capabilities are applied to the active network before the download is
        // requested.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, validated)
        openDownloadDialog()
        // This Download is the dialog's confirm button.
        compose.onNodeWithText("Download").performClick()

        // The download is scheduled work, run once connected; it hands the media to the download service.
        waitFor("the download is scheduled") { downloadWork().isNotEmpty() }
        // The work waits on its constraints. The test driver marks them met, so the synchronous
        // executor runs it now.
        WorkManagerTestInitHelper.getTestDriver(run.app)!!.setAllConstraintsMet(downloadWork().single().id)
        waitFor("the download work finishes") { downloadWork().single().state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, downloadWork().single().state)
        // The worker's success shows up as a queued start of MediaDownloadService. It is only
        // peeked at here, so that deliverServiceStarts can take it.
        assertEquals(MediaDownloadService::class.java.name, downloadServiceStart(take = false)!!.component!!.className)
        val downloadManager = component.provideMedia3DownloadManagerProvider.get() as DownloadManager
        // Each round delivers any pending starts, then checks media3's index for a completed
        // download with the id vid-101.
        waitFor("the media is downloaded") {
            deliverServiceStarts()
            downloadManager.downloadIndex.getDownload("vid-101")?.state == Download.STATE_COMPLETED
        }
        val media = File(run.content.folder, "media/vid-101/640.mp4")
        // The bytes downloaded equal the source file's length, and the .exo files in the cache add
        // up to the same amount.
        assertEquals(media.length(), downloadManager.downloadIndex.getDownload("vid-101")!!.bytesDownloaded)
        val cache = File(run.app.getExternalFilesDir(null), "downloads")
        // Sums the sizes of all .exo files at any depth under the downloads folder.
        fun cached() = cache.walk().filter { it.isFile && it.name.endsWith(".exo") }.sumOf { it.length() }
        assertEquals(media.length(), cached())

        // The downloads tab lists it, with the size the video names.
        compose.onNodeWithText("Downloads").performClick()
        run.waitForTexts("Morning in the Walled Garden", "A quiet walk among the old beds at dawn.", absent = listOf("Videos you download appear here."))
        // The stored size comes from the video's metadata (18,500,000 bytes), not from the bytes
        // fetched.
        assertEquals(18_500_000f, runBlocking { downloads.getLocalVideo("vid-101") }!!.sizeInBytes)

        // Deleting it removes the row, and the service removes the media from the cache.
        compose.onNodeWithContentDescription("Remove from library").performClick()
        compose.onNodeWithText("Continue").performClick()
        run.waitForTexts("Videos you download appear here.")
        assertNull(runBlocking { downloads.getLocalVideo("vid-101") })
        // Deleting queues a remove start for the service, and delivering it clears the index
        // entry.
        waitFor("the media is removed") {
            deliverServiceStarts()
            downloadManager.downloadIndex.getDownload("vid-101") == null
        }
        downloadService.destroy()
        // Once the removal is done and the service destroyed, no .exo bytes remain in the cache.
        assertEquals(0L, cached())
    }

    @Test
    fun theDetailPageOfADownloadedVideoDeletesIt() {
        // The row that DownloadVodWorker stores for the hero video (its published date).
        val published = OffsetDateTime.parse("2023-04-12T09:00:00Z")
        runBlocking {
            // The row is inserted before launch, so the detail page opens with the video already
            // downloaded and offers Delete.
            downloads.insert(LocalVideo("vid-101", "A quiet walk among the old beds at dawn.", null, "Morning in the Walled Garden",
                18_500_000f, "http://127.0.0.1:18080/media/vid-101/640.mp4", null, published, null, 312L))
        }
        run.launch(MainActivity::class.java)
        run.waitForTexts("Morning in the Walled Garden")
        compose.onAllNodesWithText("Morning in the Walled Garden", substring = true)[0].performClick()
        run.waitForTexts("A quiet walk among the old beds at dawn.", "Delete")
        compose.onNodeWithText("Delete").performScrollTo().performClick()
        // The row goes, so the page offers the download again.
        waitFor("the download's row is deleted") { runBlocking { downloads.getLocalVideo("vid-101") } == null }
        run.waitForTexts("A quiet walk among the old beds at dawn.", absent = listOf("Delete"))
        // The service is asked to remove the media, and to clear any stop of it.
        val remove = downloadServiceStart(take = true)!!
        assertEquals("androidx.media3.exoplayer.downloadService.action.REMOVE_DOWNLOAD", remove.action)
        assertEquals("vid-101", remove.getStringExtra("content_id"))
        val stop = downloadServiceStart(take = true)!!
        assertEquals("androidx.media3.exoplayer.downloadService.action.SET_STOP_REASON", stop.action)
        assertEquals("vid-101", stop.getStringExtra("content_id"))
        // -1 is returned only if the extra were missing, so reading 0 shows that the stop reason
        // was set to 0.
        assertEquals(0, stop.getIntExtra("stop_reason", -1))
    }

    @Test
    fun wifiOnlyHoldsADownloadOnACellularNetwork() {
        // AppRun's network has no Wi-Fi transport: a cellular one.
        val settings = component.settingsRepositoryProvider.get() as SettingsRepository
        openDownloadDialog()
        // Turning off downloads over cellular data stores Wi-Fi only.
        compose.onNode(isToggleable()).performClick()
        // The test polls the app's settings repository until the flag reads true.
        waitFor("Wi-Fi only is stored") { runBlocking { settings.devicePreferenceDataSource.isDownloadOverWifiOnlyEnabledFlow.first() } }
        compose.onNodeWithText("Download").performClick()
        // The active network has no Wi-Fi transport, so the download is refused with a dialog and
        // no work is enqueued.
        run.waitForTexts("Wi-Fi required", "Downloading is set to Wi-Fi only. Connect to Wi-Fi to download this video.")
        assertTrue(downloadWork().isEmpty())
        compose.onNodeWithText("Wi-Fi settings").performClick()
        run.waitForTexts("A quiet walk among the old beds at dawn.", absent = listOf("Wi-Fi required"))
        // Wi-Fi settings closes the dialog and starts the system Wi-Fi settings screen, and still
        // no work is enqueued.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(run.app).nextStartedActivity.action)
        assertTrue(downloadWork().isEmpty())
    }

    @Test
    fun theDownloadsTabListsTheDownloadedVideosAndDeletesOneAfterAsking() {
        // Inserted before launch, so the downloads tab lists it the first time it is shown.
        val video = LocalVideo("vid-103", "Stories from a keeper who tended a herb garden by the lamp.", null, "The Lighthouse Keeper",
            1_048_576f, "http://127.0.0.1:18080/media/vid-103/640.mp4", null, null, null, 754L)
        runBlocking { downloads.insert(video) }
        run.launch(MainActivity::class.java)
        run.waitForTexts("Morning in the Walled Garden")
        compose.onNodeWithText("Downloads").performClick()
        run.waitForTexts("The Lighthouse Keeper", "Stories from a keeper who tended a herb garden by the lamp.")
        compose.onNodeWithContentDescription("Remove from library").performClick()
        run.waitForTexts("Delete this video from your downloads?")
        compose.onNodeWithText("Cancel").performClick()
        run.waitForTexts("The Lighthouse Keeper", absent = listOf("Delete this video from your downloads?"))
        // After Cancel the stored row still equals the inserted video.
        assertEquals(video, runBlocking { downloads.getLocalVideo("vid-103") })
        compose.onNodeWithContentDescription("Remove from library").performClick()
        compose.onNodeWithText("Continue").performClick()
        run.waitForTexts("Videos you download appear here.", absent = listOf("The Lighthouse Keeper"))
        assertNull(runBlocking { downloads.getLocalVideo("vid-103") })
        // The media is removed through the download service.
        val remove = downloadServiceStart(take = true)!!
        assertEquals(MediaDownloadService::class.java.name, remove.component!!.className)
        assertEquals("vid-103", remove.getStringExtra("content_id"))
    }

    @Test
    fun theCellularWarningAsksBeforeADownloadOnACellularNetwork() {
        val settings = component.settingsRepositoryProvider.get() as SettingsRepository
        // With the cellular warning on, the first Download shows a warning and enqueues nothing.
        runBlocking { settings.devicePreferenceDataSource.setCellularDownloadWarning(true) }
        openDownloadDialog()
        compose.onNodeWithText("Download").performClick()
        run.waitForTexts("You are not on Wi-Fi. Downloading over cellular data may use a lot of data.", "Wi-Fi settings")
        assertTrue(downloadWork().isEmpty())
        // This Download is the warning's confirm, and it schedules the work.
        compose.onNodeWithText("Download").performClick()
        waitFor("the download is scheduled") { downloadWork().isNotEmpty() }
        run.waitForTexts("A quiet walk among the old beds at dawn.", absent = listOf("Wi-Fi settings"))
    }
}
