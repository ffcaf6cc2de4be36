/*
 * Sets up WorkManager during App Startup with a configuration that uses Hilt's worker factory,
 * then starts the app's periodic work schedules. The initialised WorkManager is returned so that
 * other initializers depending on this one can use it. Logging and remote config initializers run
 * first.
 */
package org.valnoria.stream.startup

import android.content.Context

import androidx.hilt.work.HiltWorkerFactory
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager

import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import org.valnoria.stream.work.WorkScheduler

import timber.log.Timber

class WorkManagerInitializer : Initializer<WorkManager> {

    override fun create(context: Context): WorkManager {
        val startTime = System.currentTimeMillis()

        val applicationContext = context.applicationContext ?: throw IllegalStateException("Missing Application Context")
        val entryPoint = EntryPoints.get(applicationContext, WorkManagerInitializerInjector::class.java)

        // Using HiltWorkerFactory lets workers receive their constructor dependencies from Hilt.
        val configuration = Configuration.Builder()
            .setWorkerFactory(entryPoint.workerFactory)
            .build()
        // WorkManager.initialize may succeed only once per process, and it must run before
        // getInstance for the instance to use this configuration.
        WorkManager.initialize(context, configuration)
        val workManager = WorkManager.getInstance(context)

        // Runs only after WorkManager has been initialised, because scheduling work needs that
        // instance.
        entryPoint.workScheduler.startPeriodicWorkSchedules()

        val endTime = System.currentTimeMillis()
        Timber.i("STARTUP Initializer: WorkManagerInitializer finished (${endTime - startTime}ms)")

        return workManager
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            LoggingInitializer::class.java,
            RemoteConfigInitializer::class.java,
        )
    }

    /**
     * Lets App Startup code, which Hilt does not inject, get the scheduler and worker factory from
     * the singleton component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WorkManagerInitializerInjector {
        val workScheduler: WorkScheduler
        val workerFactory: HiltWorkerFactory
    }
}
