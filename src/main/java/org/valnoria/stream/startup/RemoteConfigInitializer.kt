/*
 * Prepares remote configuration during App Startup. It starts the default Firebase app, gives
 * Firebase Remote Config its bundled defaults, then has Hilt hand over the app's RemoteConfig and
 * logs the apiBaseUrl it reports. Only LoggingInitializer has to run before it.
 */
package org.valnoria.stream.startup

import android.content.Context

import androidx.startup.Initializer

import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import org.valnoria.stream.R
import org.valnoria.stream.model.config.RemoteConfig

import timber.log.Timber

class RemoteConfigInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val startTime = System.currentTimeMillis()

        val applicationContext = context.applicationContext ?: throw IllegalStateException("Missing Application Context")

        // The default Firebase app comes from the app's resources (google_app_id and the rest);
        // it is set up once per process.
        FirebaseApp.initializeApp(applicationContext)
        // The defaults must be in place before RemoteConfig is built, as it reads its values then.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)

        val entryPoint = EntryPoints.get(applicationContext, RemoteConfigInitializerInjector::class.java)
        // Reading this property is what makes Hilt build RemoteConfig, if it is not built yet, so
        // the build comes after the defaults call.
        val remoteConfig = entryPoint.remoteConfig

        val endTime = System.currentTimeMillis()
        // The logged apiBaseUrl shows which base address the app starts with.
        Timber.i("STARTUP Initializer: RemoteConfigInitializer finished (${endTime - startTime}ms) apiBaseUrl=[${remoteConfig.getString("apiBaseUrl")}]")
    }

    /**
     * Because LoggingInitializer runs first, the default Firebase app already exists when create
     * runs. The initializeApp call above then returns that app instead of making another.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            LoggingInitializer::class.java,
        )
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RemoteConfigInitializerInjector {
        val remoteConfig: RemoteConfig
    }
}
