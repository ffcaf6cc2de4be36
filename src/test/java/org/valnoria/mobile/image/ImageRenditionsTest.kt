package org.valnoria.mobile.image

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.stream.AppRun
import java.time.Duration
import java.util.concurrent.CompletableFuture

/** The app's image loader turns a card's renditions into the URL of the one that fits the size asked for. */
@RunWith(RobolectricTestRunner::class)
class ImageRenditionsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val run = AppRun(compose)

    @After
    fun stop() = run.close()

    /** Loads on a worker while the main looper runs (the loader hands parts of its work to it). */
    private fun load(renditions: String, width: Int, height: Int): String {
        val request = ImageRequest.Builder(run.app).data(ImageRenditions(renditions)).size(width, height).build()
        val result = CompletableFuture.supplyAsync { runBlocking { Coil.imageLoader(run.app).execute(request) } }
        while (!result.isDone) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals(SuccessResult::class.java, result.get().javaClass)
        return result.get().request.data.toString()
    }

    @Test
    fun theExactSizeWinsThenTheClosestLargerThenTheClosestSmaller() {
        val images = "${run.content.baseUrl}/images"
        val renditions = "64x36,$images/vid-101.jpg\n1280x720,$images/vid-104.jpg\n640x360,$images/vid-102.jpg"
        assertEquals("$images/vid-102.jpg", load(renditions, 640, 360))
        assertEquals("$images/vid-104.jpg", load(renditions, 800, 450))
        assertEquals("$images/vid-102.jpg", load(renditions, 320, 180))
        assertEquals("$images/vid-104.jpg", load(renditions, 2000, 1000))
    }
}
