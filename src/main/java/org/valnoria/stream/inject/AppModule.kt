/*
 * Provides Hilt bindings for the singleton component; each is built at most once per component and
 * shared. Two chains run through it. FileLoggingTree feeds the HTTP logging interceptor. The
 * Media3 database provider is shared by the download cache and the download manager, and the
 * manager also takes that cache, so all three come from the same instances.
 */
package org.valnoria.stream.inject

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.Executors
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import okhttp3.logging.HttpLoggingInterceptor
import org.valnoria.ldsaccount.okta.AuthenticationManager
import org.valnoria.media.download.MediaDownloadUtil
import org.valnoria.ldsaccount.okta.config.OauthConfiguration
import org.valnoria.mobile.about.prefs.AboutPrefs
import org.valnoria.mobile.log.FileLoggingTree
import org.valnoria.mobile.util.LdsDeviceUtil
import org.valnoria.stream.analytics.Analytics
import org.valnoria.stream.analytics.DefaultAnalytics
import org.valnoria.stream.auth.AccountUtil
import org.valnoria.stream.model.config.RemoteConfig
import org.valnoria.stream.ux.media.audio.MediaBrowserManager

/**
 * The app-wide bindings that are not built by an @Inject constructor.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * The one tree instance is shared with the interceptor below, so HTTP lines go through the
     * same tree as any other user of this binding.
     */
    @Provides
    @Singleton
    fun provideFileLoggingTree(application: Application): FileLoggingTree = FileLoggingTree(application)

    /**
     * HTTP lines go to the log file; SettingsRepository sets the level from the dev info.
     */
    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(fileLoggingTree: FileLoggingTree): HttpLoggingInterceptor =
        HttpLoggingInterceptor { message -> fileLoggingTree.i(message) }

    /**
     * Every injection gets the same fixed configuration object; nothing here picks another.
     */
    @Provides
    @Singleton
    fun provideOauthConfiguration(): OauthConfiguration = OauthConfiguration.ProdWithCmisId

    /**
     * The manager is built with the configuration bound above, so changing that binding also
     * changes the manager's configuration.
     */
    @Provides
    @Singleton
    fun provideAuthenticationManager(application: Application, oauthConfiguration: OauthConfiguration): AuthenticationManager =
        AuthenticationManager(application, oauthConfiguration)

    /**
     * With ignoreUnknownKeys set, JSON fields that the target class lacks are skipped rather than
     * failing the decode. For example, an extra "rating" key in a response is dropped.
     */
    @Provides
    @Singleton
    fun provideJson(): Json = Json { ignoreUnknownKeys = true }

    /**
     * The system service is cast to ConnectivityManager, the type that the CONNECTIVITY_SERVICE
     * key returns.
     */
    @Provides
    @Singleton
    fun provideConnectivityManager(application: Application): ConnectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * The cache below and the download manager both take this provider, so their index tables
     * share one database.
     */
    @Provides
    @Singleton
    fun provideMedia3Database(application: Application): DatabaseProvider = StandaloneDatabaseProvider(application)

    /**
     * Downloads are kept whole until deleted, so the cache never evicts.
     */
    @Provides
    @Singleton
    fun provideMedia3DownloadCache(application: Application, databaseProvider: DatabaseProvider): Cache =
        SimpleCache(File(application.getExternalFilesDir(null) ?: application.filesDir, DOWNLOAD_DIRECTORY), NoOpCacheEvictor(), databaseProvider)

    /**
     * Download work runs on a fixed pool of DOWNLOAD_THREADS (6) threads, created once with the
     * manager. Requests go through DefaultHttpDataSource rather than OkHttp, so the logging
     * interceptor above does not see them.
     */
    @Provides
    @Singleton
    fun provideMedia3DownloadManager(application: Application, databaseProvider: DatabaseProvider, cache: Cache): DownloadManager =
        DownloadManager(application, databaseProvider, cache, DefaultHttpDataSource.Factory(), Executors.newFixedThreadPool(DOWNLOAD_THREADS))

    @Provides
    @Singleton
    fun provideMediaDownloadUtil(application: Application, downloadManager: DownloadManager): MediaDownloadUtil =
        MediaDownloadUtil(application, downloadManager)

    @Provides
    @Singleton
    fun provideMediaBrowserManager(context: Context): MediaBrowserManager = MediaBrowserManager(context)

    /**
     * Any class that injects CoroutineDispatcher gets Dispatchers.Default, since this is the only
     * dispatcher binding here.
     */
    @Provides
    @Singleton
    fun provideDefaultCoroutineScope(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @Singleton
    fun provideAboutPrefs(application: Application): AboutPrefs = AboutPrefs(application)

    /**
     * The parameters reach DefaultAnalytics in a different order: aboutPrefs comes before
     * deviceUtil.
     */
    @Provides
    @Singleton
    fun provideAnalytics(application: Application, deviceUtil: LdsDeviceUtil, aboutPrefs: AboutPrefs, remoteConfig: RemoteConfig, accountUtil: AccountUtil): Analytics =
        DefaultAnalytics(application, aboutPrefs, deviceUtil, accountUtil, remoteConfig)

    /**
     * Notifications built by this helper use the channel named by
     * DOWNLOAD_NOTIFICATION_CHANNEL_ID.
     */
    @Provides
    @Singleton
    fun provideDownloadNotificationHelper(application: Application): DownloadNotificationHelper =
        DownloadNotificationHelper(application, DOWNLOAD_NOTIFICATION_CHANNEL_ID)

    companion object {
        // The folder name under the external files directory, or under filesDir when
        // getExternalFilesDir(null) returns null.
        const val DOWNLOAD_DIRECTORY = "downloads"
        const val DOWNLOAD_THREADS = 6
        const val DOWNLOAD_NOTIFICATION_CHANNEL_ID = "download_channel"
    }
}
