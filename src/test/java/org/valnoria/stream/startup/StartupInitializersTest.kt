package org.valnoria.stream.startup

import android.app.Application
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.valnoria.stream.auth.AccountUtil
import org.valnoria.stream.inject.AppModule
import org.valnoria.stream.model.config.RemoteConfig
import org.valnoria.stream.model.datastore.DevicePreferenceDataSource
import org.valnoria.stream.model.repository.SettingsRepository
import org.valnoria.stream.util.ExternalIntents
import org.valnoria.stream.util.MimeTypeUtil

/** The app's startup as androidx.startup runs it, with the component's RemoteConfig built as the wiring map builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartupInitializersTest.StartupApp::class)
class StartupInitializersTest {

    class StartupApp : Application(), GeneratedComponentManager<Any> {
        private val component = Component(this)
        override fun generatedComponent(): Any = component
    }

    class Component(app: Application) : GeneratedComponent, RemoteConfigInitializer.RemoteConfigInitializerInjector {
        private val appModule = AppModule()
        override val remoteConfig by lazy {
            val settings = SettingsRepository(app, DevicePreferenceDataSource(app),
                appModule.provideHttpLoggingInterceptor(appModule.provideFileLoggingTree(app)))
            val authenticationManager = appModule.provideAuthenticationManager(app, appModule.provideOauthConfiguration())
            val accountUtil = AccountUtil(app, authenticationManager,
                ExternalIntents(app, MimeTypeUtil(app), app.packageManager), Dispatchers.IO, MainScope())
            RemoteConfig(settings, accountUtil, appModule.provideJson())
        }
    }

    @Test
    fun remoteConfigAnswersTheShippedDefaultsOnceItsInitializerHasRun() {
        val app = ApplicationProvider.getApplicationContext<StartupApp>()
        AppInitializer.getInstance(app).initializeComponent(RemoteConfigInitializer::class.java)

        val remoteConfig = (app.generatedComponent() as Component).remoteConfig
        assertEquals("http://127.0.0.1:18080", remoteConfig.getString("apiBaseUrl"))
        assertEquals("eng-home", remoteConfig.getCollectionsMetaData("eng").main)
        // LoggingInitializer ran first: the initializer's line is in the app's log file.
        assertTrue(File(app.filesDir, "logs/log0.txt").readText().contains("RemoteConfigInitializer finished"))
    }
}
