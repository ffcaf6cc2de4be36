/*
 * Launches MainActivity and browses through the Compose UI: into Categories, a sub-collection, the
 * View all grid and the recent events list. Screens load asynchronously, so each step waits for
 * texts through AppRun before acting, and absence checks read AppRun's current texts.
 */
package org.valnoria.stream.ux

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import kotlin.math.abs
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.valnoria.stream.AppRun
import org.valnoria.stream.ux.main.MainActivity

/** Browsing from the home screen: categories, a collection, a collection's grid, all events (a video's detail page: DetailTest). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BrowseTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val run = AppRun(compose)

    @After
    fun stop() = run.close()

    private fun openCategories() {
        run.launch(MainActivity::class.java)
        run.waitForTexts("Categories")
        // More than one node can read Categories, so the first match is clicked.
        compose.onAllNodesWithText("Categories")[0].performClick()
        // The tests that call this helper click into these rows, so all three texts must be loaded
        // before it returns.
        run.waitForTexts("Music", "Hill Sessions", "Strings at Dusk")
    }

    @Test
    fun aCategorysSubCollectionOpensWithItsVideos() {
        openCategories()
        compose.onAllNodesWithText("Hill Sessions")[0].performClick()
        run.waitForTexts("Hill Sessions", "Strings at Dusk")
        // Inside the sub-collection the parent category's name no longer shows.
        check("Music" !in run.texts())
    }

    @Test
    fun viewAllOpensTheCollectionsGrid() {
        openCategories()
        compose.onAllNodesWithText("View all")[0].performClick()
        run.waitForTexts("Music", "Hill Sessions", "Strings at Dusk")
        // The grid lists the same collections without View all links of its own.
        check("View all" !in run.texts())
    }

    @Test
    fun viewAllRecentListsTheRecentEvents() {
        run.launch(MainActivity::class.java)
        run.waitForTexts("Morning in the Walled Garden")
        // The first scrollable node is the home list. Scrolling it brings the Recent header into
        // composition, so its bounds can be read.
        compose.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText("Recent"))
        val recent = compose.onNodeWithText("Recent").fetchSemanticsNode().boundsInRoot
        // Several View all links exist. This picks the one whose vertical center is within one
        // header height of Recent's center: with a 40 px header centred at y 500, a link centred
        // anywhere between 460 and 540 matches.
        compose.onAllNodesWithText("View all").filterToOne(SemanticsMatcher("beside Recent") { abs(it.boundsInRoot.center.y - recent.center.y) < recent.height })
            .performClick()
        run.waitForTexts("Autumn Lecture Series: Rivers")
        // The list opened is the recent one, so an event outside it is absent.
        check("Harbor Lights Evening Concert" !in run.texts())
    }
}
