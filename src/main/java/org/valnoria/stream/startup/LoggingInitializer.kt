/*
 * Sets up logging ahead of the other startup initializers. It plants a release tree and a file
 * tree in Timber, starts the default Firebase app, then adds a Crashlytics tree if one can be
 * built. The other initializers list it as a dependency, so their Timber calls reach these trees.
 */
package org.valnoria.stream.startup

import android.app.Application
import android.content.Context

import androidx.startup.Initializer

import com.google.firebase.FirebaseApp

import org.valnoria.mobile.log.FileLoggingTree
import org.valnoria.stream.util.log.FirebaseCrashlyticsTree
import org.valnoria.stream.util.log.ReleaseTree

import timber.log.Timber

class LoggingInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val startTime = System.currentTimeMillis()

        // The safe cast turns a context that is not an Application into null, which throws here.
        val application = context.applicationContext as? Application ?: throw IllegalStateException("Missing Application Context")

        Timber.plant(ReleaseTree())
        Timber.plant(FileLoggingTree(application))

        // Errors go to Crashlytics, which needs the default Firebase app (read from the app's
        // google_app_id resources) and the Crashlytics component.
        FirebaseApp.initializeApp(application)
        // If building the tree throws, the warning goes through the two trees already planted and
        // startup continues without crash reporting.
        runCatching { FirebaseCrashlyticsTree() }
            .onSuccess { Timber.plant(it) }
            .onFailure { Timber.w("Crash reporting is not available: %s", it.message) }

        val endTime = System.currentTimeMillis()
        Timber.i("STARTUP Initializer: LoggingInitializer finished (${endTime - startTime}ms)")
    }

    /**
     * With no dependencies, App Startup can run it before every initializer that lists it.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
