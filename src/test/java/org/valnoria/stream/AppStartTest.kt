/*
 * Launches MainActivity through AppRun and waits until the home screen shows the banner titles and
 * the three tab labels. It then prints those texts and saves a PNG of the window. AppRun is built
 * with each test instance and closed in stop, so every test gets a fresh run.
 */
package org.valnoria.stream

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import java.io.File
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.valnoria.stream.ux.main.MainActivity

/**
 * The app's start as a phone runs it ([AppRun]), then MainActivity on the home screen.
 * It prints the screen's texts and writes a picture of it to target/app-start.png (the README's
 * start command runs this test alone).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    /**
     * An empty compose rule, because AppRun launches the activity itself; AppRun polls the screen
     * through this rule.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val run = AppRun(compose)

    @After
    fun stop() = run.close()

    @Test
    fun theHomeScreenShowsTheHomeBannerVideosFromTheContentServerUnderTheTabs() {
        val scenario = run.launch(MainActivity::class.java)
        // waitForTexts asserts, so the test fails here if any of the five texts is still missing
        // after a minute.
        val shown = run.waitForTexts("Morning in the Walled Garden", "Gardens of the Valley", "Home", "Downloads", "Categories")
        println(shown.joinToString("\n"))
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(picture))
            // PNG is lossless, so the quality hint of 100 has no effect; the target folder must
            // already exist, since outputStream does not create parent folders.
            File("target/app-start.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
