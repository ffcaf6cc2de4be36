/*
 * Runs the app's upgrade step during App Startup, after logging is set up, and logs how long it
 * took. App Startup creates initializers without injection, so the SettingsRepository comes from
 * Hilt's singleton component through an entry point.
 */
package org.valnoria.stream.startup

import android.content.Context

import androidx.startup.Initializer

import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import org.valnoria.stream.AppUpgrade
import org.valnoria.stream.model.repository.SettingsRepository

import timber.log.Timber

class AppUpgradeInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val startTime = System.currentTimeMillis()

        val applicationContext = context.applicationContext ?: throw IllegalStateException("Missing Application Context")
        val entryPoint = EntryPoints.get(applicationContext, AppUpgradeInitializerInjector::class.java)

        // This runs synchronously inside create, so its time counts toward launch and toward the
        // logged duration. Anything it throws ends the initializer.
        AppUpgrade(entryPoint.settingsRepository).upgradeApp()

        val endTime = System.currentTimeMillis()
        Timber.i("STARTUP Initializer: AppUpgradeInitializer finished (${endTime - startTime}ms)")
    }

    /**
     * Listing LoggingInitializer makes App Startup run it first, so the timing line below has
     * planted trees to log to.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            LoggingInitializer::class.java,
        )
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppUpgradeInitializerInjector {
        val settingsRepository: SettingsRepository
    }
}
