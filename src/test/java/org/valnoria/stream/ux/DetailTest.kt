/*
 * Opens video and event detail pages from the home screen through the Compose UI. One test follows
 * the hero video's Share into the system chooser and checks the text sent. The other taps Play on
 * two upcoming events and then while offline, checking the dialog each time. playUpcoming does the
 * scrolling and retrying this needs, because the home rows and the page's event load
 * asynchronously.
 */
package org.valnoria.stream.ux

import android.content.Intent
import android.net.ConnectivityManager
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.valnoria.stream.AppRun
import org.valnoria.stream.ux.main.MainActivity

/** The detail page of a video or an event: what it shows, sharing, and the rules of its play button. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetailTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val run = AppRun(compose)

    @After
    fun stop() = run.close()

    @Test
    fun aHeroVideosDetailPageSharesTheVideo() {
        run.launch(MainActivity::class.java)
        run.waitForTexts("Morning in the Walled Garden")
        // The hero titles keep blank lines below them.
        compose.onAllNodesWithText("Morning in the Walled Garden", substring = true)[0].performClick()
        run.waitForTexts("Morning in the Walled Garden", "A quiet walk among the old beds at dawn.")
        compose.onNodeWithContentDescription("Share").performClick()
        // Waiting for Play lets the share action finish before the started activity is read.
        run.waitForTexts("Play")
        // Share starts a chooser that wraps the ACTION_SEND intent, and the shadow application
        // records the chooser.
        val chooser = shadowOf(run.app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text is the title, a blank line, then the video's mp4 URL.
        assertEquals("Morning in the Walled Garden\n\nhttp://127.0.0.1:18080/media/vid-101/640.mp4", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** Opens the upcoming event [title] from the home screen and taps Play until the page answers with [answer]. */
    private fun playUpcoming(title: String, answer: String) {
        run.waitForTexts("Morning in the Walled Garden")
        // The upcoming row can come after the hero.
        run.waitFor { runCatching { compose.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText("Upcoming")) }.getOrNull() }
        // Its events can come after its header (which shows placeholders until then).
        run.waitFor {
            runCatching {
                // The upcoming row is found as the scrollable node holding Spring Choir Festival,
                // then scrolled to the wanted title, so this works for either event.
                compose.onNode(hasScrollToNodeAction() and hasAnyChild(hasText("Spring Choir Festival", substring = true)))
                    .performScrollToNode(hasText(title, substring = true))
            }.getOrNull()
        }
        compose.onNodeWithText(title, substring = true).performClick()
        run.waitForTexts(title, "Play")
        // A tap before the page holds its event does nothing.
        run.waitFor { compose.onNodeWithText("Play").performScrollTo().performClick(); run.texts().takeIf { answer in it } }
    }

    @Test
    fun playSaysWhyItCannotPlay() {
        val scenario = run.launch(MainActivity::class.java)
        // Spring Choir Festival cannot be played yet, so Play opens the not-available dialog.
        playUpcoming("Spring Choir Festival", "This video cannot be played yet.")
        run.waitForTexts("Not available", "This video cannot be played yet.")
        compose.onNodeWithText("OK").performClick()
        // Going back returns to the home screen to reach the second upcoming event.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // Northside Community Gathering is a local broadcast, so Play asks before joining.
        playUpcoming("Northside Community Gathering", "This broadcast is for a local audience. Join it?")
        run.waitForTexts("This broadcast is for a local audience. Join it?")
        compose.onNodeWithText("Cancel").performClick()
        val connectivity = run.app.getSystemService(ConnectivityManager::class.java)!!
        // With no active network, the next Play shows the no-connection message instead.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        compose.onNodeWithText("Play").performClick()
        run.waitForTexts("No internet connection")
    }
}
