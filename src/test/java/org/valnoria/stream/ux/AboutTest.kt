/*
 * Drives MainActivity through the Compose UI from the home screen to Settings and then About. The
 * about config URL is redirected to a FeedbackServer serving stubs/config. The test checks the
 * legal entries shown and that tapping one starts an ACTION_VIEW with the language appended.
 */
package org.valnoria.stream.ux

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.core.content.edit
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.valnoria.mobile.about.remoteconfig.AboutRemoteConfigPrefs
import org.valnoria.stream.AppRun
import org.valnoria.stream.ux.main.MainActivity
import standin.FeedbackServer

/** The about screen, opened from the settings: the legal links and dates and the copyright year of the legal config. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AboutTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * AppRun runs the app under the compose rule; stop() closes it after the config server.
     */
    private val run = AppRun(compose)
    /**
     * Serves the files under stubs/config. It starts when the test instance is built, before the
     * app launches.
     */
    private val config = FeedbackServer(File("stubs/config")).start()

    @After
    fun stop() {
        config.close()
        run.close()
    }

    @Test
    fun aboutShowsTheLegalConfigsLinksDatesAndYear() {
        // The about config's address, a setting of the app, points at the config stand-in; its legal address is in about.json.
        run.launch(MainActivity::class.java).onActivity {
            // Written on the activity once it has launched, and before the about screen is opened
            // below, so that screen sees the redirected URL.
            AboutRemoteConfigPrefs(it).sharedPreferences.edit { putString("about_remote_config_url", "${config.baseUrl}/about.json") }
        }
        run.waitForTexts("Morning in the Walled Garden")
        compose.onNodeWithContentDescription("Settings").performClick()
        run.waitForTexts("Settings", "About")
        // About can lie below the visible part of the settings list, so it is scrolled into view
        // before the click.
        compose.onNodeWithText("About").performScrollTo().performClick()
        run.waitForTexts("Privacy policy", "Updated 2026-03-02", "Terms of use", "Updated 2026-05-18", "© 2026 Valnoria. All rights reserved.")
        compose.onNodeWithText("Terms of use").performClick()
        // The link opens outside the app, so it shows up as the next activity started on the
        // shadow application rather than as UI.
        val view = shadowOf(run.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The lang query parameter carries the app language, eng.
        assertEquals("${config.baseUrl}/legal/terms-of-use.html?lang=eng", view.dataString)
    }
}
