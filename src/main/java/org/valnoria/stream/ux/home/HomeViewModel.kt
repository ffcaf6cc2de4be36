/*
 * Builds the home screen state from the live-stream and video repositories, keyed by the effective
 * language and by two refresh counters. Live store responses become one shared event list. That
 * list feeds the hero list, the recent section and the live-and-upcoming section, while
 * collections come from the video repository. Each section clears its own refreshing flag when it
 * emits, and pull-to-refresh sets all four flags before bumping both counters. A countdown timer
 * tied to the current live event, or else the next upcoming one, bumps a UI flag so the event
 * lists are recomputed, and upcoming events get scheduled reminder work.
 */
package org.valnoria.stream.ux.home

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import org.valnoria.mobile.ext.getIso3Language
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.flow.RefreshFlow
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.navigation.ViewModelNavImpl
import org.valnoria.stream.analytics.Analytics
import org.valnoria.stream.model.config.RemoteConfig
import org.valnoria.stream.model.db.main.stream.StreamContent
import org.valnoria.stream.model.db.main.stream.event.Event
import org.valnoria.stream.model.repository.SettingsRepository
import org.valnoria.stream.model.repository.stream.StreamRepository
import org.valnoria.stream.model.repository.vod.VodRepository
import org.valnoria.stream.ui.LifeCycleViewModel
import org.valnoria.stream.util.CountDownTimerUtil
import org.valnoria.stream.util.DateTimeFormatter
import org.valnoria.stream.work.UpcomingEventWorker
import org.valnoria.stream.work.WorkScheduler
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import org.valnoria.stream.R
import org.valnoria.stream.model.db.main.vod.collection.VodCollection
import org.valnoria.stream.ux.categories.CategoriesRoute
import org.valnoria.stream.ux.event.all.AllEventsRoute
import org.valnoria.stream.ux.search.SearchRoute
import org.valnoria.stream.ux.settings.SettingsRoute
import java.time.OffsetDateTime
import unnamed.`Pager$flow$1`

class HomeViewModel(
    private val dateTimeFormatter: DateTimeFormatter,
    streamRepository: StreamRepository,
    vodRepository: VodRepository,
    private val workScheduler: WorkScheduler,
    private val settingsRepository: SettingsRepository,
    flowOnDispatcher: CoroutineDispatcher,
    internal val remoteConfig: RemoteConfig,
    private val analytics: Analytics,
    private val countDownTimerUtil: CountDownTimerUtil,
    internal val application: Application?,
) : LifeCycleViewModel(), ViewModelNav by ViewModelNavImpl() {

    /**
     * Lazy, so the locale is read once, and the same value seeds both the system-language
     * StateFlow and the stateIn default of currentLanguage.
     */
    private val initialSystemLanguage by lazy { Locale.getDefault().getIso3Language() }

    val currentSystemLanguage = MutableStateFlow(initialSystemLanguage)

    /**
     * The user's chosen language wins, and a null choice falls back to the system one: user null
     * with system "eng" gives "eng", user "deu" gives "deu".
     */
    val currentLanguage = combine(
        currentSystemLanguage,
        settingsRepository.userLanguageFlow,
    ) { systemLanguage, userLanguage ->
        userLanguage ?: systemLanguage
    }.stateInDefault(viewModelScope, initialSystemLanguage)

    val refreshLiveFlow = RefreshFlow()
    private val refreshVodFlow = RefreshFlow()

    /**
     * -1 means no refresh value has been seen yet.
     */
    private val previousRefreshLiveValue = AtomicInteger(-1)
    /**
     * Starts at the same -1 mark as the live counterpart.
     */
    internal val previousRefreshVodValue = AtomicInteger(-1)

    val isRefreshingHeroListEventsAndVideos = MutableStateFlow(false)
    val isRefreshingRecentEvents = MutableStateFlow(false)
    val isRefreshingLiveAndUpcomingEvents = MutableStateFlow(false)
    val isRefreshingHomeCollections = MutableStateFlow(false)

    internal val _carouselAutoScrollTrigger = RefreshFlow()
    private val carouselAutoScrollTrigger = _carouselAutoScrollTrigger
        .onEach { }
        .stateInDefault(viewModelScope, 0)

    // true while any of the home sections is still refreshing
    private val isRefreshing = combine(
        isRefreshingHeroListEventsAndVideos,
        isRefreshingRecentEvents,
        isRefreshingLiveAndUpcomingEvents,
        isRefreshingHomeCollections,
    ) { refreshingFlags: Array<Boolean> ->
        refreshingFlags.any { it }
    }.stateInDefault(viewModelScope, false)

    /**
     * The first combination after creation finds -1, so it does not force a refresh. Every later
     * one forces it, whether a refresh counter moved or only the language changed, because the
     * stored value is then never -1.
     */
    private val liveStreamStoreResponseFlow = combine(currentLanguage, refreshLiveFlow) { language, refreshValue ->
        val forceRefresh = previousRefreshLiveValue.getAndSet(refreshValue) != -1
        streamRepository.getLiveStreamsStoreResponse(language, forceRefresh)
    }.transformLatest { storeResponseFlow ->
        emitAll(storeResponseFlow)
    }

    /**
     * Responses without data map to null and are filtered out, so the state keeps the last event
     * list it held; it starts from empty content.
     */
    private val liveStreamFlow = liveStreamStoreResponseFlow
        .map { storeResponse -> storeResponse.dataOrNull() }
        .mapLatest { events -> events?.let { StreamContent(it) } }
        .filterNotNull()
        .flowOn(flowOnDispatcher)
        .stateInDefault(viewModelScope, StreamContent(emptyList()))

    /**
     * Loading shows only while the latest response has no data and no events are held yet. A
     * reload after a list has been shown does not show loading again.
     */
    private val isLiveStreamLoading = combine(liveStreamStoreResponseFlow, liveStreamFlow) { storeResponse, liveStream ->
        storeResponse.dataOrNull() == null && liveStream.events.isEmpty()
    }.flowOn(flowOnDispatcher)
        .stateInDefault(viewModelScope, false)

    /**
     * MutableStateFlow skips values equal to the current one, and a new Any() never equals the old
     * one, so each assignment emits.
     */
    val refreshEventsUiFlagFlow = MutableStateFlow(Any())

    // Built inside run so that the combine lambda's class is not named HomeViewModel$allEventsFlow$1,
    // the name of the merged lambda class in HomeViewModel$allEventsFlow$1.kt.
    private val allEventsFlow = run {
        // Every recomputation of the event list also re-arms the refresh timer, so the timer
        // always follows the latest list.
        combine(
            liveStreamFlow,
            refreshEventsUiFlagFlow,
        ) { liveStream, _ ->
            liveStream.events.also { events -> setupRefreshContentTimer(events) }
        }.flowOn(flowOnDispatcher)
    }

    /**
     * Same latest-only pattern as the live stream, driven by the video refresh counter.
     */
    private val homeCollectionsFlow = combine(currentLanguage, refreshVodFlow) { language, refreshValue ->
        homeCollectionsFlow(language, refreshValue, vodRepository, flowOnDispatcher)
    }.transformLatest { collectionsFlow ->
        emitAll(collectionsFlow)
    }.onEach {
        // Any emission, including a stored one, ends the refreshing state for this section.
        isRefreshingHomeCollections.value = false
    }.stateInDefault(viewModelScope, emptyList())

    /**
     * transformLatest restarts this whenever the effective language changes and cancels the work
     * started for the previous language.
     */
    private val heroListVideosFlow = currentLanguage.transformLatest<String, Any?>(HomeViewModelFlatMapLatest(vodRepository, this, flowOnDispatcher, 0))

    /**
     * Emissions of the recent section end its refreshing state; the section starts empty.
     */
    private val recentEventsFlow = HomeViewModelMappedFlow(allEventsFlow, 0).onEach {
        isRefreshingRecentEvents.value = false
    }.stateInDefault(viewModelScope, emptyList<Event>())

    /**
     * Reminders are scheduled from the filtered list on flowOnDispatcher, each time the shared
     * event list emits.
     */
    private val liveAndUpcomingEventsFlow = allEventsFlow.map { allEventsList ->
        allEventsList.filter { it.isLive || it.isUpcoming }.also { events ->
            setupUpcomingEventsNotifications(events)
        }
    }.flowOn(flowOnDispatcher)
        .onEach {
            isRefreshingLiveAndUpcomingEvents.value = false
        }
        .stateInDefault(viewModelScope, emptyList())

    /**
     * combine waits until both sources have emitted once, then puts the live events ahead of the
     * hero videos.
     */
    private val heroListEventsAndVideosFlow = combine(
        allEventsFlow.map { allEventsList -> allEventsList.filter { it.isLive } }.flowOn(flowOnDispatcher),
        heroListVideosFlow,
    ) { heroEvents, heroVideos ->
        heroEvents + heroVideos as List<*>
    }.onEach {
        isRefreshingHeroListEventsAndVideos.value = false
    }.stateInDefault(viewModelScope, emptyList())

    val uiState = HomeUiState(
        heroListEventsAndVideosFlow,
        liveAndUpcomingEventsFlow,
        recentEventsFlow,
        homeCollectionsFlow,
        isLiveStreamLoading,
        isRefreshing,
        carouselAutoScrollTrigger,
        {
            // Flags are set before the counters move, so isRefreshing is already true when new
            // emissions arrive to clear each flag.
            isRefreshingHeroListEventsAndVideos.value = true
            isRefreshingRecentEvents.value = true
            isRefreshingLiveAndUpcomingEvents.value = true
            isRefreshingHomeCollections.value = true
            refreshLiveFlow.refresh()
            refreshVodFlow.refresh()
        },
        { navigate(SettingsRoute.INSTANCE.routeDefinition, false) },
        { navigate(SearchRoute.INSTANCE.routeDefinition, false) },
        { dateTime: OffsetDateTime? -> dateTimeFormatter.formatDateTime(dateTime) },
        { dateTime: OffsetDateTime? -> dateTimeFormatter.formatTime(dateTime) },
        { dateTime: OffsetDateTime? -> dateTimeFormatter.formatDateYear(dateTime) },
        { streamId: String -> heroListStreamClick(streamId) },
        `HomeViewModel$uiState$8`(this, 0),
        HomeViewModelUiState9(this, 0),
        {
            // Without an application the title falls back to an empty string, and the collection
            // id is always empty here.
            logAnalyticViewAllEvent(application?.resources?.getString(R.string.recent).orEmpty(), "")
            navigate("events/${AllEventsRoute.EventType.RECENT}", false)
        },
        { collection: VodCollection -> navigate("collection_detail_grid/${collection.id}/${currentLanguage.value}", false) },
        `Pager$flow$1`(this, 12),
        { navigate(CategoriesRoute.INSTANCE.routeDefinition, false) },
    )

    /**
     * A local broadcast opens the same detail page as any event.
     */
    fun navigateToLocalEvent(eventId: String) = heroListStreamClick(eventId)

    /**
     * A reminder (UpcomingEventWorker) five minutes before each upcoming event starts, while the user
     * has reminders on; turning them off cancels them all (NotificationViewModel). Each event has one
     * reminder, moved when its start time changes.
     */
    internal suspend fun setupUpcomingEventsNotifications(events: List<Event>) {
        // The preference is read once per call; when it is off, nothing is enqueued and existing
        // work is left alone.
        if (!settingsRepository.devicePreferenceDataSource.isUpcomingLiveBroadcastNotificationEnabledFlow.first()) return
        // Events with a zero or negative delay get no reminder.
        events.filter { it.isUpcoming && it.secondsToSchedulePushNotification > 0 }.forEach { event ->
            val workRequest = OneTimeWorkRequest.Builder(UpcomingEventWorker::class.java)
                .setInitialDelay(event.secondsToSchedulePushNotification, TimeUnit.SECONDS)
                .setInputData(Data.Builder().putString("event_id", event.id).build())
                .addTag(WorkScheduler.WORK_TAG_UPCOMING_EVENT)
                .build()
            // The unique name per event id combined with REPLACE swaps any pending request for
            // this one, so its delay is recomputed from the current start time.
            workScheduler.workManager.enqueueUniqueWork("upcoming_event_${event.id}", ExistingWorkPolicy.REPLACE, workRequest)
        }
    }

    /**
     * Holds only the most recently started timer.
     */
    var refreshEventsUiCountDownTimer: CountDownTimer? = null
    internal suspend fun setupRefreshContentTimer(events: List<Event>) {
        // A live event takes priority over an upcoming one.
        val liveEvent = events.getLiveItems().firstOrNull()
        // Upcoming events are ordered by start time; an event with no start instant sorts first
        // because compareBy puts null before any value.
        val eventStartingSoon = events
            .filter { it.isUpcoming }
            .sortedWith(compareBy { it.startTimeInstant?.toEpochMilli() }).firstOrNull()

        (liveEvent ?: eventStartingSoon)?.let { event ->
            if (event.isUpcoming) {
                // An upcoming event times until its start and a live event until its end. A null
                // duration leaves any existing timer running untouched.
                event.millisecondsUntilEventStarts?.let { millisecondsUntilEventStarts ->
                    setRefreshEventsUiCountDownTimer(millisecondsUntilEventStarts, 1000)
                }
            } else if (event.isLive) {
                event.millisecondsUntilEventEnds?.let { millisecondsUntilEventEnds ->
                    setRefreshEventsUiCountDownTimer(millisecondsUntilEventEnds, 1000)
                }
            }
        }
    }

    suspend fun setRefreshEventsUiCountDownTimer(millisInFuture: Long, countDownInterval: Long) {
        // The previous timer is cancelled first so at most one timer can bump the flag.
        refreshEventsUiCountDownTimer?.cancel()
        refreshEventsUiCountDownTimer = null
        // when the timer finishes, bump the flag so the event lists are recomputed
        refreshEventsUiCountDownTimer = countDownTimerUtil.createCountDownTimer(millisInFuture, countDownInterval) {
            // If createCountDownTimer returns null, nothing is started and the field stays null.
            refreshEventsUiFlagFlow.value = Any()
        }?.start()
    }

    /**
     * Both keys are always sent, even when their values are empty.
     */
    fun logAnalyticViewAllEvent(collectionTitle: String, collectionId: String) {
        analytics.logEvent(
            "View All",
            mapOf("collection title" to collectionTitle, "collection id" to collectionId)
        )
    }

    override fun onCleared() {
        // Stops a pending timer so it cannot write the flag after the view model is cleared.
        refreshEventsUiCountDownTimer?.cancel()
    }

    override fun onResume() {
        val iso3Language = Locale.getDefault().getIso3Language()
        // Only a changed locale reloads. The reload is forced even when a user language masks it:
        // a system change from "eng" to "fra" under user "deu" keeps "deu" but still refreshes
        // both sources.
        if (currentSystemLanguage.value != iso3Language) {
            currentSystemLanguage.value = iso3Language
            refreshLiveFlow.refresh()
            refreshVodFlow.refresh()
        }

        // The screen is logged on every resume, whether or not the language changed.
        analytics.logScreen("Home")
    }
}
