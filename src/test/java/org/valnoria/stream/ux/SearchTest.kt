/*
 * Two Robolectric screen tests of search. SearchTest types queries into the top bar's field and
 * submits them with the IME action, checks which titles come back from the content API, clears the
 * query to show the saved recent search, and opens a match's detail page. RecentSearchTest saves
 * two searches through the SearchRepository taken from the Hilt singleton component before
 * launching, then checks their order, their filtering as text is typed, and Clear all, confirming
 * the stored list is empty afterwards. Both wait on on-screen texts through AppRun.
 */
package org.valnoria.stream.ux

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.valnoria.stream.AppRun
import org.valnoria.stream.DaggerApp_HiltComponents_SingletonC
import org.valnoria.stream.model.repository.search.SearchRepository
import org.valnoria.stream.ux.main.MainActivity

/**
 * Search from the home screen's top bar: the content API's matches, a match's detail page, and the
 * recent search that it saves.
 * After other screen tests in the same Robolectric sandbox (settings, downloads, feedback) the pager
 * never asked for its first page: static state of an earlier test's app stays in the sandbox's
 * classes. The extra instrumented package gives this class a sandbox of its own (a new class loader,
 * fresh statics), and it keeps to one test.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["androidx.paging"])
class SearchTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val run = AppRun(compose)

    @After
    fun stop() = run.close()

    /**
     * A getter, so each use queries the current tree; onNode requires exactly one editable node on
     * screen when it is acted on.
     */
    private val field get() = compose.onNode(hasSetTextAction())

    /** The top bar's clear button, while results show (the back button is the other icon button). */
    private val clear
        get() = compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and !hasTestTag("NavigationTopBarIconButton"))

    /**
     * Types the term, then submits it through the keyboard's IME action rather than a button.
     */
    private fun search(term: String) {
        // Appends to whatever the field already holds, so a later search relies on the field
        // having been cleared first.
        field.performTextInput(term)
        field.performImeAction()
    }

    @Test
    fun aSearchShowsTheMatchesKeepsTheRecentSearchAndOpensAMatch() {
        // The hero title showing means home has loaded before the search icon is clicked.
        run.launch(MainActivity::class.java)
        run.waitForTexts("Morning in the Walled Garden")
        // The search icon in home's top bar opens the search screen.
        compose.onNodeWithContentDescription("Search").performClick()
        search("garden")
        // Title or description: the lighthouse keeper's herb garden is in its description.
        run.waitForTexts("Gardens of the Valley", "The Lighthouse Keeper", absent = listOf("Strings at Dusk", "Bread from Scratch"))

        // Clearing the query drops the results too, and the recent searches show again.
        clear.performClick()
        // The saved term itself now shows as a recent search, while the earlier results are gone.
        run.waitForTexts("Recent searches", "garden", absent = listOf("The Lighthouse Keeper"))
        search("lighthouse")
        // The recent searches are hidden while results show.
        run.waitForTexts("The Lighthouse Keeper", absent = listOf("Recent searches"))
        // Opening the match leads to its detail page, with its description and Play button.
        compose.onNodeWithText("The Lighthouse Keeper").performClick()
        run.waitForTexts("The Lighthouse Keeper", "Stories from a keeper who tended a herb garden by the lamp.", "Play")
    }
}

/**
 * The recent searches under an empty search field: filtered by the typed text, and cleared all.
 * It keeps to the default sandbox (it pages nothing); the searches are stored before the app starts
 * its screen, so what shows waits on no save.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecentSearchTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val run = AppRun(compose)

    @After
    fun stop() = run.close()

    @Test
    fun theRecentSearchesFollowTheTypedTextAndClearAll() {
        // searchRepositoryProvider.get() returns the repository bound in the singleton component,
        // and the cast exposes saveRecentSearch and getRecentSearchesFlow.
        val searches = ((run.app as GeneratedComponentManager<*>).generatedComponent() as DaggerApp_HiltComponents_SingletonC.SingletonCImpl)
            .searchRepositoryProvider.get() as SearchRepository
        // Saved in order, garden and then bread, with runBlocking completing each write before the
        // app starts.
        runBlocking {
            searches.saveRecentSearch("garden")
            searches.saveRecentSearch("bread")
        }
        run.launch(MainActivity::class.java)
        run.waitForTexts("Morning in the Walled Garden")
        compose.onNodeWithContentDescription("Search").performClick()
        // The latest first.
        val recent = run.waitForTexts("Recent searches", "bread", "garden")
        // indexOf works on the texts in screen order, so bread must come above garden; the message
        // prints the whole list on failure.
        assertTrue(recent.toString(), recent.indexOf("bread") < recent.indexOf("garden"))
        val field = compose.onNode(hasSetTextAction())
        // Uppercase input still matches garden, so the filter ignores case, and bread drops out.
        field.performTextInput("GAR")
        run.waitForTexts("garden", absent = listOf("bread"))
        // An empty field brings back the full list.
        field.performTextClearance()
        run.waitForTexts("bread", "garden")
        compose.onNodeWithText("Clear all").performClick()
        // The header and both entries are gone, while the screen still shows Search.
        run.waitForTexts("Search", absent = listOf("Recent searches", "bread", "garden"))
        // The repository's flow, first emission only, is empty too, so the searches were cleared
        // in storage as well as on screen.
        assertTrue(runBlocking { searches.getRecentSearchesFlow().first() }.isEmpty())
    }
}
