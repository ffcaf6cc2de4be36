package org.valnoria.stream.work

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.stream.auth.AccountUtil
import org.valnoria.stream.inject.AppModule
import org.valnoria.stream.model.config.RemoteConfig
import org.valnoria.stream.model.datastore.DevicePreferenceDataSource
import org.valnoria.stream.model.repository.SettingsRepository
import org.valnoria.stream.util.ExternalIntents
import org.valnoria.stream.util.MimeTypeUtil

/** The daily schedule that WorkManagerInitializer starts: its run requests a Remote Config sync, which fetches, activates and succeeds. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigSyncScheduleTest {

    @Test
    fun thePeriodicRequestRunsARemoteConfigSyncThatSucceeds() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val appModule = AppModule()
        val settings = SettingsRepository(app, DevicePreferenceDataSource(app),
            appModule.provideHttpLoggingInterceptor(appModule.provideFileLoggingTree(app)))
        val accountUtil = AccountUtil(app, appModule.provideAuthenticationManager(app, appModule.provideOauthConfiguration()),
            ExternalIntents(app, MimeTypeUtil(app), app.packageManager), Dispatchers.IO, MainScope())
        val remoteConfig = RemoteConfig(settings, accountUtil, appModule.provideJson())
        // As the component's AssistedWorkerFactory builds it (classId 2).
        val workerFactory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
                if (workerClassName == RemoteConfigSyncWorker::class.java.name) RemoteConfigSyncWorker(appContext, workerParameters, remoteConfig) else null
        }
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
            Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(workerFactory).build())

        val appJob = SupervisorJob()
        WorkScheduler(CoroutineScope(appJob + Dispatchers.IO), app, settings).startPeriodicWorkSchedules()
        appJob.children.toList().joinAll()
        assertEquals(2, settings.devicePreferenceDataSource.workSchedulerVersionFlow.first())

        val workManager = WorkManager.getInstance(app)
        val testDriver = WorkManagerTestInitHelper.getTestDriver(app)!!
        val periodic = workManager.getWorkInfosForUniqueWork("PeriodicRemoteConfigSyncWorker").get().single()
        testDriver.setAllConstraintsMet(periodic.id)
        testDriver.setPeriodDelayMet(periodic.id)

        val sync = workManager.getWorkInfosForUniqueWork("RemoteConfigSyncWorker").get().single()
        testDriver.setAllConstraintsMet(sync.id)
        // A CoroutineWorker finishes on its own dispatcher, not on the test executor.
        val finished = withTimeout(10_000) {
            var info = workManager.getWorkInfoById(sync.id).get()!!
            while (!info.state.isFinished) {
                delay(10)
                info = workManager.getWorkInfoById(sync.id).get()!!
            }
            info
        }
        assertEquals(WorkInfo.State.SUCCEEDED, finished.state)
    }
}
