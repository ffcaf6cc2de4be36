/*
 * Refreshes the stored dev-mode state through SettingsRepository during App Startup and logs how
 * long that took.
 */
package org.valnoria.stream.startup

import android.content.Context

import androidx.startup.Initializer

import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.runBlocking

import org.valnoria.stream.model.repository.SettingsRepository

import timber.log.Timber

class DevModeInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val startTime = System.currentTimeMillis()

        // App Startup may pass a context whose applicationContext is null; failing here stops
        // startup rather than handing Hilt a null context.
        val applicationContext = context.applicationContext ?: throw IllegalStateException("Missing Application Context")
        val entryPoint = EntryPoints.get(applicationContext, DevModeInitializerInjector::class.java)

        // Blocks the startup thread until updateDevMode completes, so later startup code sees the
        // refreshed state.
        runBlocking { entryPoint.settingsRepository.updateDevMode() }

        val endTime = System.currentTimeMillis()
        Timber.i("STARTUP Initializer: DevModeInitializer finished (${endTime - startTime}ms)")
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // App Startup runs LoggingInitializer before this one.
        return listOf(
            LoggingInitializer::class.java,
        )
    }

    /**
     * Lets this class, which Hilt does not construct, fetch SettingsRepository from the singleton
     * component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DevModeInitializerInjector {
        val settingsRepository: SettingsRepository
    }
}
