package org.valnoria.stream.ux

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.requestFocus
import androidx.test.core.app.ActivityScenario
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.valnoria.stream.AppRun
import org.valnoria.stream.ux.androidtv.main.TvMainActivity
import org.valnoria.stream.ux.media.video.tv.TvVideoActivity

/** The TV app: its home, a card's detail and the TV player, moved through with the D-pad. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
@OptIn(ExperimentalTestApi::class)
class TvTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val run = AppRun(compose)

    @After
    fun stop() = run.close()

    /** Moves the focus to the card or button showing [text] and selects it with the D-pad's centre key. */
    private fun select(text: String) {
        compose.onNodeWithText(text, substring = true).requestFocus().performKeyInput { pressKey(Key.DirectionCenter) }
    }

    /** The next activity the app starts, once the main looper has run up to it (at most ten seconds). */
    private fun nextStartedActivity(): Intent {
        repeat(100) {
            shadowOf(run.app).nextStartedActivity?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        error("no activity started")
    }

    @Test
    fun aHomeCardsDetailPlaysInTheTvPlayer() {
        ActivityScenario.launch(TvMainActivity::class.java)
        // The hero carousel moves on by itself: which hero shows depends on the time.
        run.waitForTexts("Categories", "Settings", "Upcoming", "Spring Choir Festival")
        compose.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText("Bread from Scratch"))
        select("Bread from Scratch")
        run.waitForTexts("Bread from Scratch", "Flour, water, salt and a long wait.", "Play", absent = listOf("Upcoming"))
        select("Play")
        val player = nextStartedActivity()
        assertEquals(TvVideoActivity::class.java.name, player.component!!.className)
        assertEquals("vid-102", player.getStringExtra("dataId"))
    }

    @Test
    fun aLegalPageFromTheSettingsOpensInTheTvWebView() {
        val scenario = ActivityScenario.launch(TvMainActivity::class.java)
        run.waitForTexts("Settings")
        select("Settings")
        run.waitForTexts("Quick start and FAQs", "Trouble streaming", "Privacy policy", "Terms of use")
        compose.onNodeWithText("Privacy policy").performScrollTo().performClick()
        var webView: WebView? = null
        repeat(100) {
            if (webView == null) {
                scenario.onActivity { webView = it.window.decorView.findWebView() }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
            }
        }
        assertEquals("https://www.platform.example/services/platform/v4/resources/privacy-policy?lang=eng", shadowOf(webView!!).lastLoadedUrl)
    }

    private fun View.findWebView(): WebView? = when (this) {
        is WebView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findWebView() }
        else -> null
    }
}
