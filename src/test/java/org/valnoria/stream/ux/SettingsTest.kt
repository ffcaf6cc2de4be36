/*
 * Screen tests for the settings and the screens it opens, each starting with openSettings from
 * home's top bar. Stored values are read from the device preference data source reached through
 * the DevModeInitializer entry point, and assertStored and waitForSwitchOn advance Robolectric's
 * main looper in 200 ms steps for up to 30 seconds until a write or the UI catches up.
 * Developer-mode tests first register DevInfoProvider under the dev-info authority, so the screen
 * shows its Developer rows. Other checks reach outside the UI: the theme by drawing the window,
 * language and service lane through the content server's files and requests, and notifications and
 * WorkManager through their shadows or APIs.
 */
package org.valnoria.stream.ux

import android.Manifest
import android.app.NotificationManager
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextReplacement
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import kotlin.io.path.createTempDirectory
import org.valnoria.stream.model.data.StreamServiceLane
import standin.ContentServer
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import dagger.hilt.EntryPoints
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.valnoria.stream.AppRun
import org.valnoria.stream.model.data.DisplayThemeType
import org.valnoria.stream.startup.DevModeInitializer
import org.valnoria.stream.ux.main.MainActivity

/** The settings screen from the home screen's top bar, and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val run = AppRun(compose)
    /**
     * Resolved on first use, through the Hilt entry point DevModeInitializerInjector declares on
     * the application.
     */
    private val preferences by lazy {
        EntryPoints.get(run.app, DevModeInitializer.DevModeInitializerInjector::class.java).settingsRepository.devicePreferenceDataSource
    }

    @After
    fun stop() = run.close()

    /** Opens settings from the home screen's top bar. */
    private fun openSettings(): ActivityScenario<MainActivity> {
        val scenario = run.launch(MainActivity::class.java)
        run.waitForTexts("Morning in the Walled Garden")
        // More than one node can carry the Settings description, so the first one is clicked.
        compose.onAllNodesWithContentDescription("Settings")[0].performClick()
        // These rows showing together means the settings screen is open.
        run.waitForTexts("Account", "Sign in", "Theme", "Language", "Help")
        return scenario
    }

    /**
     * Runs the main looper in steps until [read] gives [expected] (the screens store their settings
     * from the view model's scope), and asserts it.
     */
    private fun <T> assertStored(expected: T, read: suspend () -> T) {
        // A wall-clock deadline of 30 s; each round blocks on read, then advances the main looper
        // by 200 ms so work posted there can run. If the deadline passes, the assertEquals below
        // reports the last value read.
        val deadline = System.currentTimeMillis() + 30_000
        while (runBlocking { read() } != expected && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        assertEquals(expected, runBlocking { read() })
    }

    /** Runs the main looper in steps until the switch [text] shows on, and asserts it. */
    private fun waitForSwitchOn(text: String) {
        val deadline = System.currentTimeMillis() + 30_000
        // fetchSemanticsNodes does not fail on zero matches, so the loop can poll until a node
        // with that text exists and is on.
        while (compose.onAllNodes(hasText(text) and isOn()).fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        // Fails with the switch's actual state if it never turned on before the deadline.
        compose.onNodeWithText(text).assertIsOn()
    }

    /** The screen's mean brightness, 0 to 255. */
    private fun brightness(scenario: ActivityScenario<MainActivity>): Double {
        // lateinit because the bitmap is assigned inside the onActivity lambda and read after it.
        lateinit var image: Bitmap
        scenario.onActivity {
            val view = it.window.decorView
            // Draws the whole decor view into an ARGB_8888 bitmap of the same size; the NATIVE
            // graphics mode makes that drawing produce real pixels.
            image = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        }
        // getPixels copies every pixel row by row, with a stride equal to the width.
        val pixels = IntArray(image.width * image.height).also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }
        // Each pixel counts as the mean of its red, green and blue, so white gives (255+255+255)/3
        // = 255 and black gives 0; the result is the average over all pixels.
        return pixels.map { (Color.red(it) + Color.green(it) + Color.blue(it)) / 3.0 }.average()
    }

    @Test
    fun theThemeChosenInTheDialogIsStoredAndShown() {
        val scenario = openSettings()
        // Brightness in the starting theme, before anything is chosen.
        val light = brightness(scenario)
        compose.onNodeWithText("Theme").performClick()
        run.waitForTexts("System default", "Light", "Dark", "Cancel", "OK")
        compose.onNodeWithText("Dark").performClick()
        compose.onNodeWithText("OK").performClick()
        val shown = run.waitForTexts("Theme", "Dark")
        // The dialog has closed, since its other options and OK are gone, and Dark remains as the
        // row's value.
        assertEquals(listOf<String>(), shown.filter { it == "Light" || it == "System default" || it == "OK" })
        assertStored(DisplayThemeType.DARK) { preferences.themeFlow.first() }
        // One more second of looper time lets the new theme recompose and draw before sampling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val dark = brightness(scenario)
        // Dark must be under three quarters of the first reading, so 240 before needs under 180
        // after; the message gives both numbers.
        assertTrue("$light then $dark", dark < light * 0.75)
    }

    @Test
    fun theLanguageChosenInTheDialogReloadsHomeInIt() {
        // The content the stand-in serves for Spanish: the English home's collections and videos
        // under Spanish ids, with one video retitled.
        val collections = File(run.content.folder, "collections")
        // Each Spanish file is the English one with eng- ids made spa-, vid-1 prefixes turned into
        // vid-5 (vid-101 becomes vid-501) and the hero title replaced, so the Spanish home is
        // recognisable on screen.
        for (name in listOf("home-banner", "home")) {
            File(collections, "spa-$name.json").writeText(
                File(collections, "eng-$name.json").readText()
                    .replace("eng-", "spa-").replace("vid-1", "vid-5").replace("Morning in the Walled Garden", "Manana en el Jardin"),
            )
        }
        openSettings()
        compose.onNodeWithText("Language").performScrollTo().performClick()
        run.waitForTexts("English", "Spanish", "Portuguese", "Cancel", "OK")
        compose.onNodeWithText("Spanish").performClick()
        compose.onNodeWithText("OK").performClick()
        // The Language row now shows the chosen code.
        run.waitForTexts("Language", "spa")
        assertStored("spa") { preferences.userLanguageFlow.first() }
        // The Home tab goes back to home (the selected tab again, which kept settings as home's state).
        compose.onNodeWithText("Home").performClick()
        // The hero's Spanish title shows, and no text starting with the English title is left.
        val shown = run.waitForTexts("Manana en el Jardin")
        assertEquals(listOf<String>(), shown.filter { it.startsWith("Morning in the Walled Garden") })
    }

    @Test
    fun eachStreamingAndDownloadingSwitchWritesItsOwnPreference() {
        openSettings()
        compose.onNodeWithText("Streaming and downloading").performScrollTo().performClick()
        run.waitForTexts("Stream over Wi-Fi only", "Warn before downloading over cellular data")
        // The four stored values, in order: stream over Wi-Fi only, streaming warning, download
        // over Wi-Fi only, download warning.
        val switches: suspend () -> List<Boolean> = {
            listOf(
                preferences.isStreamOverWifiOnlyEnabledFlow.first(),
                preferences.isCellularStreamingWarningEnabledFlow.first(),
                preferences.isDownloadOverWifiOnlyEnabledFlow.first(),
                preferences.isCellularDownloadWarningEnabledFlow.first(),
            )
        }
        compose.onNodeWithText("Stream over Wi-Fi only").performClick()
        compose.onNodeWithText("Download over Wi-Fi only").performClick()
        // After the two clicks both Wi-Fi-only settings read true while both warnings read false.
        assertStored(listOf(true, false, true, false), switches)
        // Both switches must show on before the next round, so that each following click toggles
        // from the stored state.
        waitForSwitchOn("Stream over Wi-Fi only")
        waitForSwitchOn("Download over Wi-Fi only")
        // Second round: streaming over Wi-Fi only goes off, both warnings go on, and download over
        // Wi-Fi only stays on.
        compose.onNodeWithText("Stream over Wi-Fi only").performClick()
        compose.onNodeWithText("Warn before streaming over cellular data").performClick()
        compose.onNodeWithText("Warn before downloading over cellular data").performClick()
        assertStored(listOf(false, true, true, true), switches)
    }

    @Test
    fun turningRemindersOffStoresIt() {
        openSettings()
        compose.onNodeWithText("Notifications").performScrollTo().performClick()
        run.waitForTexts("Upcoming live broadcasts", "Remind me before a live broadcast starts")
        // The switch shows off until the stored setting (on by default) is read.
        waitForSwitchOn("Upcoming live broadcasts")
        // Clicked only after the switch shows on, so the click turns the stored value off.
        compose.onNodeWithText("Upcoming live broadcasts").performClick()
        assertStored(false) { preferences.isUpcomingLiveBroadcastNotificationEnabledFlow.first() }
    }

    @Test
    fun helpOpensItsPagesInTheBrowser() {
        openSettings()
        compose.onNodeWithText("Help").performScrollTo().performClick()
        run.waitForTexts("Quick start and FAQs", "Trouble streaming")
        compose.onNodeWithText("Quick start and FAQs").performClick()
        // Each click records the intent it starts, and nextStartedActivity removes them one at a
        // time, so each is read right after its click.
        val faqs = shadowOf(run.app).nextStartedActivity
        compose.onNodeWithText("Trouble streaming").performClick()
        val troubleStreaming = shadowOf(run.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, faqs.action)
        assertEquals("http://127.0.0.1:18080/help/faqs.html", faqs.dataString)
        assertEquals(Intent.ACTION_VIEW, troubleStreaming.action)
        // Only the trouble-streaming page carries the language code as a query parameter.
        assertEquals("http://127.0.0.1:18080/help/trouble-streaming.html?lang=eng", troubleStreaming.dataString)
    }

    /** The dev-info app's provider, as the companion developer app answers: dev mode on for an hour. */
    class DevInfoProvider : ContentProvider() {
        /**
         * Nothing to set up: query builds its answer fresh each time.
         */
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf("data")).apply {
                // One row in the data column: JSON with expireTs one hour ahead (3,600,000 ms
                // after the current time) and dev mode on, so the expiry stays in the future for
                // the whole test.
                addRow(arrayOf("{\"expireTs\": ${System.currentTimeMillis() + 3_600_000}, \"devModeEnabled\": true}"))
            }
        /**
         * None of the other operations do anything: they return null or zero.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }

    /** Opens settings in developer mode, waiting for the developer [rows] (read from the provider as the screen opens). */
    private fun openDeveloperSettings(vararg rows: String): ActivityScenario<MainActivity> {
        // Registers the provider under the dev-info authority before any screen opens, so the
        // app's content resolver finds it when settings reads it.
        Robolectric.buildContentProvider(DevInfoProvider::class.java).create("org.valnoria.dev.DevInfoContentProvider")
        val scenario = openSettings()
        // The Developer section appears together with the rows the caller expects.
        run.waitForTexts("Developer", *rows)
        return scenario
    }

    @Test
    fun inDeveloperModeTheRemoteConfigScreenListsTheValues() {
        openDeveloperSettings("Remote Config")
        compose.onNodeWithText("Remote Config").performScrollTo().performClick()
        run.waitForTexts("Remote Config", "* feedbackEmail: feedback@localhost")
        // The values list scrolls, and performScrollToNode brings the apiBaseUrl row, further
        // down, into composition before its text is checked.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("* apiBaseUrl: http://127.0.0.1:18080"))
        run.waitForTexts("* apiBaseUrl: http://127.0.0.1:18080")
    }

    @Test
    fun aLiveMockEventFromTheDeveloperSettingsShowsOnHome() {
        val scenario = openDeveloperSettings("Events")
        compose.onNodeWithText("Events").performScrollTo().performClick()
        run.waitForTexts("Upcoming", "Live", "Recent")
        // Turns on the Live mock event.
        compose.onNodeWithText("Live").performClick()
        // Goes back through the activity's back dispatcher; the sample event's title must then
        // show.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        run.waitForTexts("Live sample event")
    }

    @Test
    fun theServiceLaneChosenIsTheContentBaseUrlTheAppCalls() {
        // The preview lane's content API: the stand-in on the preview lane's address, one category's video retitled.
        val preview = ContentServer(createTempDirectory("preview").toFile().also { run.content.folder.copyRecursively(it, true) }, 18083)
        val categories = File(preview.folder, "collections/eng-categories.json")
        // The retitled category shows which server answered.
        categories.writeText(categories.readText().replace("Strings at Dusk", "Strings at Dusk (preview)"))
        // Started only after the edit, so every request sees the changed file.
        preview.start()
        // The finally block stops the server and deletes its folder even when an assertion fails.
        try {
            openDeveloperSettings("Service lane", "Production")
            compose.onNodeWithText("Service lane").performScrollTo().performClick()
            // The lane dialog lists the lanes by their enum names.
            run.waitForTexts("Lane", "PROD", "PROD_PREVIEW", "OK")
            compose.onNodeWithText("PROD_PREVIEW").performClick()
            compose.onNodeWithText("OK").performClick()
            // The row shows the preview lane's label once it is chosen.
            run.waitForTexts("Service lane", "Production (preview)")
            assertStored(StreamServiceLane.PROD_PREVIEW) { preferences.streamServiceLaneFlow.first() }
            // The categories are fetched when the tab first opens: from the preview lane.
            compose.onNodeWithText("Categories").performClick()
            run.waitForTexts("Strings at Dusk (preview)")
            // The last collections request the preview server saw carried a context header of
            // preview.
            assertEquals("preview", preview.requests.last { it.path.endsWith("/collections") }.headers.getFirst("context"))
        } finally {
            preview.stop()
            preview.folder.deleteRecursively()
        }
    }

    @Test
    fun theMinimumRequirementsOverrideAppliesAtTheNextStartUntilCleared() {
        val scenario = openDeveloperSettings("Override minimumSoftwareRequirements")
        // A minimum version code far above the app's own.
        val requirements = "{\"minVersionCode\": 9999}"
        compose.onNodeWithText("Override minimumSoftwareRequirements").performScrollTo().performClick()
        run.waitForTexts("Override", "Clear")
        // Replacement clears any existing text before entering the JSON.
        compose.onNode(hasSetTextAction()).performTextReplacement(requirements)
        compose.onNodeWithText("Override").performClick()
        assertStored(requirements) { preferences.minimumSoftwareRequirementsOverrideFlow.first() }
        // After saving, the row shows the JSON and the dialog's Clear button is gone.
        run.waitForTexts(requirements, absent = listOf("Clear"))
        // The next start checks the app (version code 1603) against the override, and offers the update.
        scenario.close()
        run.launch(MainActivity::class.java)
        run.waitForTexts("Update required", "Update", "Close")
        // Close dismisses the update dialog, and settings can still be opened afterwards.
        compose.onNodeWithText("Close").performClick()
        compose.onAllNodesWithContentDescription("Settings")[0].performClick()
        // The override is still stored: it is the row's shown value.
        run.waitForTexts("Developer", requirements)
        compose.onNodeWithText(requirements).performScrollTo().performClick()
        run.waitForTexts("Clear")
        compose.onNodeWithText("Clear").performClick()
        // Clear stores null, not an empty string.
        assertStored(null) { preferences.minimumSoftwareRequirementsOverrideFlow.first() }
        // The row goes back to its title and no longer shows the JSON.
        run.waitForTexts("Override minimumSoftwareRequirements", absent = listOf(requirements, "Clear"))
    }

    @Test
    fun theLastInstalledVersionCodeEnteredIsStored() {
        // The row shows 0 before anything is entered.
        openDeveloperSettings("Last Installed Version Code", "0")
        compose.onNodeWithText("Last Installed Version Code").performScrollTo().performClick()
        run.waitForTexts("OK")
        compose.onNode(hasSetTextAction()).performTextReplacement("1603")
        compose.onNodeWithText("OK").performClick()
        // The entered text is stored as the integer 1603.
        assertStored(1603) { preferences.lastInstalledVersionCodeFlow.first() }
        run.waitForTexts("Last Installed Version Code", "1603", absent = listOf("OK"))
    }

    @Test
    fun theTestNotificationIsPosted() {
        // The permission is granted before posting, since the app can post notifications only with
        // it on newer API levels.
        shadowOf(run.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        openDeveloperSettings("Test Notification")
        compose.onNodeWithText("Test Notification").performScrollTo().performClick()
        // The shadow notification manager lists every notification posted so far.
        val notifications = shadowOf(run.app.getSystemService(NotificationManager::class.java)).allNotifications
        // Exactly one notification, and its title is Upcoming event.
        assertEquals(listOf("Upcoming event"), notifications.map { shadowOf(it).contentTitle.toString() })
    }

    @Test
    fun theWorkManagerStatusScreenListsTheWorksAndCancelsOne() {
        openDeveloperSettings("WorkManager Status")
        compose.onNodeWithText("WorkManager Status").performScrollTo().performClick()
        // The works the app's start and the home screen scheduled, each with its kind and state.
        run.waitForTexts("WorkManager Status", "Cancel")
        // Each work's title ends with its kind in parentheses.
        val titles = run.texts().filter { it.endsWith("(Periodic)") || it.endsWith("(OneTime)") }
        // At least one work is listed, and one card's text, cut before its varying next-run line,
        // reads enqueued with no run attempts; the message prints every text on failure.
        assertTrue(run.texts().toString(), titles.isNotEmpty() && "State: ENQUEUED\nRun attempts: 0" in run.texts().map { it.substringBefore("\nNext run") })
        val workManager = WorkManager.getInstance(run.app)
        // Counts the works in the CANCELLED state, blocking on WorkManager's future.
        val cancelled = { workManager.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.CANCELLED)).get().size }
        val before = cancelled()
        // Cancels the first listed work.
        compose.onAllNodesWithText("Cancel")[0].performClick()
        // Polls until exactly one more work is cancelled than before.
        assertStored(before + 1) { cancelled() }
        // The cancelled card shows its new state with its run attempts still at zero.
        run.waitForTexts("State: CANCELLED\nRun attempts: 0")
    }
}
