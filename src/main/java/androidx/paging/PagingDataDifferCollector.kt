/*
 * Adapts values from many unrelated flows behind one FlowCollector: the integer classId fixed at
 * construction picks one of eighteen branches in emit, and the untyped fields outer and pagingData
 * are cast to whatever that branch needs. Most branches treat outer as the downstream collector,
 * transform the incoming value and emit it on, so an instance works as one stage of an operator
 * chain. The others drive paging loads, Compose animation and ripple state, or date-picker state
 * as side effects. The collector keeps no state of its own; counters, press maps and loading flags
 * live in the objects passed in. Nothing is validated at construction, so wrong field types
 * surface only when emit casts them.
 */
package androidx.paging

import android.os.Build
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ripple.DefaultTweenSpec
import androidx.compose.material.ripple.RippleIndicationInstance
import androidx.compose.material3.MappedInteractionSource
import androidx.compose.material3.StateData
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.datastore.preferences.core.Preferences
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import co.touchlab.kermit.Tag
import coil.Coil
import com.dropbox.android.external.store4.StoreResponse
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.valnoria.stream.model.config.RemoteConfig
import org.valnoria.stream.model.data.DisplayThemeType
import org.valnoria.stream.model.datastore.DevicePreferenceDataSource
import org.valnoria.stream.model.datastore.NotificationsPermissionDialogPreference
import org.valnoria.stream.model.db.main.stream.StreamContent
import org.valnoria.stream.model.db.main.stream.event.Event
import org.valnoria.stream.model.db.main.vod.video.Video
import org.valnoria.stream.model.repository.stream.StreamRepository
import org.valnoria.stream.ux.categories.collection.detail.CollectionDetailViewModel
import org.valnoria.stream.ux.detail.DetailViewModel
import org.valnoria.stream.ux.home.HomeViewModel
import org.valnoria.stream.ux.settings.SettingsViewModel
import org.valnoria.stream.ux.settings.tvwebview.TvWebViewRoute
import org.valnoria.stream.ux.settings.tvwebview.TvWebViewViewModel
import org.valnoria.stream.work.LiveStreamUpdateWorker
import org.valnoria.stream.model.datastore.DevicePreferenceDataSource.Keys
import java.util.Collections
import java.util.concurrent.TimeUnit

// Flow collector shared by several call sites; classId selects the behaviour of emit.
class PagingDataDifferCollector(val classId: Int, val outer: Any, val pagingData: Any) : FlowCollector<Any?> {
    /**
     * Each call handles one upstream value; the branch is chosen again on every call, but classId
     * never changes for an instance.
     */
    override suspend fun emit(event: Any?) {
        when (classId) {
            // Paging branch: outer is the differ and pagingData the generation whose events are
            // being collected.
            0 -> {
                val event = event as PageEvent<*>
                // Logging happens only when a logger is installed and level 2 is loggable, so the
                // string interpolation is skipped otherwise.
                Tag.LOGGER?.let {
                    if (Coil.isLoggable(2)) Coil.log(2, "Collected $event")
                    Unit
                }
                val outer = outer as PagingDataDiffer<*>
                val pagingData = pagingData as PagingData<*>
                val mainContext = outer.mainContext
                // The differ's state is applied on its main context, so the collecting coroutine
                // suspends until the event has been processed there.
                withContext(mainContext) {
                    outer.collectEvent(event, pagingData)
                }
                Unit
            }
            // Offset branch: outer is the animatable offset and pagingData the scope used to run
            // animations.
            1 -> {
                val offset = event as Offset
                val current = outer as Animatable<Offset, *>
                val currentOffset = current.value
                // Only a change in y with both offsets specified animates; for example, (0,10) to
                // (5,10) has equal y and snaps, as does any unspecified offset.
                if (currentOffset.isSpecified && offset.isSpecified && currentOffset.y != offset.y) {
                    val scope = pagingData as CoroutineScope
                    // The animation runs in a separate coroutine so collection is not held up; a
                    // newer animateTo call on the same Animatable takes over from a running one.
                    scope.launch {
                        current.animateTo(offset)
                    }
                    Unit
                }
                else {
                    // snapTo suspends inline, so the jump is applied before the next value is
                    // collected.
                    current.snapTo(offset)
                    Unit
                }
            }
            // Ripple branch: outer is the ripple instance and pagingData the scope for its
            // animations.
            2 -> {
                val event = event as Interaction
                val instance = outer as RippleIndicationInstance
                val scope = pagingData as CoroutineScope
                // Press, release and cancel only add or remove ripples and never reach the
                // state-layer logic below.
                if (event is PressInteraction.Press) {
                    instance.addRipple(event, scope)
                }
                else if (event is PressInteraction.Release) {
                    instance.removeRipple(event.press)
                }
                else if (event is PressInteraction.Cancel) {
                    instance.removeRipple(event.press)
                }
                else {
                    // Hover, focus and drag interactions are kept in a list, and the most recent
                    // one still present decides the state-layer alpha.
                    val stateLayer = instance.stateLayer
                    val interactions = stateLayer.interactions
                    if (event is HoverInteraction.Enter) {
                        interactions.add(event)
                    }
                    else if (event is HoverInteraction.Exit) {
                        interactions.remove(event.enter)
                    }
                    else if (event is FocusInteraction.Focus) {
                        interactions.add(event)
                    }
                    else if (event is FocusInteraction.Unfocus) {
                        interactions.remove(event.focus)
                    }
                    else if (event is DragInteraction.Start) {
                        interactions.add(event)
                    }
                    else if (event is DragInteraction.Stop) {
                        interactions.remove(event.start)
                    }
                    else {
                        // Any interaction type not listed returns here, leaving the list and the
                        // current interaction untouched.
                        if (event !is DragInteraction.Cancel) {
                            return
                        }
                        interactions.remove(event.start)
                    }
                    // The newest remaining interaction becomes current; when the list empties this
                    // is null and the layer fades out.
                    val currentInteraction = interactions.lastOrNull()
                    // Animations start only when the current interaction actually changes, so
                    // repeated events with no net effect do nothing.
                    if (stateLayer.currentInteraction != currentInteraction) {
                        if (currentInteraction != null) {
                            // The target alpha comes from the incoming event's type; for exit,
                            // unfocus or stop events it stays at 0.
                            var pressedAlpha: Float = 0.0f
                            if (event is HoverInteraction.Enter) {
                                pressedAlpha = stateLayer.alpha.value.hoveredAlpha
                            }
                            else if (event is FocusInteraction.Focus) {
                                pressedAlpha = stateLayer.alpha.value.focusedAlpha
                            }
                            else if (event is DragInteraction.Start) {
                                pressedAlpha = stateLayer.alpha.value.draggedAlpha
                            }
                            // Enter animations use the default spec for hover and a 45 ms linear
                            // tween for focus and drag.
                            val spec = if (currentInteraction is HoverInteraction.Enter) {
                                DefaultTweenSpec
                            }
                            else if (currentInteraction is FocusInteraction.Focus) {
                                TweenSpec(durationMillis = 45, easing = LinearEasing)
                            }
                            else if (currentInteraction is DragInteraction.Start) {
                                TweenSpec(durationMillis = 45, easing = LinearEasing)
                            }
                            else {
                                DefaultTweenSpec
                            }

                            scope.launch {
                                stateLayer.animateTo(pressedAlpha, spec)
                            }
                            Unit
                        }
                        else {
                            // Exit animations are keyed by the interaction being left: 150 ms
                            // linear after a drag, the default spec otherwise.
                            val spec = if (stateLayer.currentInteraction is HoverInteraction.Enter) {
                                DefaultTweenSpec
                            }
                            else if (stateLayer.currentInteraction is FocusInteraction.Focus) {
                                DefaultTweenSpec
                            }
                            else if (stateLayer.currentInteraction is DragInteraction.Start) {
                                TweenSpec(durationMillis = 150, easing = LinearEasing)
                            }
                            else {
                                DefaultTweenSpec
                            }

                            scope.launch {
                                stateLayer.animateTo(0.0f, spec)
                            }
                            Unit
                        }
                        // Recorded only after the animation is launched, so the next comparison is
                        // made against this interaction.
                        stateLayer.currentInteraction = currentInteraction
                    }
                }
            }
            // Date-picker branch: the list shows one item per month from the first year of the
            // range, so an index maps to a year offset and month.
            3 -> {
                val outer = outer as LazyListState
                val pagingData = pagingData as StateData
                // For example, firstVisibleItemIndex 14 gives yearOffset 1 and month 3, which is
                // March of yearRange.first + 1.
                val yearOffset = outer.firstVisibleItemIndex / 12
                val month = (outer.firstVisibleItemIndex % 12) + 1
                // The displayed month is replaced only when it differs, so scrolling within the
                // same month does not reassign state.
                if (pagingData.displayedMonth.month != month || pagingData.displayedMonth.year != (pagingData.yearRange.first + yearOffset)) {
                    val calendarMonth = pagingData.calendarModel.getMonth((pagingData.yearRange.first + yearOffset), month)
                    pagingData.displayedMonth = calendarMonth
                    Unit
                }
            }
            // Interaction-mapping branch: press positions are shifted by delta and forwarded to
            // outer, the downstream collector.
            4 -> {
                val outer = outer as FlowCollector<Any?>
                var event = event as Interaction
                val pagingData = pagingData as MappedInteractionSource
                if (event is PressInteraction.Press) {
                    // For example, a press at (100,50) with delta (10,20) is forwarded as a press
                    // at (90,30).
                    val mappedPress = PressInteraction.Press(event.pressPosition - pagingData.delta)
                    // The original press is stored as the key so later release or cancel events,
                    // which refer to the original, can find the mapped press.
                    pagingData.mappedPresses.put(event, mappedPress)
                    event = mappedPress
                }
                else if (event is PressInteraction.Cancel) {
                    val press: MutableMap<PressInteraction.Press, PressInteraction.Press> = pagingData.mappedPresses
                    // Removing the entry keeps the map from growing; if no mapping exists, the
                    // original cancel is forwarded unchanged.
                    val mappedPress: PressInteraction.Press? = press.remove(event.press)
                    if (mappedPress != null) {
                        event = PressInteraction.Cancel(mappedPress)
                    }
                }
                else if (event is PressInteraction.Release) {
                    val press: MutableMap<PressInteraction.Press, PressInteraction.Press> = pagingData.mappedPresses
                    // Same lookup as for cancel: a matched release refers to the mapped press,
                    // otherwise the event passes through as is.
                    val mappedPress: PressInteraction.Press? = press.remove(event.press)
                    if (mappedPress != null) {
                        event = PressInteraction.Release(mappedPress)
                    }
                }
                outer.emit(event)
            }
            // Hint branch: each viewport hint triggers a load of the fixed load type on the
            // snapshot; nothing is emitted.
            5 -> {
                val event = event as GenerationalViewportHint
                val snapshot = outer as PageFetcherSnapshot<*, *>
                val loadType = pagingData as LoadType
                snapshot.doLoad(loadType, event)
            }
            // Side-effect stage: the action finishes before the value is passed on unchanged, so
            // downstream sees it only afterwards.
            6 -> {
                val outer = outer as FlowCollector<Any?>
                val action = pagingData as suspend (Any?) -> Any?
                action(event)
                outer.emit(event)
            }
            // Indexing stage: the shared counter gives each value its position, starting from the
            // counter's initial value.
            7 -> {
                val outer = outer as FlowCollector<Any?>
                val pagingData = pagingData as Ref.IntRef
                val index = pagingData.element
                val local = index
                // The counter advances before the check; once it has wrapped past Int.MAX_VALUE
                // the index is negative and the branch throws instead of emitting.
                pagingData.element = index + 1
                if (index >= 0) {
                    // For example, with element 0 the first value is emitted as index 0 and
                    // element becomes 1.
                    outer.emit(IndexedValue(index = local, value = event))
                }
                else {
                    throw ArithmeticException("Index overflow has happened")
                }
            }
            // Preference-string stage: a missing or blank stored string is emitted as null, so
            // downstream only needs to handle one empty case.
            8 -> {
                val outer = outer as FlowCollector<Any?>
                val event = event as Preferences
                val pagingData = pagingData as Preferences.Key<String>
                val value = event.get(pagingData)
                val result = if (value != null && value.isNotBlank()) {
                    value
                }
                else {
                    null
                }
                outer.emit(result)
            }
            // Theme stage: reads the stored theme name and maps it to the enum.
            9 -> {
                val outer = outer as FlowCollector<Any?>
                val pagingData = pagingData as DevicePreferenceDataSource
                val value = (event as Preferences).get(Keys.THEME)
                // Above SDK 28 the default follows the system setting; older versions default to
                // the light theme.
                val defaultTheme: DisplayThemeType = if (Build.VERSION.SDK_INT > 28) {
                    DisplayThemeType.SYSTEM_DEFAULT
                }
                else {
                    DisplayThemeType.LIGHT
                }

                var result: DisplayThemeType = defaultTheme
                if (value != null) {
                    // A stored name that is not an enum constant falls back to the default instead
                    // of failing the flow.
                    try {
                        result = DisplayThemeType.valueOf(value)
                    }
                    catch (exception: IllegalArgumentException) {
                        result = defaultTheme
                    }
                }
                outer.emit(result)
            }
            // Stream stage: the repository decides which items of each emitted list are still
            // unexpired, and only those are passed on.
            10 -> {
                val outer = outer as FlowCollector<Any?>
                val pagingData = pagingData as StreamRepository
                val value = event as List<StreamContent>
                val result = pagingData.getNonExpiredStreamContent(value)
                outer.emit(result)
            }
            // Reordering stage: emits the videos in the order of the id list held in pagingData.
            11 -> {
                val event = event as List<Video>
                val outer = outer as FlowCollector<Any?>
                val pagingData = pagingData as List<String>
                // With duplicate video ids, associateBy keeps the last video for each id.
                val videoMap: Map<String, Video> = event.associateBy { it.id }
                val result = ArrayList<Video>()
                // Ids with no matching video are dropped, and an id listed twice yields that video
                // twice.
                for (item in pagingData) {
                    val element = videoMap.get(item)
                    if (element != null) {
                        result.add(element)
                    }
                }
                outer.emit(result)
            }
            // Store-response stage: turns loading and data responses into a list plus a loading
            // flag on the view model.
            12 -> {
                val outer = outer as FlowCollector<Any?>
                val event = event as StoreResponse<*>
                val response: StoreResponse<*> = event
                val pagingData = pagingData as CollectionDetailViewModel
                var value: List<*> = emptyList<Any>()
                // Loading sets the flag and emits an empty list, so stale items are cleared while
                // loading.
                if (event is StoreResponse.Loading) {
                    pagingData.isLoadingFlow.value = true

                    Unit
                }
                else if (response is StoreResponse.Data<*>) {
                    // Data clears the loading flag and emits its value, which must be a list.
                    pagingData.isLoadingFlow.value = false
                    value = response.value as List<*>

                    Unit
                }
                else {
                    // Other responses leave the loading flag as it is and emit their data if
                    // present, otherwise an empty list.
                    val element = response.dataOrNull() as List<*>?
                    if (element != null) {
                        value = element
                    }
                }
                outer.emit(value)
            }
            // Dialog stage: emits whether the notifications permission dialog may be shown again,
            // based on when and at which stage the user last dismissed it.
            13 -> {
                val event = event as NotificationsPermissionDialogPreference
                val outer = outer as FlowCollector<Any?>
                val pagingData = pagingData as DetailViewModel
                var result = false
                // Never dismissed means the dialog may be shown.
                if (event.lastDismissTimeByUser.length > 0) {
                    val dayTime = pagingData.dateTimeFormatter.parseStringToUtcTime(event.lastDismissTimeByUser)
                    // Both times are compared in UTC.
                    val currentTime = OffsetDateTime.now(ZoneId.of("UTC"))
                    if (dayTime != null) {
                        // Stage 1 waits one day, stage 2 two days and stage 3 one week; any other
                        // stage leaves the result false.
                        val dismissStage = event.dismissStage
                        if (dismissStage != 1) {
                            if (dismissStage != 2) {
                                if (dismissStage == 3) {
                                    val weekAgo = dayTime.plusWeeks(1)
                                    result = currentTime.isAfter(weekAgo)
                                }
                            }
                            else {
                                val twoDaysAgo = dayTime.plusDays(2)
                                // For example, a stage 2 dismissal at time T gives true once now
                                // is after T plus 2 days.
                                result = currentTime.isAfter(twoDaysAgo)
                            }
                        }
                        else {
                            val dayAgo = dayTime.plusDays(1)
                            result = currentTime.isAfter(dayAgo)
                        }
                    }
                    else {
                        // A dismissal time that cannot be parsed allows the dialog rather than
                        // hiding it.
                        result = true
                    }
                }
                else {
                    result = true
                }
                outer.emit(result)
            }
            // Event stage: keeps live or upcoming events, sets up their notifications and
            // schedules update workers for the earliest one.
            14 -> {
                val event = event as List<Event>
                val outer = outer as FlowCollector<Any?>
                val result = event.filter { it.getStatus().isLiveOrUpcoming() }
                val pagingData = pagingData as HomeViewModel
                pagingData.setupUpcomingEventsNotifications(result)
                if (!result.isEmpty()) {
                    // The event with the smallest secondsToSchedulePushNotification is the only
                    // one that gets update workers.
                    val event = result.minByOrNull { it.secondsToSchedulePushNotification }
                    if (event != null) {
                        val startDateTime = event.startDateTime
                        // Without a start time secondsToStart is 0, which gives zero intervals and
                        // schedules nothing.
                        val secondsToStart = if (startDateTime != null) startDateTime.toEpochSecond() - OffsetDateTime.now().toEpochSecond() else 0L
                        // one update every 5 minutes before the start, at most 6
                        var updateIntervals = secondsToStart.toInt() / 300
                        // For example, 1000 seconds gives 3 intervals and 2400 seconds gives 8,
                        // capped to 6; past starts give zero or negative and schedule nothing.
                        if (updateIntervals > 6) {
                            updateIntervals = 6
                        }
                        if (updateIntervals >= 1) {
                            val workScheduler = pagingData.workScheduler
                            for (currentUpdate in 1..updateIntervals) {
                                // Update k runs 300·k seconds before the start; with 1000 seconds
                                // the delays are 700, 400 and 100.
                                val timeUntilUpdate = secondsToStart - (currentUpdate * 300)
                                // The unique work name is built from the event id and update
                                // number, so a repeated emission targets the same names rather
                                // than new ones.
                                val workerId = "live_stream_update_worker_${"liveUpdateWorker_" + event.id + "_" + currentUpdate}"
                                val inputData = Data.Builder().putString("key_id", "liveUpdateWorker_" + event.id + "_" + currentUpdate).build()
                                // Each update needs a connected network before it runs.
                                val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                                val builder = OneTimeWorkRequest.Builder(LiveStreamUpdateWorker::class.java).setConstraints(constraints).setInputData(inputData)
                                // The initial delay is set unless timeUntilUpdate equals -1.
                                if (timeUntilUpdate != -1L) {
                                    builder.setInitialDelay(timeUntilUpdate, TimeUnit.SECONDS)
                                }
                                val workRequest = builder.addTag("live_stream_update_worker").build()
                                workScheduler.workManager.enqueueUniqueWork(workerId, Collections.singletonList(workRequest))
                            }
                        }
                    }
                }
                // The filtered list is emitted after scheduling, so scheduling finishes before
                // downstream sees it.
                outer.emit(result)
            }
            // Theme-title stage: maps each theme to its localized label text through the
            // application context.
            15 -> {
                val outer = outer as FlowCollector<Any?>
                val prompt = event as DisplayThemeType
                val context = (pagingData as SettingsViewModel).application
                val themeTitle = context.getText(prompt.textResId).toString()
                outer.emit(themeTitle)
            }
            // Requirement stage: a null value is replaced by the remote config string, while any
            // non-null value passes through.
            16 -> {
                val event = event as String?
                val outer = outer as FlowCollector<Any?>
                val pagingData = pagingData as RemoteConfig
                val result = if (event == null) {
                    pagingData.getString("minimumSoftwareRequirements")
                }
                else {
                    event
                }
                outer.emit(result)
            }
            else -> {
                val event = event as TvWebViewRoute.UrlType?
                val outer = outer as FlowCollector<Any?>
                val pagingData = pagingData as TvWebViewViewModel
                var result: String? = null
                if (event != null) {
                    // Ordinals 0 and 1 read URLs directly from remote config.
                    result = when (event.ordinal) {
                        0 -> pagingData.remoteConfig.getString("quickStartAndFaqsUrl")
                        1 -> pagingData.remoteConfig.getString("troubleStreamingUrl")
                        // Privacy and terms URLs get a lang query parameter from iso3Lang
                        // appended.
                        2 -> {
                            val aboutConfigValues = pagingData.aboutRemoteConfigValues
                            aboutConfigValues.aboutRemoteConfigPrefs.privacyUpdated
                            "${aboutConfigValues.aboutRemoteConfigPrefs.privacyPolicyUrl}?lang=${aboutConfigValues.iso3Lang}"
                        }
                        3 -> {
                            val termsUrl = pagingData.aboutRemoteConfigValues
                            val termsUrl2 = termsUrl.aboutRemoteConfigPrefs
                            termsUrl2.termsUpdated
                            "${termsUrl2.termsUseUrl}?lang=${termsUrl.iso3Lang}"
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // Any ordinal above 3 throws before this emit.
                outer.emit(result)
            }
        }
    }
}
