/*
 * Passes the feedback username and password from the remote config to FeedbackRemoteConfigSync
 * during App Startup, blocking until its setup finishes. The credentials are read only after
 * RemoteConfigInitializer has run, which dependencies ensures. Hilt supplies RemoteConfig through
 * an entry point because App Startup, not Hilt, creates this class.
 */
package org.valnoria.stream.startup

import android.content.Context

import androidx.startup.Initializer

import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.runBlocking

import org.valnoria.mobile.about.remoteconfig.feedback.FeedbackRemoteConfigSync
import org.valnoria.stream.model.config.RemoteConfig

import timber.log.Timber

class FeedbackRemoteConfigInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val startTime = System.currentTimeMillis()

        val applicationContext = context.applicationContext ?: throw IllegalStateException("Missing Application Context")
        val entryPoint = EntryPoints.get(applicationContext, FeedbackRemoteConfigInjector::class.java)

        val remoteConfig = entryPoint.remoteConfig
        // A new FeedbackRemoteConfigSync is built on each create call with the application context
        // rather than taken from Hilt.
        val feedbackRemoteConfigSync = FeedbackRemoteConfigSync(applicationContext)
        // The values are passed through as the encrypted username and password; this class does
        // not decrypt them.
        val username = remoteConfig.feedbackUsername
        val password = remoteConfig.feedbackPassword

        // stores the default remote config url (syncing when it changed) and the encrypted credentials
        runBlocking { feedbackRemoteConfigSync.setup(encryptedUsername = username, encryptedPassword = password) }

        val endTime = System.currentTimeMillis()
        Timber.i("STARTUP Initializer: FeedbackRemoteConfigInitializer finished (${endTime - startTime}ms)")
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // Ordering RemoteConfigInitializer first means feedbackUsername and feedbackPassword are
        // read from a remote config that has already been initialised.
        return listOf(
            RemoteConfigInitializer::class.java,
        )
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface FeedbackRemoteConfigInjector {
        val remoteConfig: RemoteConfig
    }
}
