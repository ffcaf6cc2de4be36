/*
 * Exercises the app's WorkManager jobs under Robolectric with WorkManager's test driver. The test
 * WorkManager is set up with a synchronous executor and the app's own worker factory before AppRun
 * starts the app. The Hilt singleton component is cast to its generated class to reach the
 * repositories and the app's coroutine scope. Tests move work forward by marking delays and
 * constraints as met on the driver, then poll the main looper until the work ends. They cover the
 * versioned periodic schedule, the upcoming-event reminders and their notifications, and filling
 * the live event cache.
 */
package org.valnoria.stream.work

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import dagger.hilt.EntryPoints
import java.time.Duration
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.valnoria.stream.App
import org.valnoria.stream.AppRun
import org.valnoria.stream.DaggerApp_HiltComponents_SingletonC
import org.valnoria.stream.model.repository.SettingsRepository
import org.valnoria.stream.model.repository.stream.StreamRepository
import org.valnoria.stream.startup.WorkManagerInitializer
import org.valnoria.stream.ux.main.MainActivity
import org.valnoria.stream.ux.settings.notification.NotificationViewModel
import org.valnoria.stream.ux.settings.notification.setUpcomingLiveBroadcastNotification

/**
 * The app's background work on WorkManager's test driver: the workers come from the app's own
 * HiltWorkerFactory and are scheduled by the app's WorkScheduler and home screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackgroundWorkTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    // The test WorkManager stands before the app's start (AppRun), so the app's WorkScheduler holds it.
    private val appContext = ApplicationProvider.getApplicationContext<App>()
    /**
     * The entry point gives the app's worker factory and WorkScheduler from the Hilt graph without
     * starting any activity.
     */
    private val entry = EntryPoints.get(appContext, WorkManagerInitializer.WorkManagerInitializerInjector::class.java)
    /**
     * initializeTestWorkManager runs before getInstance, so getInstance returns the test instance.
     * The synchronous executor runs WorkManager's own tasks at once on the calling thread.
     */
    private val workManager: WorkManager = run {
        WorkManagerTestInitHelper.initializeTestWorkManager(appContext,
            Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(entry.workerFactory).build())
        WorkManager.getInstance(appContext)
    }
    /**
     * Kotlin runs property initialisers in order, so the driver is fetched only after the test
     * initialisation above. The !! fails if no driver was set up.
     */
    private val testDriver = WorkManagerTestInitHelper.getTestDriver(appContext)!!
    private val run = AppRun(compose)
    /**
     * The cast to the generated implementation exposes its provider fields, which give the
     * settings and stream repositories and the app's coroutine scope.
     */
    private val component = run.app.generatedComponent() as DaggerApp_HiltComponents_SingletonC.SingletonCImpl
    private val settings = component.settingsRepositoryProvider.get() as SettingsRepository

    @After
    fun stop() = run.close()

    /** Runs the main looper in steps until [done] holds (the screens animate without end). */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        // Unlike a bare loop, this fails with the given description if done is still false after
        // the minute.
        assertTrue(what, done())
    }

    /**
     * get() blocks on the future; the !! fails if no work has that id.
     */
    private fun info(id: UUID) = workManager.getWorkInfoById(id).get()!!

    /** A CoroutineWorker finishes on its own dispatcher, not on the test executor. */
    private fun finished(id: UUID): WorkInfo {
        // isFinished is true for SUCCEEDED, FAILED and CANCELLED, so this also returns failed or
        // cancelled work for the caller to check.
        waitFor("work $id finishes") { info(id).state.isFinished }
        return info(id)
    }

    private fun reminder(eventId: String): WorkInfo {
        // Unique work is named upcoming_event_ plus the event id, for example
        // upcoming_event_evt-201. The wait needs at least one entry, and single() then requires
        // exactly one.
        waitFor("a reminder for $eventId") { workManager.getWorkInfosForUniqueWork("upcoming_event_$eventId").get().isNotEmpty() }
        return workManager.getWorkInfosForUniqueWork("upcoming_event_$eventId").get().single()
    }

    /**
     * Runs the reminder of [eventId] until one run succeeds; the home screen replaces it each time its
     * list comes again (from the store, then the service), so its id may change on the way.
     */
    private fun runReminder(eventId: String) = waitFor("the reminder for $eventId runs") {
        val infos = workManager.getWorkInfosForUniqueWork("upcoming_event_$eventId").get()
        // One replaced since it was read is no longer enqueued.
        infos.filter { it.state == WorkInfo.State.ENQUEUED }.forEach { runCatching { testDriver.setInitialDelayMet(it.id) } }
        // Success of any entry ends the wait; entries still enqueued are pushed again on the next
        // pass.
        infos.any { it.state == WorkInfo.State.SUCCEEDED }
    }

    @Test
    fun thePeriodicRemoteConfigScheduleIsEnqueuedOncePerSchedulerVersion() = runBlocking {
        // The Job of the app's scope. Joining its children makes schedule() return only after the
        // coroutines running in that scope at that moment have ended.
        val appJob = (component.providesCoroutineScopeProvider.get() as CoroutineScope).coroutineContext[Job]!!
        fun schedule() = runBlocking {
            entry.workScheduler.startPeriodicWorkSchedules()
            appJob.children.toList().joinAll()
        }
        // Finished entries are dropped, so a cancelled old schedule doesn't count against
        // single().
        fun periodic() = workManager.getWorkInfosForUniqueWork("PeriodicRemoteConfigSyncWorker").get().filter { !it.state.isFinished }

        schedule()
        // After the first scheduling the stored version is 2.
        assertEquals(2, settings.devicePreferenceDataSource.workSchedulerVersionFlow.first())
        val first = periodic().single()
        assertEquals(WorkInfo.State.ENQUEUED, first.state)
        // 24 hours is 86,400,000 ms.
        assertEquals(TimeUnit.HOURS.toMillis(24), first.periodicityInfo!!.repeatIntervalMillis)
        // A one-off task delayed by a day stays ENQUEUED, so its state shows whether rescheduling
        // touches unrelated work.
        val other = OneTimeWorkRequestBuilder<SimpleWorker>().setInitialDelay(1, TimeUnit.DAYS).build()
        workManager.enqueue(other).result.get()

        // The same version: the schedule stands as it was, and other work goes on.
        schedule()
        // The same id shows the periodic work was kept rather than replaced.
        assertEquals(first.id, periodic().single().id)
        assertEquals(WorkInfo.State.ENQUEUED, info(other.id).state)

        // An older version: all work is dropped and the schedule made again.
        settings.devicePreferenceDataSource.setWorkSchedulerVersion(1)
        schedule()
        assertEquals(2, settings.devicePreferenceDataSource.workSchedulerVersionFlow.first())
        // The day-delayed task is cancelled too, so an outdated version clears all work, not just
        // the schedule.
        assertEquals(WorkInfo.State.CANCELLED, info(other.id).state)
        val again = periodic().single()
        assertNotEquals(first.id, again.id)
        assertEquals(WorkInfo.State.ENQUEUED, again.state)

        // Its daily run requests one Remote Config sync, which fetches, activates and succeeds.
        testDriver.setAllConstraintsMet(again.id)
        testDriver.setPeriodDelayMet(again.id)
        val sync = workManager.getWorkInfosForUniqueWork("RemoteConfigSyncWorker").get().single()
        testDriver.setAllConstraintsMet(sync.id)
        // finished polls, because the sync completes off the synchronous executor.
        assertEquals(WorkInfo.State.SUCCEEDED, finished(sync.id).state)
    }

    @Test
    fun theUpcomingEventReminderOpensTheEventsDetail() {
        // The notification permission is granted here so the reminder can post; the next test
        // leaves it out.
        shadowOf(run.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val home = run.launch(MainActivity::class.java)
        run.waitForTexts("Morning in the Walled Garden")
        // The home screen's upcoming events each get a reminder; the past ones none.
        val reminder = reminder("evt-201")
        // Besides its unique name, the reminder carries the upcoming-event tag.
        assertTrue(reminder.tags.contains(WorkScheduler.WORK_TAG_UPCOMING_EVENT))
        assertEquals(WorkInfo.State.ENQUEUED, reminder("evt-204").state)
        // evt-203, one of the past events, has no unique work at all.
        assertTrue(workManager.getWorkInfosForUniqueWork("upcoming_event_evt-203").get().isEmpty())

        runReminder("evt-201")

        val notificationManager = run.app.getSystemService(NotificationManager::class.java)!!
        assertNotNull(notificationManager.getNotificationChannel("upcoming_event"))
        // single() requires exactly one notification, so only the evt-201 reminder has posted.
        val notification = shadowOf(notificationManager).allNotifications.single()
        assertEquals("upcoming_event", notification.channelId)
        assertEquals("Harbor Lights Evening Concert starts soon.", shadowOf(notification).contentText)
        // savedIntent is the intent the PendingIntent wraps. Resolving it checks that it opens
        // MainActivity.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, run.app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)

        home.close()
        // The notification's intent is copied with its extras and its class is set explicitly, so
        // the new MainActivity receives what a tap on the notification would deliver.
        run.launch<MainActivity>(Intent(intent).setClass(run.app, MainActivity::class.java))
        // The event's detail texts show that the intent leads to that event.
        run.waitForTexts("Harbor Lights Evening Concert", "An evening of choir and strings from the harbor hall.")
    }

    @Test
    fun noReminderIsPostedWithoutPermissionOrOnceRemindersAreOff() {
        // Unlike the reminder test, no permission is granted here.
        run.launch(MainActivity::class.java)
        run.waitForTexts("Morning in the Walled Garden")
        val notificationManager = run.app.getSystemService(NotificationManager::class.java)!!

        // Without the permission the reminder runs and posts nothing.
        val reminder = reminder("evt-201")
        // The run must still succeed even though nothing can be posted.
        runReminder("evt-201")
        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())

        // Turning reminders off drops those still waiting.
        val pending = reminder("evt-204")
        // Called directly with the app's settings and WorkScheduler. The wait below polls the
        // stored flag until it reads false.
        NotificationViewModel(settings, entry.workScheduler).setUpcomingLiveBroadcastNotification(false)
        waitFor("reminders are off") { runBlocking { !settings.devicePreferenceDataSource.isUpcomingLiveBroadcastNotificationEnabledFlow.first() } }
        // The evt-204 reminder, still waiting, must be CANCELLED once reminders are off.
        assertEquals(WorkInfo.State.CANCELLED, info(pending.id).state)
    }

    @Test
    fun theLiveStreamWorkerFillsTheCacheFromTheContentService() {
        val streamRepository = component.streamRepositoryProvider.get() as StreamRepository
        // Nothing is cached before the worker runs.
        assertEquals(null, runBlocking { streamRepository.getEvent("evt-201") })
        // Enqueued directly rather than by the scheduler; the app's worker factory builds it.
        val update = OneTimeWorkRequestBuilder<LiveStreamUpdateWorker>().build()
        workManager.enqueue(update).result.get()
        // Polls getEvent, blocking on each call, until evt-201 is stored.
        waitFor("the live events are stored") { runBlocking { streamRepository.getEvent("evt-201") } != null }
        assertEquals("Harbor Lights Evening Concert", runBlocking { streamRepository.getEvent("evt-201") }!!.title)
        // Both a near event and a later one are stored from the same run.
        assertEquals("Spring Choir Festival", runBlocking { streamRepository.getEvent("evt-204") }!!.title)
    }
}
