/*
 * Runs RemoteConfigInitializer through androidx.startup on the real App. It then reads
 * RemoteConfig from the app's Hilt graph through the initializer's entry point, and checks both
 * the shipped defaults and that logging had been set up before it.
 */
package org.valnoria.stream.startup

import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.EntryPoints
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.stream.App

/** The app's startup as androidx.startup runs it, with the RemoteConfig of the app's own component. */
@RunWith(RobolectricTestRunner::class)
class StartupInitializersTest {

    @Test
    fun remoteConfigAnswersTheShippedDefaultsOnceItsInitializerHasRun() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // initializeComponent runs the initializer's dependencies first; the log check below shows
        // that these include LoggingInitializer.
        AppInitializer.getInstance(app).initializeComponent(RemoteConfigInitializer::class.java)

        val remoteConfig = EntryPoints.get(app, RemoteConfigInitializer.RemoteConfigInitializerInjector::class.java).remoteConfig
        // These values come from the shipped defaults, with no fetch made.
        assertEquals("http://127.0.0.1:18080", remoteConfig.getString("apiBaseUrl"))
        assertEquals("eng-home", remoteConfig.getCollectionsMetaData("eng").main)
        // LoggingInitializer ran first: the initializer's line is in the app's log file.
        assertTrue(File(app.filesDir, "logs/log0.txt").readText().contains("RemoteConfigInitializer finished"))
    }
}
