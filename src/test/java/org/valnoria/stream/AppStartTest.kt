package org.valnoria.stream

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.startup.AppInitializer
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import kotlin.io.path.createTempDirectory
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.valnoria.stream.startup.CoilInitializer
import org.valnoria.stream.startup.WorkManagerInitializer
import org.valnoria.stream.ux.main.MainActivity
import standin.ContentServer
import standin.SignInServer

/**
 * The app's start as a phone runs it, against the content and sign-in stand-ins: the real App with
 * its Hilt component, the manifest's startup initializers (logging, remote config, WorkManager, Coil), then
 * MainActivity on the home screen.
 * It prints the screen's texts and writes a picture of it to target/app-start.png (the README's
 * start command runs this test alone).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val content = ContentServer(createTempDirectory("content").toFile().also { File("stubs/content").copyRecursively(it, true) }).start()
    private val signIn = SignInServer()

    @get:Rule
    val compose = createEmptyComposeRule()

    init {
        // Robolectric's default network has no internet capability.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        // What the manifest's InitializationProvider runs at process start (Robolectric runs no providers).
        val startup = AppInitializer.getInstance(app)
        startup.initializeComponent(WorkManagerInitializer::class.java)
        startup.initializeComponent(CoilInitializer::class.java)
    }

    @After
    fun stop() {
        content.stop()
        content.folder.deleteRecursively()
        signIn.close()
    }

    @Test
    fun theHomeScreenShowsTheHomeBannerVideosFromTheContentServerUnderTheTabs() {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // The home screen's placeholders animate without end, so the main looper is run in steps.
        val deadline = System.currentTimeMillis() + 60_000
        var shown = texts(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        while ("Gardens of the Valley" !in shown && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(100)
            shown = texts(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        }
        println(shown.joinToString("\n"))
        assertTrue(shown.toString(), shown.containsAll(listOf("Morning in the Walled Garden", "Gardens of the Valley", "Home", "Downloads", "Categories")))
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(picture))
            File("target/app-start.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    // The hero titles keep blank lines below them, so each text is trimmed.
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() } + node.children.flatMap { texts(it) }
}
