/*
 * Wires the app's object graph for Hilt: a root singleton component keeps one lazily built
 * instance per binding, and child components for retained activities, view models, activities,
 * fragments and services reach back into it. Every singleton binding is a Provider that wraps a
 * SwitchingProvider with an integer id. The first get() runs that id's branch, which pulls its own
 * dependencies through the root's other provider fields; DoubleCheck or SingleCheck then keeps the
 * result. Workers and view models are built new on each request from maps keyed by class name, but
 * their inputs come from the shared singletons. Each child component comes from a builder that
 * checks its required inputs before build().
 */
package org.valnoria.stream

import android.content.Context
import android.net.ConnectivityManager
import androidx.hilt.work.HiltWorkerFactory
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import android.app.Activity
import android.app.Service
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.media3.database.DatabaseProvider
import androidx.media3.datasource.cache.Cache
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadNotificationHelper
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.collect.ImmutableSet
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.SingleCheck
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.valnoria.ldsaccount.interceptor.AuthenticationInterceptor
import org.valnoria.ldsaccount.okta.AuthenticationManager
import org.valnoria.ldsaccount.okta.config.OauthConfiguration
import org.valnoria.media.download.MediaDownloadUtil
import org.valnoria.mobile.about.prefs.AboutPrefs
import org.valnoria.mobile.log.FileLoggingTree
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.mobile.util.LdsDeviceUtil
import org.valnoria.stream.analytics.Analytics
import org.valnoria.stream.auth.AccountUtil
import org.valnoria.stream.inject.AppModule
import org.valnoria.stream.model.config.RemoteConfig
import org.valnoria.stream.model.datastore.DevicePreferenceDataSource
import org.valnoria.stream.model.db.main.MainDatabaseWrapper
import org.valnoria.stream.model.db.user.UserDatabaseWrapper
import org.valnoria.stream.model.notifier.UpcomingEventNotifier
import org.valnoria.stream.model.repository.SettingsRepository
import org.valnoria.stream.model.repository.download.DownloadLocalDataSource
import org.valnoria.stream.model.repository.download.DownloadRepository
import org.valnoria.stream.model.repository.search.SearchLocalDataSource
import org.valnoria.stream.model.repository.search.SearchRepository
import org.valnoria.stream.model.repository.stream.StreamLocalDataSource
import org.valnoria.stream.model.repository.stream.StreamRemoteDataSource
import org.valnoria.stream.model.repository.stream.StreamRepository
import org.valnoria.stream.model.repository.vod.VodLocalDataSource
import org.valnoria.stream.model.repository.vod.VodRemoteDataSource
import org.valnoria.stream.model.repository.vod.VodRepository
import org.valnoria.stream.model.webservice.WebServiceModule
import org.valnoria.stream.model.webservice.cdn.dto.livestream.LiveStreamService
import org.valnoria.stream.service.MediaDownloadService
import org.valnoria.stream.service.MediaDownloadService_GeneratedInjector
import org.valnoria.stream.ui.notification.NotifyManager
import org.valnoria.stream.util.CoilManager
import org.valnoria.stream.util.CountDownTimerUtil
import org.valnoria.stream.util.DateTimeFormatter
import org.valnoria.stream.util.ExternalIntents
import org.valnoria.stream.util.MimeTypeUtil
import org.valnoria.stream.ux.androidtv.main.TvMainActivity_GeneratedInjector
import org.valnoria.stream.ux.androidtv.main.TvMainViewModel
import org.valnoria.stream.ux.categories.CategoriesViewModel
import org.valnoria.stream.ux.categories.collection.detail.CollectionDetailViewModel
import org.valnoria.stream.ux.categories.collection.grid.CollectionDetailGridViewModel
import org.valnoria.stream.ux.detail.DetailViewModel
import org.valnoria.stream.ux.download.DownloadViewModel
import org.valnoria.stream.ux.event.all.AllEventsViewModel
import org.valnoria.stream.ux.home.HomeViewModel
import org.valnoria.stream.ux.main.MainActivity_GeneratedInjector
import org.valnoria.stream.ux.main.MainViewModel
import org.valnoria.stream.ux.media.audio.AudioPlayerViewModel
import org.valnoria.stream.ux.media.audio.MediaBrowserManager
import org.valnoria.stream.ux.media.video.VideoActivity
import org.valnoria.stream.ux.media.video.VideoActivity_GeneratedInjector
import org.valnoria.stream.ux.media.video.VideoViewModel
import org.valnoria.stream.ux.media.video.tv.TvVideoActivity_GeneratedInjector
import org.valnoria.stream.ux.media.video.tv.VideoPlayerFragment_GeneratedInjector
import org.valnoria.stream.ux.search.SearchViewModel
import org.valnoria.stream.ux.settings.SettingsViewModel
import org.valnoria.stream.ux.settings.dev.remoteconfig.RemoteConfigViewModel
import org.valnoria.stream.ux.settings.feedback.FeedbackViewModel
import org.valnoria.stream.ux.settings.help.HelpViewModel
import org.valnoria.stream.ux.settings.notification.NotificationViewModel
import org.valnoria.stream.ux.settings.streaming.StreamingAndDownloadingViewModel
import org.valnoria.stream.ux.settings.tvwebview.TvWebViewViewModel
import org.valnoria.stream.ux.signin.SignInActivityViewModel
import org.valnoria.stream.ux.signin.SignInActivity_GeneratedInjector
import org.valnoria.stream.work.DownloadVodWorker
import org.valnoria.stream.work.LiveStreamUpdateWorker
import org.valnoria.stream.work.RemoteConfigSyncWorker
import org.valnoria.stream.work.SimpleWorker
import org.valnoria.stream.work.SyncWorker
import org.valnoria.stream.work.UpcomingEventWorker
import org.valnoria.stream.work.WorkScheduler

/**
 * The private constructor means the graph can only be reached through builder(). The nested Impl
 * and builder classes carry all the state.
 */
class DaggerApp_HiltComponents_SingletonC private constructor() {

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }

    /**
     * Collects the two modules before build(). Only applicationContextModule is required, because
     * build() replaces a missing appModule with a default AppModule().
     */
    class Builder {
        /**
         * Stays null until appModule() is called. build() then falls back to a new AppModule().
         */
        private var appModule: AppModule? = null
        /**
         * Must be set before build(), or the builder requirement check there fails.
         */
        private var applicationContextModule: ApplicationContextModule? = null

        /**
         * Returns the same Builder so calls can chain. A second call replaces the module stored by
         * the first.
         */
        fun appModule(appModule: AppModule): Builder = apply { this.appModule = Preconditions.checkNotNull(appModule) }

        fun applicationContextModule(applicationContextModule: ApplicationContextModule): Builder =
            apply { this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule) }

        /**
         * Makes a new SingletonCImpl on every call, so two build() calls give two separate graphs,
         * each with its own singletons.
         */
        fun build(): App_HiltComponents.SingletonC {
            // If applicationContextModule() was never called, this throws an IllegalStateException
            // naming the missing module class. The !! on the next line relies on this check having
            // passed.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule::class.java)
            // WebServiceModule is passed as the object itself rather than created here, so every
            // graph built this way shares that one object.
            return SingletonCImpl(appModule ?: AppModule(), applicationContextModule!!, WebServiceModule)
        }
    }

    /**
     * The root component. It owns every singleton provider, and the child builders receive it so
     * their bindings can call back into these fields.
     */
    class SingletonCImpl(
        appModule: AppModule,
        applicationContextModule: ApplicationContextModule,
        webServiceModule: WebServiceModule,
    ) : App_HiltComponents.SingletonC() {
        /**
         * A self-reference handed to child builders and providers, so nested classes reach the
         * root through a field.
         */
        @JvmField
        val singletonCImpl: SingletonCImpl = this

        /**
         * Supplies the Application and Context objects that many branches of SwitchingProvider.get
         * need.
         */
        @JvmField
        val applicationContextModule: ApplicationContextModule = applicationContextModule

        /**
         * The module whose provide methods build the bindings that need custom setup. Examples are
         * the logging tree, the OAuth configuration, the Media3 objects and Analytics.
         */
        @JvmField
        val appModule: AppModule = appModule

        /**
         * Stored for the getLiveStreamService call in branch 25. Branches 4 and 25 call
         * setupClient on the WebServiceModule object directly.
         */
        @JvmField
        val webServiceModule: WebServiceModule = webServiceModule

        /**
         * Every provider field is typed Provider<Any> so one SwitchingProvider class can serve
         * every binding. Callers cast the result, here to DevicePreferenceDataSource.
         */
        @JvmField
        var devicePreferenceDataSourceProvider: Provider<Any>

        @JvmField
        var provideFileLoggingTreeProvider: Provider<Any>

        @JvmField
        var provideHttpLoggingInterceptorProvider: Provider<Any>

        /**
         * The most widely shared singleton: branches 5, 23, 25, 30 and 39 read it, and so do
         * several workers and view models. Its first get() also builds ids 1, 2 and 3.
         */
        @JvmField
        var settingsRepositoryProvider: Provider<Any>

        @JvmField
        var coilManagerProvider: Provider<Any>

        @JvmField
        var provideOauthConfigurationProvider: Provider<Any>

        @JvmField
        var provideAuthenticationManagerProvider: Provider<Any>

        @JvmField
        var mimeTypeUtilProvider: Provider<Any>

        @JvmField
        var externalIntentsProvider: Provider<Any>

        /**
         * The shared scope from branch 11, held by AccountUtil and WorkScheduler. It lives as long
         * as this component, since nothing here cancels it.
         */
        @JvmField
        var providesCoroutineScopeProvider: Provider<Any>

        @JvmField
        var accountUtilProvider: Provider<Any>

        @JvmField
        var provideJsonProvider: Provider<Any>

        @JvmField
        var remoteConfigProvider: Provider<Any>

        @JvmField
        var provideConnectivityManagerProvider: Provider<Any>

        @JvmField
        var networkUtilProvider: Provider<Any>

        @JvmField
        var userDatabaseWrapperProvider: Provider<Any>

        @JvmField
        var downloadLocalDataSourceProvider: Provider<Any>

        @JvmField
        var downloadRepositoryProvider: Provider<Any>

        @JvmField
        var provideMedia3DatabaseProvider: Provider<Any>

        /**
         * The Media3 Cache. The same instance goes to the DownloadManager in branch 20 and is
         * injected into VideoActivity.
         */
        @JvmField
        var provideMedia3DownloadCacheProvider: Provider<Any>

        @JvmField
        var provideMedia3DownloadManagerProvider: Provider<Any>

        @JvmField
        var provideMediaDownloadUtilProvider: Provider<Any>

        /**
         * LiveStreamService backed by its own authenticated OkHttpClient. The VOD and stream
         * remote sources share this one instance.
         */
        @JvmField
        var getLiveStreamServiceProvider: Provider<Any>

        @JvmField
        var vodRemoteDataSourceProvider: Provider<Any>

        @JvmField
        var mainDatabaseWrapperProvider: Provider<Any>

        @JvmField
        var vodLocalDataSourceProvider: Provider<Any>

        @JvmField
        var dateTimeFormatterProvider: Provider<Any>

        @JvmField
        var vodRepositoryProvider: Provider<Any>

        /**
         * Maps to AssistedWorkerFactory classId 0 through SwitchingProvider id 13. The provider
         * ids and the worker classIds are separate numbering schemes.
         */
        @JvmField
        var downloadVodWorker_AssistedFactoryProvider: Provider<Any>

        @JvmField
        var streamRemoteDataSourceProvider: Provider<Any>

        @JvmField
        var streamLocalDataSourceProvider: Provider<Any>

        @JvmField
        var streamRepositoryProvider: Provider<Any>

        @JvmField
        var liveStreamUpdateWorker_AssistedFactoryProvider: Provider<Any>

        @JvmField
        var remoteConfigSyncWorker_AssistedFactoryProvider: Provider<Any>

        @JvmField
        var simpleWorker_AssistedFactoryProvider: Provider<Any>

        @JvmField
        var syncWorker_AssistedFactoryProvider: Provider<Any>

        @JvmField
        var notifyManagerProvider: Provider<Any>

        @JvmField
        var upcomingEventNotifierProvider: Provider<Any>

        @JvmField
        var upcomingEventWorker_AssistedFactoryProvider: Provider<Any>

        @JvmField
        var workSchedulerProvider: Provider<Any>

        @JvmField
        var provideMediaBrowserManagerProvider: Provider<Any>

        @JvmField
        var provideDefaultCoroutineScopeProvider: Provider<Any>

        @JvmField
        var ldsDeviceUtilProvider: Provider<Any>

        @JvmField
        var provideAboutPrefsProvider: Provider<Any>

        @JvmField
        var provideAnalyticsProvider: Provider<Any>

        @JvmField
        var countDownTimerUtilProvider: Provider<Any>

        @JvmField
        var searchLocalDataSourceProvider: Provider<Any>

        @JvmField
        var searchRepositoryProvider: Provider<Any>

        /**
         * Read only by ServiceCImpl when it injects MediaDownloadService.
         */
        @JvmField
        var provideDownloadNotificationHelperProvider: Provider<Any>

        /**
         * Only wraps each id in a caching provider; nothing is built yet, because
         * SwitchingProvider reads the other fields only inside get(). The assignment order
         * therefore doesn't have to follow the ids or the dependency order. Every field must still
         * be set here before the first get().
         */
        init {
            // DoubleCheck builds the value once under a lock and returns that same instance
            // afterwards. This makes each binding wrapped this way a singleton of this component.
            devicePreferenceDataSourceProvider = DoubleCheck.provider(SwitchingProvider(this, 1))
            provideFileLoggingTreeProvider = DoubleCheck.provider(SwitchingProvider(this, 3))
            provideHttpLoggingInterceptorProvider = DoubleCheck.provider(SwitchingProvider(this, 2))
            // Trace of the first settingsRepository get(): SwitchingProvider(0) fetches id 1
            // (DevicePreferenceDataSource), then id 2, whose branch first builds id 3
            // (FileLoggingTree). All four results are then cached.
            settingsRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 0))
            coilManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 4))
            provideOauthConfigurationProvider = DoubleCheck.provider(SwitchingProvider(this, 8))
            provideAuthenticationManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 7))
            mimeTypeUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 10))
            externalIntentsProvider = DoubleCheck.provider(SwitchingProvider(this, 9))
            providesCoroutineScopeProvider = DoubleCheck.provider(SwitchingProvider(this, 11))
            accountUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 6))
            provideJsonProvider = DoubleCheck.provider(SwitchingProvider(this, 12))
            remoteConfigProvider = DoubleCheck.provider(SwitchingProvider(this, 5))
            provideConnectivityManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 15))
            networkUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 14))
            userDatabaseWrapperProvider = DoubleCheck.provider(SwitchingProvider(this, 18))
            downloadLocalDataSourceProvider = DoubleCheck.provider(SwitchingProvider(this, 17))
            downloadRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 16))
            provideMedia3DatabaseProvider = DoubleCheck.provider(SwitchingProvider(this, 21))
            provideMedia3DownloadCacheProvider = DoubleCheck.provider(SwitchingProvider(this, 22))
            provideMedia3DownloadManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 20))
            provideMediaDownloadUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 19))
            getLiveStreamServiceProvider = DoubleCheck.provider(SwitchingProvider(this, 25))
            vodRemoteDataSourceProvider = DoubleCheck.provider(SwitchingProvider(this, 24))
            mainDatabaseWrapperProvider = DoubleCheck.provider(SwitchingProvider(this, 27))
            vodLocalDataSourceProvider = DoubleCheck.provider(SwitchingProvider(this, 26))
            dateTimeFormatterProvider = DoubleCheck.provider(SwitchingProvider(this, 28))
            vodRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 23))
            // SingleCheck caches without a lock. Two threads racing on the first get() may each
            // build and receive a different AssistedWorkerFactory; after that, the stored one is
            // returned.
            downloadVodWorker_AssistedFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 13))
            streamRemoteDataSourceProvider = DoubleCheck.provider(SwitchingProvider(this, 31))
            streamLocalDataSourceProvider = DoubleCheck.provider(SwitchingProvider(this, 32))
            streamRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 30))
            liveStreamUpdateWorker_AssistedFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 29))
            remoteConfigSyncWorker_AssistedFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 33))
            simpleWorker_AssistedFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 34))
            syncWorker_AssistedFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 35))
            notifyManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 38))
            upcomingEventNotifierProvider = DoubleCheck.provider(SwitchingProvider(this, 37))
            upcomingEventWorker_AssistedFactoryProvider = SingleCheck.provider(SwitchingProvider(this, 36))
            workSchedulerProvider = DoubleCheck.provider(SwitchingProvider(this, 39))
            provideMediaBrowserManagerProvider = DoubleCheck.provider(SwitchingProvider(this, 40))
            provideDefaultCoroutineScopeProvider = DoubleCheck.provider(SwitchingProvider(this, 41))
            ldsDeviceUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 43))
            provideAboutPrefsProvider = DoubleCheck.provider(SwitchingProvider(this, 44))
            provideAnalyticsProvider = DoubleCheck.provider(SwitchingProvider(this, 42))
            countDownTimerUtilProvider = DoubleCheck.provider(SwitchingProvider(this, 45))
            searchLocalDataSourceProvider = DoubleCheck.provider(SwitchingProvider(this, 47))
            searchRepositoryProvider = DoubleCheck.provider(SwitchingProvider(this, 46))
            provideDownloadNotificationHelperProvider = DoubleCheck.provider(SwitchingProvider(this, 48))
        }

        /**
         * An empty set means no binding here contributes to this Hilt flag, so Hilt keeps its
         * default handling of fragment getContext.
         */
        override fun getDisableFragmentGetContextFix(): Set<Boolean> = ImmutableSet.of()

        /**
         * Each call returns a new builder bound to this root. Each build() on it makes a new
         * ActivityRetainedCImpl with its own retained lifecycle.
         */
        override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ActivityRetainedCBuilder(singletonCImpl)

        /**
         * Each call returns a new ServiceCBuilder tied to this root, so every service component
         * reads the same singletons.
         */
        override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceCBuilder(singletonCImpl)

        /**
         * These entry-point getters go through the provider on every access. Repeated reads
         * therefore return the one cached instance instead of building a new one.
         */
        override val settingsRepository: SettingsRepository
            get() = settingsRepositoryProvider.get() as SettingsRepository

        override val coilManager: CoilManager
            get() = coilManagerProvider.get() as CoilManager

        override val remoteConfig: RemoteConfig
            get() = remoteConfigProvider.get() as RemoteConfig

        /**
         * WorkScheduler is cached like the others, so this getter and the view models that take it
         * all get one shared instance.
         */
        override val workScheduler: WorkScheduler
            get() = workSchedulerProvider.get() as WorkScheduler

        // HiltWorkerFactory finds each worker's factory by the worker's class name.
        @Suppress("UNCHECKED_CAST")
        override val workerFactory: HiltWorkerFactory
            get() = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOf(
                "org.valnoria.stream.work.DownloadVodWorker" to downloadVodWorker_AssistedFactoryProvider,
                "org.valnoria.stream.work.LiveStreamUpdateWorker" to liveStreamUpdateWorker_AssistedFactoryProvider,
                "org.valnoria.stream.work.RemoteConfigSyncWorker" to remoteConfigSyncWorker_AssistedFactoryProvider,
                "org.valnoria.stream.work.SimpleWorker" to simpleWorker_AssistedFactoryProvider,
                "org.valnoria.stream.work.SyncWorker" to syncWorker_AssistedFactoryProvider,
                "org.valnoria.stream.work.UpcomingEventWorker" to upcomingEventWorker_AssistedFactoryProvider,
            ) as Map<String, Provider<WorkerAssistedFactory<out ListenableWorker>>>)

        // Builds the singleton binding selected by id.
        class SwitchingProvider(
            @JvmField val singletonCImpl: SingletonCImpl,
            @JvmField val id: Int,
        ) : Provider<Any> {
            // Dispatches on id, and each branch builds one binding. Dependencies are fetched
            // through the root's provider fields, so they are built first and cached. The chain of
            // get() calls must not loop back to an id that is still being built, or get() would
            // recurse without end. Any id outside 0 to 48 reaches the AssertionError.
            override fun `get`(): Any = when (id) {
                // SettingsRepository receives the Application, not the plain Context, together
                // with the HTTP logging interceptor from id 2.
                0 -> {
                    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
                    val source = singletonCImpl.devicePreferenceDataSourceProvider.get() as DevicePreferenceDataSource
                    val interceptor = singletonCImpl.provideHttpLoggingInterceptorProvider.get() as HttpLoggingInterceptor
                    SettingsRepository(application, source, interceptor)
                }

                // Built from the Application. Only branch 0 reads this binding.
                1 -> DevicePreferenceDataSource(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule))

                // The logging interceptor is built from the file logging tree, so id 3 is created
                // first. Branches 0 and 25 both receive this same interceptor instance.
                2 -> {
                    val tree = singletonCImpl.provideFileLoggingTreeProvider.get() as FileLoggingTree
                    singletonCImpl.appModule.provideHttpLoggingInterceptor(tree)
                }

                // AppModule builds the FileLoggingTree from the Application. Only id 2 reads it.
                3 -> {
                    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
                    singletonCImpl.appModule.provideFileLoggingTree(application)
                }

                // CoilManager gets an OkHttpClient of its own. setupClient configures a new
                // builder, but unlike branch 25 no AuthenticationInterceptor is added, so the two
                // clients are separate objects with different interceptors.
                4 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                    val builder = OkHttpClient.Builder()
                    WebServiceModule.setupClient(builder)
                    CoilManager(context, builder.build())
                }

                // On a cold graph, the first remoteConfig get() builds eleven other singletons
                // before RemoteConfig itself: ids 0 to 3 through SettingsRepository, ids 6 to 11
                // through AccountUtil, and id 12 for Json.
                5 -> {
                    val repository = singletonCImpl.settingsRepositoryProvider.get() as SettingsRepository
                    val util = singletonCImpl.accountUtilProvider.get() as AccountUtil
                    val json = singletonCImpl.provideJsonProvider.get() as Json
                    RemoteConfig(repository, util, json)
                }

                // AccountUtil gets two different threading inputs: Dispatchers.IO directly, and
                // the shared scope from id 11, which runs on Dispatchers.Default.
                6 -> {
                    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
                    val manager = singletonCImpl.provideAuthenticationManagerProvider.get() as AuthenticationManager
                    val intents = singletonCImpl.externalIntentsProvider.get() as ExternalIntents
                    // checkNotNullFromProvides throws a NullPointerException if the value is null.
                    // This is the same guard Dagger applies to provide-method results.
                    val scheduler = Preconditions.checkNotNullFromProvides(Dispatchers.IO)
                    val scope = singletonCImpl.providesCoroutineScopeProvider.get() as CoroutineScope
                    AccountUtil(application, manager, intents, scheduler, scope)
                }

                // The AuthenticationManager is built once from the OAuth configuration of id 8.
                // AccountUtil, the authenticated client of id 25 and SignInActivityViewModel all
                // share it.
                7 -> {
                    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
                    val configuration = singletonCImpl.provideOauthConfigurationProvider.get() as OauthConfiguration
                    singletonCImpl.appModule.provideAuthenticationManager(application, configuration)
                }

                // OauthConfiguration needs no inputs and comes straight from AppModule.
                8 -> singletonCImpl.appModule.provideOauthConfiguration()

                // ExternalIntents takes the PackageManager read from the application Context when
                // this branch runs, plus the MimeTypeUtil of id 10.
                9 -> {
                    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
                    val util = singletonCImpl.mimeTypeUtilProvider.get() as MimeTypeUtil
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                    ExternalIntents(application, util, context.packageManager)
                }

                // MimeTypeUtil is built from the Application. ExternalIntents and VideoViewModel
                // share this one instance.
                10 -> MimeTypeUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule))

                // With a SupervisorJob, a failing child coroutine does not cancel the scope or its
                // sibling coroutines. Dispatchers.Default runs the work on the shared background
                // pool.
                11 -> {
                    val scheduler = Preconditions.checkNotNullFromProvides(Dispatchers.Default)
                    CoroutineScope(SupervisorJob() + scheduler)
                }

                // One Json instance from AppModule, shared by RemoteConfig, the LiveStreamService
                // setup, MainViewModel and TvMainViewModel.
                12 -> singletonCImpl.appModule.provideJson()

                // Returns a factory, not a worker. Its classId 0 makes
                // AssistedWorkerFactory.create build DownloadVodWorker.
                13 -> AssistedWorkerFactory(this, 0)

                // NetworkUtil wraps the ConnectivityManager of id 15, which AppModule obtains from
                // the Application.
                14 -> NetworkUtil(singletonCImpl.provideConnectivityManagerProvider.get() as ConnectivityManager)

                15 -> {
                    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
                    singletonCImpl.appModule.provideConnectivityManager(application)
                }

                // Download path: DownloadRepository sits over DownloadLocalDataSource, which sits
                // over UserDatabaseWrapper, the same wrapper SearchLocalDataSource (id 47) uses.
                16 -> DownloadRepository(singletonCImpl.downloadLocalDataSourceProvider.get() as DownloadLocalDataSource)

                17 -> DownloadLocalDataSource(singletonCImpl.userDatabaseWrapperProvider.get() as UserDatabaseWrapper)

                // UserDatabaseWrapper is built from the application Context. As a DoubleCheck
                // singleton, one instance serves both the download and the search sources.
                18 -> UserDatabaseWrapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))

                // MediaDownloadUtil wraps the Media3 DownloadManager of id 20, so building it also
                // builds ids 21 and 22.
                19 -> {
                    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
                    val manager = singletonCImpl.provideMedia3DownloadManagerProvider.get() as DownloadManager
                    singletonCImpl.appModule.provideMediaDownloadUtil(application, manager)
                }

                // The DownloadManager and the Cache of id 22 get the same DatabaseProvider
                // instance from id 21, because both read it through the cached provider field.
                20 -> {
                    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
                    val provider = singletonCImpl.provideMedia3DatabaseProvider.get() as DatabaseProvider
                    val cache = singletonCImpl.provideMedia3DownloadCacheProvider.get() as Cache
                    singletonCImpl.appModule.provideMedia3DownloadManager(application, provider, cache)
                }

                // AppModule builds the Media3 DatabaseProvider from the Application. Ids 20 and 22
                // depend on it.
                21 -> {
                    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
                    singletonCImpl.appModule.provideMedia3Database(application)
                }

                // The download Cache is built over the DatabaseProvider of id 21. VideoActivity
                // receives this same Cache in injectVideoActivity.
                22 -> {
                    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
                    val provider = singletonCImpl.provideMedia3DatabaseProvider.get() as DatabaseProvider
                    singletonCImpl.appModule.provideMedia3DownloadCache(application, provider)
                }

                // VodRepository combines the remote source (id 24) and the local source (id 26)
                // with settings and the date formatter. DownloadVodWorker, SyncWorker and many
                // view models share this one instance.
                23 -> VodRepository(singletonCImpl.vodRemoteDataSourceProvider.get() as VodRemoteDataSource,
                    singletonCImpl.vodLocalDataSourceProvider.get() as VodLocalDataSource,
                    singletonCImpl.settingsRepositoryProvider.get() as SettingsRepository,
                    singletonCImpl.dateTimeFormatterProvider.get() as DateTimeFormatter)

                // The VOD and stream remote sources (ids 24 and 31) take the same three inputs:
                // NetworkUtil, the shared LiveStreamService and RemoteConfig.
                24 -> VodRemoteDataSource(singletonCImpl.networkUtilProvider.get() as NetworkUtil,
                    singletonCImpl.getLiveStreamServiceProvider.get() as LiveStreamService,
                    singletonCImpl.remoteConfigProvider.get() as RemoteConfig)

                // Builds the authenticated client. setupClient runs first, then
                // AuthenticationInterceptor is added with the shared AuthenticationManager. OkHttp
                // runs application interceptors in the order they were added, so this one runs
                // after any that setupClient adds.
                25 -> {
                    val manager = singletonCImpl.provideAuthenticationManagerProvider.get() as AuthenticationManager
                    val builder = OkHttpClient.Builder()
                    WebServiceModule.setupClient(builder)
                    builder.addInterceptor(AuthenticationInterceptor(manager))
                    // The built client keeps its own copy of the builder's settings, so later
                    // changes to this builder would not reach it.
                    val client = builder.build()
                    // getLiveStreamService receives the logging interceptor, Json and
                    // SettingsRepository separately from the already built client.
                    val interceptor = singletonCImpl.provideHttpLoggingInterceptorProvider.get() as HttpLoggingInterceptor
                    val json = singletonCImpl.provideJsonProvider.get() as Json
                    val repository = singletonCImpl.settingsRepositoryProvider.get() as SettingsRepository
                    // A null service from getLiveStreamService throws a NullPointerException here
                    // instead of being cached.
                    Preconditions.checkNotNullFromProvides(
                        singletonCImpl.webServiceModule.getLiveStreamService(client, interceptor, json, repository))
                }

                // VodLocalDataSource reads through MainDatabaseWrapper. StreamLocalDataSource (id
                // 32) shares the same wrapper instance.
                26 -> VodLocalDataSource(singletonCImpl.mainDatabaseWrapperProvider.get() as MainDatabaseWrapper)

                // MainDatabaseWrapper is built from the application Context, and one instance
                // backs both the VOD and stream local sources.
                27 -> MainDatabaseWrapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))

                // DateTimeFormatter takes the application Context. The two repositories and
                // several view models share this instance.
                28 -> DateTimeFormatter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))

                // A factory with classId 1, for LiveStreamUpdateWorker.
                29 -> AssistedWorkerFactory(this, 1)

                // StreamRepository mirrors VodRepository: remote source id 31, local source id 32,
                // plus settings and the date formatter.
                30 -> StreamRepository(singletonCImpl.streamRemoteDataSourceProvider.get() as StreamRemoteDataSource,
                    singletonCImpl.streamLocalDataSourceProvider.get() as StreamLocalDataSource,
                    singletonCImpl.settingsRepositoryProvider.get() as SettingsRepository,
                    singletonCImpl.dateTimeFormatterProvider.get() as DateTimeFormatter)

                31 -> StreamRemoteDataSource(singletonCImpl.networkUtilProvider.get() as NetworkUtil,
                    singletonCImpl.getLiveStreamServiceProvider.get() as LiveStreamService,
                    singletonCImpl.remoteConfigProvider.get() as RemoteConfig)

                32 -> StreamLocalDataSource(singletonCImpl.mainDatabaseWrapperProvider.get() as MainDatabaseWrapper)

                // Ids 33 to 36 map to classIds 2 to 5, which match the create branches for
                // RemoteConfigSyncWorker, SimpleWorker, SyncWorker and UpcomingEventWorker.
                33 -> AssistedWorkerFactory(this, 2)

                34 -> AssistedWorkerFactory(this, 3)

                35 -> AssistedWorkerFactory(this, 4)

                36 -> AssistedWorkerFactory(this, 5)

                // UpcomingEventNotifier and SimpleWorker share the one NotifyManager of id 38.
                37 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                    UpcomingEventNotifier(context, singletonCImpl.notifyManagerProvider.get() as NotifyManager)
                }

                38 -> NotifyManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))

                // WorkScheduler receives the shared scope of id 11, the same scope AccountUtil
                // holds, plus the Context and SettingsRepository.
                39 -> {
                    val scope = singletonCImpl.providesCoroutineScopeProvider.get() as CoroutineScope
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                    val repository = singletonCImpl.settingsRepositoryProvider.get() as SettingsRepository
                    WorkScheduler(scope, context, repository)
                }

                // AppModule builds the MediaBrowserManager from the Context. AudioPlayerViewModel
                // and DetailViewModel both use this one instance.
                40 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                    singletonCImpl.appModule.provideMediaBrowserManager(context)
                }

                // checkNotNullFromProvides throws if AppModule returns null, so null is never
                // cached for this id.
                41 -> Preconditions.checkNotNullFromProvides(singletonCImpl.appModule.provideDefaultCoroutineScope())

                // Analytics needs ids 43, 44, 5 and 6. If nothing has built RemoteConfig yet, its
                // first get() also builds RemoteConfig's whole chain.
                42 -> {
                    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
                    val deviceUtil = singletonCImpl.ldsDeviceUtilProvider.get() as LdsDeviceUtil
                    val aboutPrefs = singletonCImpl.provideAboutPrefsProvider.get() as AboutPrefs
                    val remoteConfig = singletonCImpl.remoteConfigProvider.get() as RemoteConfig
                    val accountUtil = singletonCImpl.accountUtilProvider.get() as AccountUtil
                    singletonCImpl.appModule.provideAnalytics(application, deviceUtil, aboutPrefs, remoteConfig, accountUtil)
                }

                43 -> LdsDeviceUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule))

                44 -> {
                    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
                    singletonCImpl.appModule.provideAboutPrefs(application)
                }

                // CountDownTimerUtil takes no inputs. As a singleton, HomeViewModel and
                // DetailViewModel share it.
                45 -> CountDownTimerUtil()

                // Search path: SearchRepository sits over SearchLocalDataSource, which sits over
                // the shared UserDatabaseWrapper.
                46 -> SearchRepository(singletonCImpl.searchLocalDataSourceProvider.get() as SearchLocalDataSource)

                47 -> SearchLocalDataSource(singletonCImpl.userDatabaseWrapperProvider.get() as UserDatabaseWrapper)

                // AppModule builds the download notification helper from the Application. Only
                // MediaDownloadService receives it.
                48 -> {
                    val application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
                    singletonCImpl.appModule.provideDownloadNotificationHelper(application)
                }

                else -> throw AssertionError(id)
            }

            // classId selects which worker this factory creates.
            class AssistedWorkerFactory(
                @JvmField val provider: SwitchingProvider,
                @JvmField val classId: Int,
            ) : WorkerAssistedFactory<ListenableWorker> {
                /**
                 * Builds a new worker on every call and caches nothing here. appContext and
                 * workerParams come from the caller; every other input is one of the root's
                 * singletons.
                 */
                override fun create(appContext: Context, workerParams: WorkerParameters): ListenableWorker {
                    // The provider is used only to reach the root. The SwitchingProvider's own id
                    // plays no part in choosing the worker.
                    val singletonCImpl = provider.singletonCImpl
                    return when (classId) {
                        // Argument order differs by worker: DownloadVodWorker takes workerParams
                        // last, while the others take it second. A change to a worker constructor
                        // needs the matching change in its branch here.
                        0 -> DownloadVodWorker(appContext,
                            singletonCImpl.networkUtilProvider.get() as NetworkUtil,
                            singletonCImpl.downloadRepositoryProvider.get() as DownloadRepository,
                            singletonCImpl.provideMediaDownloadUtilProvider.get() as MediaDownloadUtil,
                            singletonCImpl.vodRepositoryProvider.get() as VodRepository, workerParams)

                        1 -> LiveStreamUpdateWorker(appContext, workerParams,
                            singletonCImpl.streamRepositoryProvider.get() as StreamRepository,
                            singletonCImpl.settingsRepositoryProvider.get() as SettingsRepository)

                        2 -> RemoteConfigSyncWorker(appContext, workerParams,
                            singletonCImpl.remoteConfigProvider.get() as RemoteConfig)

                        3 -> SimpleWorker(appContext, workerParams, singletonCImpl.notifyManagerProvider.get() as NotifyManager)

                        // SyncWorker needs streams, VODs, downloads and MediaDownloadUtil. On a
                        // cold graph, this one create can build most of the network, database and
                        // Media3 chains.
                        4 -> SyncWorker(appContext, workerParams,
                            singletonCImpl.streamRepositoryProvider.get() as StreamRepository,
                            singletonCImpl.vodRepositoryProvider.get() as VodRepository,
                            singletonCImpl.downloadRepositoryProvider.get() as DownloadRepository,
                            singletonCImpl.provideMediaDownloadUtilProvider.get() as MediaDownloadUtil)

                        5 -> UpcomingEventWorker(appContext, workerParams,
                            singletonCImpl.streamRepositoryProvider.get() as StreamRepository,
                            singletonCImpl.upcomingEventNotifierProvider.get() as UpcomingEventNotifier)

                        else -> throw AssertionError(classId)
                    }
                }
            }
        }
    }

    /**
     * Each build() on ActivityRetainedCBuilder makes a new one. It holds that scope's lifecycle
     * and hands out activity builders.
     */
    class ActivityRetainedCImpl(
        singletonCImpl: SingletonCImpl,
    ) : ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        @JvmField
        val activityRetainedCImpl: ActivityRetainedCImpl = this

        @JvmField
        val singletonCImpl: SingletonCImpl = singletonCImpl

        /**
         * DoubleCheck keeps one RetainedLifecycleImpl per ActivityRetainedCImpl, so every caller
         * within the same retained scope sees the same lifecycle object.
         */
        @JvmField
        var provideActivityRetainedLifecycleProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider())

        /**
         * Needs no id, because this component has only one binding to build.
         */
        class SwitchingProvider : Provider<Any> {
            override fun `get`(): Any = RetainedLifecycleImpl()
        }

        /**
         * Each activity builder gets both the root and this retained component. Activity and view
         * model components therefore share the same retained scope.
         */
        override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityCBuilder(singletonCImpl, activityRetainedCImpl)

        /**
         * Returns the cached RetainedLifecycleImpl through the ActivityRetainedLifecycle
         * interface.
         */
        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle =
            provideActivityRetainedLifecycleProvider.get() as ActivityRetainedLifecycle
    }

    /**
     * Each build() on ViewModelCBuilder makes one of these, carrying the SavedStateHandle given to
     * that builder.
     */
    class ViewModelCImpl(
        singletonCImpl: SingletonCImpl,
        activityRetainedCImpl: ActivityRetainedCImpl,
        savedStateHandle: SavedStateHandle,
    ) : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        /**
         * Given only to AllEvents, CollectionDetailGrid, CollectionDetail, Detail, TvWebView and
         * Video view models.
         */
        @JvmField
        val savedStateHandle: SavedStateHandle = savedStateHandle

        /**
         * These providers are not wrapped in DoubleCheck, so each get() makes a new view model.
         * Ids 0 to 19 follow the order of the keys in getHiltViewModelMap.
         */
        @JvmField
        var allEventsViewModelProvider: SwitchingProvider = SwitchingProvider(singletonCImpl, this, 0)

        @JvmField
        var audioPlayerViewModelProvider: SwitchingProvider = SwitchingProvider(singletonCImpl, this, 1)

        @JvmField
        var categoriesViewModelProvider: SwitchingProvider = SwitchingProvider(singletonCImpl, this, 2)

        @JvmField
        var collectionDetailGridViewModelProvider: SwitchingProvider = SwitchingProvider(singletonCImpl, this, 3)

        @JvmField
        var collectionDetailViewModelProvider: SwitchingProvider = SwitchingProvider(singletonCImpl, this, 4)

        @JvmField
        var detailViewModelProvider: SwitchingProvider = SwitchingProvider(singletonCImpl, this, 5)

        @JvmField
        var downloadViewModelProvider: SwitchingProvider = SwitchingProvider(singletonCImpl, this, 6)

        @JvmField
        var feedbackViewModelProvider: SwitchingProvider = SwitchingProvider(singletonCImpl, this, 7)

        @JvmField
        var helpViewModelProvider: SwitchingProvider = SwitchingProvider(singletonCImpl, this, 8)

        @JvmField
        var homeViewModelProvider: SwitchingProvider = SwitchingProvider(singletonCImpl, this, 9)

        @JvmField
        var mainViewModelProvider: SwitchingProvider = SwitchingProvider(singletonCImpl, this, 10)

        @JvmField
        var notificationViewModelProvider: SwitchingProvider = SwitchingProvider(singletonCImpl, this, 11)

        @JvmField
        var remoteConfigViewModelProvider: SwitchingProvider = SwitchingProvider(singletonCImpl, this, 12)

        @JvmField
        var searchViewModelProvider: SwitchingProvider = SwitchingProvider(singletonCImpl, this, 13)

        @JvmField
        var settingsViewModelProvider: SwitchingProvider = SwitchingProvider(singletonCImpl, this, 14)

        @JvmField
        var signInActivityViewModelProvider: SwitchingProvider = SwitchingProvider(singletonCImpl, this, 15)

        @JvmField
        var streamingAndDownloadingViewModelProvider: SwitchingProvider = SwitchingProvider(singletonCImpl, this, 16)

        @JvmField
        var tvMainViewModelProvider: SwitchingProvider = SwitchingProvider(singletonCImpl, this, 17)

        @JvmField
        var tvWebViewViewModelProvider: SwitchingProvider = SwitchingProvider(singletonCImpl, this, 18)

        @JvmField
        var videoViewModelProvider: SwitchingProvider = SwitchingProvider(singletonCImpl, this, 19)

        // HiltViewModelFactory looks each ViewModel up by its class name, as ActivityCImpl's keys name them.
        @Suppress("UNCHECKED_CAST")
        override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> = mapOf(
            "org.valnoria.stream.ux.event.all.AllEventsViewModel" to allEventsViewModelProvider,
            "org.valnoria.stream.ux.media.audio.AudioPlayerViewModel" to audioPlayerViewModelProvider,
            "org.valnoria.stream.ux.categories.CategoriesViewModel" to categoriesViewModelProvider,
            "org.valnoria.stream.ux.categories.collection.grid.CollectionDetailGridViewModel" to collectionDetailGridViewModelProvider,
            "org.valnoria.stream.ux.categories.collection.detail.CollectionDetailViewModel" to collectionDetailViewModelProvider,
            "org.valnoria.stream.ux.detail.DetailViewModel" to detailViewModelProvider,
            "org.valnoria.stream.ux.download.DownloadViewModel" to downloadViewModelProvider,
            "org.valnoria.stream.ux.settings.feedback.FeedbackViewModel" to feedbackViewModelProvider,
            "org.valnoria.stream.ux.settings.help.HelpViewModel" to helpViewModelProvider,
            "org.valnoria.stream.ux.home.HomeViewModel" to homeViewModelProvider,
            "org.valnoria.stream.ux.main.MainViewModel" to mainViewModelProvider,
            "org.valnoria.stream.ux.settings.notification.NotificationViewModel" to notificationViewModelProvider,
            "org.valnoria.stream.ux.settings.dev.remoteconfig.RemoteConfigViewModel" to remoteConfigViewModelProvider,
            "org.valnoria.stream.ux.search.SearchViewModel" to searchViewModelProvider,
            "org.valnoria.stream.ux.settings.SettingsViewModel" to settingsViewModelProvider,
            "org.valnoria.stream.ux.signin.SignInActivityViewModel" to signInActivityViewModelProvider,
            "org.valnoria.stream.ux.settings.streaming.StreamingAndDownloadingViewModel" to streamingAndDownloadingViewModelProvider,
            "org.valnoria.stream.ux.androidtv.main.TvMainViewModel" to tvMainViewModelProvider,
            "org.valnoria.stream.ux.settings.tvwebview.TvWebViewViewModel" to tvWebViewViewModelProvider,
            "org.valnoria.stream.ux.media.video.VideoViewModel" to videoViewModelProvider,
        ) as Map<String, Provider<ViewModel>>

        /**
         * Unlike the root's SwitchingProvider, this one also holds the view model component, so
         * branches can reach its SavedStateHandle.
         */
        class SwitchingProvider(
            @JvmField val singletonCImpl: SingletonCImpl,
            @JvmField val viewModelCImpl: ViewModelCImpl,
            @JvmField val id: Int,
        ) : Provider<Any> {
            // Copies the fields to locals, then builds the view model for this id. Every input
            // except the handle is a root singleton, so two view models of one screen share the
            // same repositories.
            override fun `get`(): Any {
                val viewModelCImpl = this.viewModelCImpl
                val singletonCImpl = this.singletonCImpl
                val id = this.id
                // Ids match the provider fields above and the keys in getHiltViewModelMap. An id
                // above 19 throws AssertionError.
                return when (id) {
                    // AllEventsViewModel gets this component's SavedStateHandle, the stream
                    // repository and the shared date formatter.
                    0 -> AllEventsViewModel(viewModelCImpl.savedStateHandle,
                        singletonCImpl.streamRepositoryProvider.get() as StreamRepository,
                        singletonCImpl.dateTimeFormatterProvider.get() as DateTimeFormatter)

                    // AudioPlayerViewModel needs no SavedStateHandle; all three of its inputs are
                    // root singletons.
                    1 -> AudioPlayerViewModel(singletonCImpl.provideMediaBrowserManagerProvider.get() as MediaBrowserManager,
                        singletonCImpl.settingsRepositoryProvider.get() as SettingsRepository,
                        singletonCImpl.networkUtilProvider.get() as NetworkUtil)

                    // CategoriesViewModel pulls Analytics, so its first creation may build ids 42
                    // to 44 and, with them, the RemoteConfig chain.
                    2 -> CategoriesViewModel(singletonCImpl.vodRepositoryProvider.get() as VodRepository,
                        singletonCImpl.provideDefaultCoroutineScopeProvider.get() as CoroutineDispatcher,
                        singletonCImpl.remoteConfigProvider.get() as RemoteConfig,
                        singletonCImpl.provideAnalyticsProvider.get() as Analytics,
                        singletonCImpl.settingsRepositoryProvider.get() as SettingsRepository)

                    3 -> CollectionDetailGridViewModel(viewModelCImpl.savedStateHandle,
                        singletonCImpl.provideDefaultCoroutineScopeProvider.get() as CoroutineDispatcher,
                        singletonCImpl.vodRepositoryProvider.get() as VodRepository)

                    4 -> CollectionDetailViewModel(viewModelCImpl.savedStateHandle,
                        singletonCImpl.vodRepositoryProvider.get() as VodRepository,
                        singletonCImpl.provideAnalyticsProvider.get() as Analytics)

                    // DetailViewModel has the most inputs of any branch, fourteen. A change to any
                    // of those constructors or their bindings can affect it.
                    5 -> DetailViewModel(viewModelCImpl.savedStateHandle,
                        singletonCImpl.streamRepositoryProvider.get() as StreamRepository,
                        singletonCImpl.vodRepositoryProvider.get() as VodRepository,
                        singletonCImpl.dateTimeFormatterProvider.get() as DateTimeFormatter,
                        singletonCImpl.settingsRepositoryProvider.get() as SettingsRepository,
                        singletonCImpl.downloadRepositoryProvider.get() as DownloadRepository,
                        singletonCImpl.networkUtilProvider.get() as NetworkUtil,
                        singletonCImpl.externalIntentsProvider.get() as ExternalIntents,
                        singletonCImpl.workSchedulerProvider.get() as WorkScheduler,
                        singletonCImpl.provideMediaDownloadUtilProvider.get() as MediaDownloadUtil,
                        singletonCImpl.provideAnalyticsProvider.get() as Analytics,
                        singletonCImpl.countDownTimerUtilProvider.get() as CountDownTimerUtil,
                        singletonCImpl.provideMediaBrowserManagerProvider.get() as MediaBrowserManager,
                        singletonCImpl.provideDefaultCoroutineScopeProvider.get() as CoroutineDispatcher)

                    6 -> DownloadViewModel(singletonCImpl.downloadRepositoryProvider.get() as DownloadRepository,
                        singletonCImpl.provideMediaDownloadUtilProvider.get() as MediaDownloadUtil,
                        singletonCImpl.provideAnalyticsProvider.get() as Analytics,
                        singletonCImpl.provideDefaultCoroutineScopeProvider.get() as CoroutineDispatcher)

                    // FeedbackViewModel takes the Application object directly, not a Context.
                    7 -> FeedbackViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                        singletonCImpl.remoteConfigProvider.get() as RemoteConfig)

                    8 -> HelpViewModel(singletonCImpl.externalIntentsProvider.get() as ExternalIntents,
                        singletonCImpl.remoteConfigProvider.get() as RemoteConfig)

                    9 -> HomeViewModel(singletonCImpl.dateTimeFormatterProvider.get() as DateTimeFormatter,
                        singletonCImpl.streamRepositoryProvider.get() as StreamRepository,
                        singletonCImpl.vodRepositoryProvider.get() as VodRepository,
                        singletonCImpl.workSchedulerProvider.get() as WorkScheduler,
                        singletonCImpl.settingsRepositoryProvider.get() as SettingsRepository,
                        singletonCImpl.provideDefaultCoroutineScopeProvider.get() as CoroutineDispatcher,
                        singletonCImpl.remoteConfigProvider.get() as RemoteConfig,
                        singletonCImpl.provideAnalyticsProvider.get() as Analytics,
                        singletonCImpl.countDownTimerUtilProvider.get() as CountDownTimerUtil,
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule))

                    // MainViewModel and TvMainViewModel (id 17) take the same first four inputs.
                    // MainViewModel also takes VodRepository and the binding of id 41.
                    10 -> MainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                        singletonCImpl.provideJsonProvider.get() as Json,
                        singletonCImpl.remoteConfigProvider.get() as RemoteConfig,
                        singletonCImpl.settingsRepositoryProvider.get() as SettingsRepository,
                        singletonCImpl.vodRepositoryProvider.get() as VodRepository,
                        singletonCImpl.provideDefaultCoroutineScopeProvider.get() as CoroutineDispatcher)

                    11 -> NotificationViewModel(singletonCImpl.settingsRepositoryProvider.get() as SettingsRepository,
                        singletonCImpl.workSchedulerProvider.get() as WorkScheduler)

                    12 -> RemoteConfigViewModel(singletonCImpl.remoteConfigProvider.get() as RemoteConfig)

                    13 -> SearchViewModel(singletonCImpl.vodRepositoryProvider.get() as VodRepository,
                        singletonCImpl.searchRepositoryProvider.get() as SearchRepository,
                        singletonCImpl.provideAnalyticsProvider.get() as Analytics,
                        singletonCImpl.settingsRepositoryProvider.get() as SettingsRepository)

                    14 -> SettingsViewModel(singletonCImpl.provideAnalyticsProvider.get() as Analytics,
                        singletonCImpl.accountUtilProvider.get() as AccountUtil,
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                        singletonCImpl.remoteConfigProvider.get() as RemoteConfig,
                        singletonCImpl.settingsRepositoryProvider.get() as SettingsRepository,
                        singletonCImpl.upcomingEventNotifierProvider.get() as UpcomingEventNotifier,
                        singletonCImpl.streamRepositoryProvider.get() as StreamRepository)

                    // SignInActivityViewModel shares the AuthenticationManager of id 7 with
                    // AccountUtil.
                    15 -> SignInActivityViewModel(singletonCImpl.accountUtilProvider.get() as AccountUtil,
                        singletonCImpl.provideAnalyticsProvider.get() as Analytics,
                        singletonCImpl.provideAuthenticationManagerProvider.get() as AuthenticationManager)

                    16 -> StreamingAndDownloadingViewModel(singletonCImpl.settingsRepositoryProvider.get() as SettingsRepository)

                    17 -> TvMainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                        singletonCImpl.provideJsonProvider.get() as Json,
                        singletonCImpl.remoteConfigProvider.get() as RemoteConfig,
                        singletonCImpl.settingsRepositoryProvider.get() as SettingsRepository)

                    // TvWebViewViewModel takes SavedStateHandle last; the other branches that use
                    // it pass it first or second.
                    18 -> TvWebViewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                        singletonCImpl.remoteConfigProvider.get() as RemoteConfig, viewModelCImpl.savedStateHandle)

                    // VideoViewModel's inputs include MimeTypeUtil and LdsDeviceUtil. Elsewhere
                    // these feed ExternalIntents and Analytics.
                    19 -> VideoViewModel(singletonCImpl.provideAnalyticsProvider.get() as Analytics,
                        viewModelCImpl.savedStateHandle, singletonCImpl.mimeTypeUtilProvider.get() as MimeTypeUtil,
                        singletonCImpl.streamRepositoryProvider.get() as StreamRepository,
                        singletonCImpl.downloadRepositoryProvider.get() as DownloadRepository,
                        singletonCImpl.vodRepositoryProvider.get() as VodRepository,
                        singletonCImpl.provideMediaDownloadUtilProvider.get() as MediaDownloadUtil,
                        singletonCImpl.settingsRepositoryProvider.get() as SettingsRepository,
                        singletonCImpl.workSchedulerProvider.get() as WorkScheduler,
                        singletonCImpl.ldsDeviceUtilProvider.get() as LdsDeviceUtil)

                    else -> throw AssertionError(id)
                }
            }
        }
    }

    /**
     * One per activity. It injects VideoActivity, supplies the view model keys and builders, and
     * creates fragment builders.
     */
    class ActivityCImpl(
        singletonCImpl: SingletonCImpl,
        activityRetainedCImpl: ActivityRetainedCImpl,
    ) : ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent,
        TvMainActivity_GeneratedInjector, MainActivity_GeneratedInjector, VideoActivity_GeneratedInjector,
        TvVideoActivity_GeneratedInjector, SignInActivity_GeneratedInjector {
        @JvmField
        val activityCImpl: ActivityCImpl = this

        @JvmField
        val singletonCImpl: SingletonCImpl = singletonCImpl

        @JvmField
        val activityRetainedCImpl: ActivityRetainedCImpl = activityRetainedCImpl

        /**
         * Field injection: writes the shared Media3 Cache of id 22 into the activity, the same
         * Cache the DownloadManager uses.
         */
        override fun injectVideoActivity(videoActivity: VideoActivity) {
            videoActivity.downloadCache = singletonCImpl.provideMedia3DownloadCacheProvider.get() as Cache
        }

        /**
         * This set and ViewModelCImpl.getHiltViewModelMap must list the same twenty class names. A
         * view model added to one must be added to the other.
         */
        override fun getViewModelKeys(): ImmutableSet<String> = ImmutableSet.of(
            "org.valnoria.stream.ux.event.all.AllEventsViewModel",
            "org.valnoria.stream.ux.media.audio.AudioPlayerViewModel",
            "org.valnoria.stream.ux.categories.CategoriesViewModel",
            "org.valnoria.stream.ux.categories.collection.grid.CollectionDetailGridViewModel",
            "org.valnoria.stream.ux.categories.collection.detail.CollectionDetailViewModel",
            "org.valnoria.stream.ux.detail.DetailViewModel",
            "org.valnoria.stream.ux.download.DownloadViewModel",
            "org.valnoria.stream.ux.settings.feedback.FeedbackViewModel", "org.valnoria.stream.ux.settings.help.HelpViewModel",
            "org.valnoria.stream.ux.home.HomeViewModel", "org.valnoria.stream.ux.main.MainViewModel",
            "org.valnoria.stream.ux.settings.notification.NotificationViewModel",
            "org.valnoria.stream.ux.settings.dev.remoteconfig.RemoteConfigViewModel",
            "org.valnoria.stream.ux.search.SearchViewModel",
            "org.valnoria.stream.ux.settings.SettingsViewModel",
            "org.valnoria.stream.ux.signin.SignInActivityViewModel",
            "org.valnoria.stream.ux.settings.streaming.StreamingAndDownloadingViewModel",
            "org.valnoria.stream.ux.androidtv.main.TvMainViewModel",
            "org.valnoria.stream.ux.settings.tvwebview.TvWebViewViewModel",
            "org.valnoria.stream.ux.media.video.VideoViewModel")

        /**
         * Each call returns a new ViewModelCBuilder. The caller must set both SavedStateHandle and
         * ViewModelLifecycle on it before build().
         */
        override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)

        /**
         * Builds a new factory on every call from the keys and a fresh builder. FragmentCImpl
         * forwards here, so fragments use the same keys.
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder())

        /**
         * Fragment builders keep only this activity component, which gives their fragments this
         * activity's view model setup.
         */
        override fun fragmentComponentBuilder(): FragmentComponentBuilder = FragmentCBuilder(activityCImpl)
    }

    /**
     * One per fragment. It holds its activity component and nothing else.
     */
    class FragmentCImpl(
        activityCImpl: ActivityCImpl,
    ) : FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, VideoPlayerFragment_GeneratedInjector {
        @JvmField
        val activityCImpl: ActivityCImpl = activityCImpl

        /**
         * Fragments get the activity's view model keys and builder, because this call only
         * forwards.
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            activityCImpl.getHiltInternalFactoryFactory()
    }

    /**
     * One per service. It reaches only the root component.
     */
    class ServiceCImpl(
        singletonCImpl: SingletonCImpl,
    ) : ServiceComponent, GeneratedComponent, MediaDownloadService_GeneratedInjector {
        @JvmField
        val singletonCImpl: SingletonCImpl = singletonCImpl

        /**
         * Writes the shared DownloadManager and the notification helper into the service. The
         * DownloadManager is the same instance that MediaDownloadUtil wraps.
         */
        override fun injectMediaDownloadService(mediaDownloadService: MediaDownloadService) {
            mediaDownloadService.media3DownloadManager = singletonCImpl.provideMedia3DownloadManagerProvider.get() as DownloadManager
            mediaDownloadService.downloadNotificationHelper = singletonCImpl.provideDownloadNotificationHelperProvider.get() as DownloadNotificationHelper
        }
    }

    // The builders that Hilt's component managers call to make each child component.
    class ActivityRetainedCBuilder(private val singletonCImpl: SingletonCImpl) : ActivityRetainedComponentBuilder {
        /**
         * Every build() returns a new ActivityRetainedCImpl, each with its own
         * RetainedLifecycleImpl.
         */
        override fun build(): ActivityRetainedComponent = ActivityRetainedCImpl(singletonCImpl)
    }

    /**
     * Bound to one retained component, so every activity built from it shares that retained scope.
     */
    class ActivityCBuilder(
        private val singletonCImpl: SingletonCImpl,
        private val activityRetainedCImpl: ActivityRetainedCImpl,
    ) : ActivityComponentBuilder {
        private var activity: Activity? = null

        /**
         * Calling this again replaces the stored activity.
         */
        override fun activity(activity: Activity): ActivityCBuilder = apply { this.activity = Preconditions.checkNotNull(activity) }

        override fun build(): ActivityComponent {
            // Throws an IllegalStateException if activity() was not called before build().
            Preconditions.checkBuilderRequirement(activity, Activity::class.java)
            return ActivityCImpl(singletonCImpl, activityRetainedCImpl)
        }
    }

    /**
     * Both inputs must be set before build(), in any order.
     */
    class ViewModelCBuilder(
        private val singletonCImpl: SingletonCImpl,
        private val activityRetainedCImpl: ActivityRetainedCImpl,
    ) : ViewModelComponentBuilder {
        private var savedStateHandle: SavedStateHandle? = null
        private var viewModelLifecycle: ViewModelLifecycle? = null

        /**
         * Stores the handle for the view model component. A later call replaces it.
         */
        override fun savedStateHandle(handle: SavedStateHandle): ViewModelCBuilder = apply { savedStateHandle = Preconditions.checkNotNull(handle) }

        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelCBuilder =
            apply { this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle) }

        override fun build(): ViewModelComponent {
            // Both checks run before construction, so a missing SavedStateHandle or
            // ViewModelLifecycle throws an IllegalStateException and no component is made.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle::class.java)
            // The !! relies on the check above having passed.
            return ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle!!)
        }
    }

    /**
     * Builds fragment components bound to one activity component.
     */
    class FragmentCBuilder(private val activityCImpl: ActivityCImpl) : FragmentComponentBuilder {
        private var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): FragmentCBuilder = apply { this.fragment = Preconditions.checkNotNull(fragment) }

        override fun build(): FragmentComponent {
            // Throws an IllegalStateException if fragment() was not called before build().
            Preconditions.checkBuilderRequirement(fragment, Fragment::class.java)
            return FragmentCImpl(activityCImpl)
        }
    }

    /**
     * Builds service components tied to the root.
     */
    class ServiceCBuilder(private val singletonCImpl: SingletonCImpl) : ServiceComponentBuilder {
        private var service: Service? = null

        override fun service(service: Service): ServiceCBuilder = apply { this.service = Preconditions.checkNotNull(service) }

        override fun build(): ServiceComponent {
            // Throws an IllegalStateException if service() was not called before build().
            Preconditions.checkBuilderRequirement(service, Service::class.java)
            // Each build() returns a new ServiceCImpl, so each service gets its own component but
            // the same singletons.
            return ServiceCImpl(singletonCImpl)
        }
    }
}
