/*
 * Runs the TV activities under Robolectric in a landscape television configuration. Focus is moved
 * with requestFocus and items are selected with the D-pad's centre key rather than touch clicks.
 * One test goes from the home screen through a card's detail to TvVideoActivity, then checks the
 * player's media item and that recreating the activity keeps a single player fragment. The other
 * opens a legal page from the settings and finds the WebView by walking the window's views.
 * Started activities are taken from Robolectric's queue and launched by hand.
 */
package org.valnoria.stream.ux

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.requestFocus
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
import org.valnoria.stream.ux.media.video.tv.VideoPlayerFragment

/** The TV app: its home, a card's detail and the TV player, moved through with the D-pad. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
@OptIn(ExperimentalTestApi::class)
class TvTest {
    /**
     * An empty rule, so TV activities are launched only through run.launch.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val run = AppRun(compose)

    @After
    fun stop() = run.close()

    /**
     * Moves the focus to the card or button showing [text] (the last on the screen: a hero's title
     * shows above the rows too) and selects it with the D-pad's centre key.
     */
    private fun select(text: String) {
        val nodes = compose.onAllNodesWithText(text, substring = true)
        // The index is the match count less one, so the last match is used; with no match it is -1
        // and the lookup fails. substring = true lets a card whose text holds more than the title
        // match.
        nodes[nodes.fetchSemanticsNodes().size - 1].requestFocus().performKeyInput { pressKey(Key.DirectionCenter) }
    }


    @Test
    fun aHomeCardsDetailPlaysInTheTvPlayer() {
        // The scenario is not kept, because only the intent that the Play button starts is used
        // later.
        run.launch(TvMainActivity::class.java)
        // The hero carousel moves on by itself: which hero shows depends on the time.
        run.waitForTexts("Categories", "Settings", "Upcoming", "Spring Choir Festival")
        // The first scrollable node is scrolled until a node with that text exists, before any
        // card is selected.
        compose.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText("Bread from Scratch"))
        select("Morning in the Walled Garden")
        // Requiring Upcoming to be absent shows that the home rows are gone, so the texts matched
        // belong to the detail screen.
        run.waitForTexts("Morning in the Walled Garden", "A quiet walk among the old beds at dawn.", "Play", absent = listOf("Upcoming"))
        select("Play")
        // waitFor repeats the block until it gives non-null, and nextStartedActivity stays null
        // until Play has asked to start something.
        val player = run.waitFor { shadowOf(run.app).nextStartedActivity }!!
        assertEquals(TvVideoActivity::class.java.name, player.component!!.className)
        // The video id travels in the dataId extra.
        assertEquals("vid-101", player.getStringExtra("dataId"))
        // The TV player's fragment plays that video.
        val scenario = run.launch<TvVideoActivity>(player)
        // The fragment and its player exist only after launch, so the media id is polled until the
        // player has an item.
        val mediaId = run.waitFor {
            var id: String? = null
            // onActivity runs the block on the activity's thread; the id is copied out through a
            // local variable.
            scenario.onActivity { id = it.supportFragmentManager.fragments.firstNotNullOfOrNull { f -> f as? VideoPlayerFragment }?.exoplayer?.currentMediaItem?.mediaId }
            id
        }
        assertEquals("vid-101", mediaId)
        // Made again, as after a rotation, it keeps the one player fragment that it restores.
        scenario.recreate()
        // count is used rather than single, so a second fragment of that class added on top of the
        // restored one fails the check.
        scenario.onActivity { assertEquals(1, it.supportFragmentManager.fragments.count { f -> f is VideoPlayerFragment }) }
    }

    @Test
    fun aLegalPageFromTheSettingsOpensInTheTvWebView() {
        // Kept so the activity's window can be searched for the WebView.
        val scenario = run.launch(TvMainActivity::class.java)
        run.waitForTexts("Settings")
        select("Settings")
        run.waitForTexts("Quick start and FAQs", "Trouble streaming", "Privacy policy", "Terms of use")
        // A click rather than the D-pad: the item is scrolled into view first, since it may lie
        // below the screen.
        compose.onNodeWithText("Privacy policy").performScrollTo().performClick()
        val webView = run.waitFor {
            var found: WebView? = null
            // The WebView sits in the plain View hierarchy, not among compose nodes, so it is
            // searched for from the decor view.
            scenario.onActivity { found = it.window.decorView.findWebView() }
            found
        }
        // Robolectric's shadow records the last URL loaded, and the whole URL, query included,
        // must match.
        assertEquals("https://www.platform.example/services/platform/v4/resources/privacy-policy?lang=ENG", shadowOf(webView!!).lastLoadedUrl)
    }

    /**
     * Depth-first search. A WebView is returned as it is, a group's children are searched in order
     * and the first hit wins, and any other view gives null.
     */
    private fun View.findWebView(): WebView? = when (this) {
        is WebView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findWebView() }
        else -> null
    }
}
