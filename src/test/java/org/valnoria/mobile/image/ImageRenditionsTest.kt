/*
 * Runs the app's Coil image loader, as CoilInitializer sets it up, against a local ContentServer
 * serving stubs/content, and checks which rendition URL each requested size resolves to. load
 * builds a request for ImageRenditions at a given size. It runs that request on a worker thread
 * while pumping the main looper, then reads the data of the finished request.
 */
package org.valnoria.mobile.image

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import java.io.File
import java.time.Duration
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.stream.App
import org.valnoria.stream.startup.CoilInitializer
import standin.ContentServer

/** The app's image loader turns a card's renditions into the URL of the one that fits the size asked for. */
@RunWith(RobolectricTestRunner::class)
class ImageRenditionsTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Started when the test instance is built; stop shuts it after each test.
     */
    private val content = ContentServer(File("stubs/content")).start()

    // The image loader that the app's startup sets (its own initializer, without the rest of the startup).
    init {
        CoilInitializer().create(app)
    }

    @After
    fun stop() = content.stop()

    /** Loads on a worker while the main looper runs (the loader hands parts of its work to it). */
    private fun load(renditions: String, width: Int, height: Int): String {
        val request = ImageRequest.Builder(app).data(ImageRenditions(renditions)).size(width, height).build()
        // execute suspends, so it runs inside runBlocking on a common-pool thread, which leaves
        // the test thread free to drive the main looper.
        val result = CompletableFuture.supplyAsync { runBlocking { Coil.imageLoader(app).execute(request) } }
        // Under Robolectric, work posted to the main looper runs only when the looper is idled, so
        // without this loop the future would not finish.
        while (!result.isDone) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals(SuccessResult::class.java, result.get().javaClass)
        // This is the request data as the loader finished with it, so its string is the chosen
        // rendition URL rather than the renditions text.
        return result.get().request.data.toString()
    }

    @Test
    fun theExactSizeWinsThenTheClosestLargerThenTheClosestSmaller() {
        val images = "${content.baseUrl}/images"
        val renditions = "64x36,$images/vid-101.jpg\n1280x720,$images/vid-104.jpg\n640x360,$images/vid-102.jpg"
        // 640x360 matches a rendition exactly and gives vid-102. 800x450 has no exact match, so
        // the closest larger, 1280x720, wins. 320x180 picks 640x360, its closest larger. 2000x1000
        // is above every rendition, so it falls back to the closest smaller, 1280x720.
        assertEquals("$images/vid-102.jpg", load(renditions, 640, 360))
        assertEquals("$images/vid-104.jpg", load(renditions, 800, 450))
        assertEquals("$images/vid-102.jpg", load(renditions, 320, 180))
        assertEquals("$images/vid-104.jpg", load(renditions, 2000, 1000))
    }
}
