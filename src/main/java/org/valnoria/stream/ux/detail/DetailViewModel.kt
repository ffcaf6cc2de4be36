/*
 * Backs an asset detail screen: it reads an asset id from saved state, looks the id up as a stream
 * event first and then as an on-demand video, and folds in any download record to build one detail
 * value. Further state flows derive from that detail and the id: whether it can be downloaded or
 * deleted, download progress, the open dialog and the share button. The UI gets these flows
 * together with its action callbacks as one DetailUiState. Play, download and delete actions pick
 * a dialog, a navigation route or background work. When the device is offline, a countdown timer
 * later forces the detail to be rebuilt.
 */
package org.valnoria.stream.ux.detail

import android.content.Intent
import android.os.CountDownTimer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import org.valnoria.media.download.MediaDownloadUtil
import org.valnoria.mobile.analytics.LDSAnalytics
import org.valnoria.mobile.ext.getIso3Language
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.navigation.ViewModelNavImpl
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.stream.analytics.Analytics
import org.valnoria.stream.model.db.main.stream.event.Event
import org.valnoria.stream.model.repository.SettingsRepository
import org.valnoria.stream.model.repository.download.DownloadRepository
import org.valnoria.stream.model.repository.stream.StreamRepository
import org.valnoria.stream.model.repository.vod.VodRepository
import org.valnoria.stream.ui.LifeCycleViewModel
import org.valnoria.stream.util.CountDownTimerUtil
import org.valnoria.stream.util.DateTimeFormatter
import org.valnoria.stream.util.ExternalIntents
import org.valnoria.stream.ux.dialog.DialogUiState
import org.valnoria.stream.ux.media.audio.MediaBrowserManager
import org.valnoria.stream.ux.media.video.VideoActivityRoute
import org.valnoria.stream.ux.settings.SettingsRoute
import org.valnoria.stream.ux.settings.streaming.StreamingAndDownloadingRoute
import org.valnoria.stream.work.WorkScheduler

@OptIn(ExperimentalCoroutinesApi::class)
class DetailViewModel(
    savedStateHandle: SavedStateHandle,
    internal val streamRepository: StreamRepository,
    internal val vodRepository: VodRepository,
    private val dateTimeFormatter: DateTimeFormatter,
    internal val settingsRepository: SettingsRepository,
    internal val downloadRepository: DownloadRepository,
    internal val networkUtil: NetworkUtil,
    internal val externalIntents: ExternalIntents,
    private val workScheduler: WorkScheduler,
    internal val mediaDownloadUtil: MediaDownloadUtil,
    internal val analytics: Analytics,
    private val countDownTimerUtil: CountDownTimerUtil,
    internal val mediaBrowserManager: MediaBrowserManager,
    @FlowOnDispatcher flowOnDispatcher: CoroutineDispatcher,
) : LifeCycleViewModel(), ViewModelNav by ViewModelNavImpl() {

    /**
     * Null until the "id" key is set; each flow below that depends on it switches when it changes.
     */
    private val id = savedStateHandle.getStateFlow<String?>("id", null)

    /**
     * The lazy is read at once, so the language comes from the default locale at construction time
     * and does not follow later locale changes.
     */
    private val textFlow = MutableStateFlow(lazy { Locale.getDefault().getIso3Language() }.value)

    /**
     * Only passed to the UI state; nothing in this class sets it.
     */
    internal val isLocalBroadcastFlow = MutableStateFlow(false)

    /**
     * flatMapLatest drops the previous id's download flow, so the value always belongs to the
     * current non-null id.
     */
    internal val currentDownloadFlow = id.filterNotNull()
        .flatMapLatest { downloadRepository.getDownloadFlow(it) }
        .flowOn(flowOnDispatcher)
        .stateInDefault(viewModelScope, null)

    // The banner shows until it has been dismissed at each of the stages (the stage then reads 4).
    private val showNotificationsPermissionDialogFlow = settingsRepository.notificationsPermissionDialogPreference
        .map { it <= 3 }
        .stateInDefault(viewModelScope, true)

    /**
     * Written only by the permission-result callback in uiState.
     */
    private val notificationPermissionsAreGrantedFlow = MutableStateFlow(false)

    /**
     * Each new Any() differs from the old value, so assigning one always emits and makes
     * detailFlow rebuild with unchanged inputs.
     */
    internal val refreshDetailUiFlagFlow = MutableStateFlow(Any())

    /**
     * Rebuilds whenever the id, the download record or the refresh flag changes, and yields null
     * while there is no id.
     */
    internal val detailFlow = combine(
        id,
        currentDownloadFlow,
        refreshDetailUiFlagFlow
    ) { assetId, currentDownload, _ ->
        assetId ?: return@combine null
        // firstOrNull takes a single snapshot, so later repository changes show only after one of
        // the three combined flows emits again.
        val event = streamRepository.getEventFlow(assetId).firstOrNull()
        val vod = vodRepository.getVodFlow(assetId).firstOrNull()
        // The event check comes first, so an id found in both repositories becomes a stream
        // detail.
        when {
            event != null -> {
                event.toStreamDetail(
                    dateTimeFormatter = dateTimeFormatter,
                    currentDownload = currentDownload,
                )
            }

            vod != null -> {
                vod.toVodDetail(
                    dateTimeFormatter = dateTimeFormatter,
                    currentDownload = currentDownload,
                )
            }

            else -> null
        }
    }
        .onEach { showDialogForLocalBroadcastDetail() }
        .flowOn(flowOnDispatcher)
        .stateInDefault(viewModelScope, null)

    val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)

    /**
     * Tracks the raw event for the id; only its local broadcast code is used here.
     */
    private val isLocalBroadcastDetailStream = id.flatMapLatest { streamRepository.getEventFlow(it) }
        .flowOn(flowOnDispatcher)
        .stateInDefault(viewModelScope, null)

    /**
     * True only for an on-demand video with no download record that is not a local broadcast; a
     * VOD with a download record gives false.
     */
    val isContentDownloadableFlow = combine(
        currentDownloadFlow,
        detailFlow,
        isLocalBroadcastDetailStream,
    ) { currentDownload, detail, eventInfo ->
        detail?.source == Detail.Source.VOD && currentDownload == null && eventInfo?.isLocalBroadcast != true
    }
        .flowOn(flowOnDispatcher)
        .stateInDefault(viewModelScope, false)

    /**
     * Deleting is offered only for details built from a download, and never for local broadcasts.
     */
    val canDeleteDownloadFlow = combine(
        detailFlow,
        isLocalBroadcastDetailStream,
    ) { detail, eventInfo ->
        detail?.source == Detail.Source.DOWNLOAD && eventInfo?.isLocalBroadcast != true
    }
        .stateInDefault(viewModelScope, false)

    /**
     * Starts true, so the screen is not treated as unloaded before the first detail arrives.
     */
    private val isDetailLoadedFlow = detailFlow
        .map { it != null }
        .flowOn(flowOnDispatcher)
        .stateInDefault(viewModelScope, true)

    private var refreshDetailUiCountDownTimer: CountDownTimer? = null

    /**
     * A null id is turned into an empty string rather than suspending the progress flow.
     */
    private val downloadProgressFlow = id
        .flatMapLatest { mediaDownloadUtil.getDownloadProgressForeverFlow(it.orEmpty()) }
        .flowOn(flowOnDispatcher)
        .stateInDefault(viewModelScope, null)

    private val isShareButtonDisplayedFlow = detailFlow
        .map { it != null }
        .stateInDefault(viewModelScope, false)

    /**
     * The play button picks how the loaded detail plays: a download plays from the device, a local
     * broadcast asks first, and without a connection or anything to play a dialog says so.
     */
    private fun onPlay() {
        val detail = detailFlow.value ?: return
        // The download check comes before the connectivity check, so a downloaded asset still
        // plays offline; online, a local broadcast asks first even if it has a URL.
        val playType = when {
            detail.source == Detail.Source.DOWNLOAD -> PlayType.PlayDownloaded
            !networkUtil.isConnected -> PlayType.NoInternetConnection
            isLocalBroadcastDetailStream.value?.isLocalBroadcast == true -> PlayType.PlayLocalBroadcast
            detail.url.isNullOrBlank() && detail.youtubeId.isNullOrBlank() -> PlayType.NotPlayable
            else -> PlayType.PlayAsVideo
        }
        onPlayDetail(playType, null)
    }

    /**
     * The arguments are positional, so their order must match the DetailUiState constructor.
     */
    val uiState = DetailUiState(
        detailFlow,
        dialogUiStateFlow,
        isDetailLoadedFlow,
        isContentDownloadableFlow,
        isLocalBroadcastFlow,
        downloadProgressFlow,
        isShareButtonDisplayedFlow,
        textFlow,
        notificationPermissionsAreGrantedFlow,
        showNotificationsPermissionDialogFlow,
        { popBackStack(null, false) },
        { dateTime: java.time.OffsetDateTime? -> dateTimeFormatter.formatDateYear(dateTime) },
        { dateTime: java.time.OffsetDateTime? -> dateTimeFormatter.formatTime(dateTime) },
        { dateTime: java.time.OffsetDateTime? -> dateTimeFormatter.formatDateTime(dateTime) },
        { onPlay() },
        { detailFlow.value?.let { launchPlayerForDetail(it) } },
        {
            // Download requests for stream events are ignored; any other source opens the
            // pending-download dialog.
            val detail = detailFlow.value
            if (detail != null) {
                when (detail.source) {
                    Detail.Source.EVENT -> Unit
                    else -> showDialogForPendingDownloadVod()
                }
            }
        },
        { navigate(StreamingAndDownloadingRoute.INSTANCE.routeDefinition, false) },
        { viewModelScope.launch { shareEvent() } },
        { navigate(SettingsRoute.INSTANCE.routeDefinition, false) },
        { navigateUp() },
        { viewModelScope.launch { onDeleteOrCancelDownload() } },
        { granted: Boolean -> notificationPermissionsAreGrantedFlow.value = granted },
        { onDismissNotificationsBanner() },
    )

    /**
     * Logs the request and then queues the download in the background by asset id; nothing happens
     * before a detail has loaded.
     */
    internal fun onConfirmVideoDownload() {
        val detail = detailFlow.value ?: return
        analytics.logEvent(
            "Download video",
            mapOf(
                "asset id" to detail.id,
                "asset title" to (detail.title ?: ""),
                "asset size" to detail.sizeInBytes.toString(),
            )
        )
        workScheduler.scheduleDownloadVod(detail.id)
    }

    /**
     * The optional callback runs before the branch, even when a branch later returns early.
     */
    internal fun onPlayDetail(playType: PlayType, playTypeOnDemandCall: (() -> Unit)?) {
        playTypeOnDemandCall?.invoke()

        when (playType) {
            PlayType.NotPlayable -> {
                logUxAction(analytics, UxAction.UNABLE_TO_PLAY_ASSET, "No Media Content Available")
                dialogUiStateFlow.update { DialogUiState.NoMediaContentAvailableDialogUiState }
            }

            PlayType.NoInternetConnection -> {
                logUxAction(analytics, UxAction.UNABLE_TO_PLAY_ASSET, "No Internet Connection")
                showNoInternetConnectionDialog()
            }

            PlayType.PlayLocalBroadcast -> {
                logUxAction(analytics, UxAction.PLAY_LOCAL_BROADCAST_ASSET)
                dialogUiStateFlow.update { DialogUiState.WatchLocalDialogUiState }
            }

            PlayType.PlayDownloaded -> {
                logUxAction(analytics, UxAction.PLAY_DOWNLOADED_ASSET)
                // Returns without navigating if the detail was cleared since the play type was
                // chosen.
                val detail = detailFlow.value ?: return

                navigate(VideoActivityRoute.createRoute(detail.id), false)
            }

            PlayType.PlayAsVideo -> {
                logUxAction(analytics, UxAction.PLAY_ASSET_VIDEO)
                // Stops the audio player and applies the streaming settings before the player opens.
                viewModelScope.launch { playVideo() }
            }

            PlayType.PlayAsAudio -> {
                logUxAction(analytics, UxAction.PLAY_ASSET_AUDIO)
                // This return leaves onPlayDetail without playing when no detail is loaded.
                mediaBrowserManager.playMedia(detailFlow.value?.id ?: return)
            }
        }
    }

    /**
     * A YouTube id is used only when the URL is blank; in every other case, including when both
     * are blank, the in-app video route opens.
     */
    internal fun launchPlayerForDetail(detail: Detail) {
        if (detail.url.isNullOrBlank()) {
            if (!detail.youtubeId.isNullOrBlank()) {
                // Without the YouTube app nothing is launched
                externalIntents.createNativeYoutubePlayerIntent(detail.youtubeId)
                    ?.let { intent ->
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // Starting an activity from the application context rather than an
                        // activity requires FLAG_ACTIVITY_NEW_TASK, which is why it is set above.
                        externalIntents.application.startActivity(intent)
                    }
                return
            }
        }

        navigate(VideoActivityRoute.createRoute(detail.id), false)
    }

    override fun onCleared() {
        // Cancelling stops a pending onFinish from writing the refresh flag after the model is
        // cleared.
        refreshDetailUiCountDownTimer?.cancel()
    }

    override fun onResume() {
        // Before the detail loads, the id and title dimensions are empty strings.
        val dimensions = mapOf(
            "asset id" to (detailFlow.value?.id ?: ""),
            "asset title" to (detailFlow.value?.title ?: ""),
        )
        analytics.updateDimensions(false)
        LDSAnalytics.logScreen("Asset Detail", dimensions)
    }

    override fun onCreate() {
        viewModelScope.launch {
        }
    }

    private fun showDialogForPendingDownloadVod() {
        // An open background-download dialog is kept. Any other state is replaced by a
        // pending-download dialog holding its own copy of the cellular preference, so toggling it
        // does not touch the setting.
        val data = dialogUiStateFlow.updateAndGet { currentDialog ->
            when (currentDialog) {
                is DialogUiState.BackgroundDownloadDialogUiState -> {
                    currentDialog
                }
                else -> {
                    DialogUiState.PendingDownloadVodDialogUiState(
                        downloadCellularPreference = MutableStateFlow(settingsRepository.downloadCellularPreference.value)
                    )
                }
            }
        } as? DialogUiState.PendingDownloadVodDialogUiState

        // Logged only when the pending-download dialog ended up open, not when the background one
        // was kept.
        data?.let {
            logUxAction(analytics, UxAction.DOWNLOAD_ASSET)
        }
    }

    /**
     * Runs after each detailFlow rebuild, so each rebuild replaces whatever dialog was open with
     * the local broadcast dialog or with none.
     */
    private fun showDialogForLocalBroadcastDetail() {
        if (isLocalBroadcastDetailStream.value?.isLocalBroadcast == true) {
            dialogUiStateFlow.update { DialogUiState.LocalBroadcastDialogUiState }
        } else {
            dialogUiStateFlow.update { null }
        }
    }

    internal fun showNoInternetConnectionDialog() {
        // Offline, it shows the no-connection dialog, clears cached events and videos, and
        // schedules a detail rebuild for later.
        if (!networkUtil.isConnected) {
            dialogUiStateFlow.update { DialogUiState.NoInternetConnectionDialogUiState }
            viewModelScope.launch {
                streamRepository.clearStreamEvents()
                vodRepository.clearVodItems()
            }
            resetRefreshDetailUiCountDownTimer()
        } else {
            // Pending-download, background-download and empty states stay; any other dialog
            // becomes the unable-to-load dialog.
            val data = dialogUiStateFlow.update { currentDialog ->
                when (currentDialog) {
                    is DialogUiState.PendingDownloadVodDialogUiState,
                    is DialogUiState.BackgroundDownloadDialogUiState,
                    null -> {
                        currentDialog
                    }
                    else -> {
                        DialogUiState.UnableToLoadAssetsDialogUiState
                    }
                }
            }

            // update returns Unit, so this runs on every online call, whatever dialog ends up
            // open.
            data.let {
                logUxAction(analytics, UxAction.UNABLE_TO_LOAD_ASSET)
            }
        }
    }

    internal suspend fun setRefreshDetailUiCountDownTimer(millisInFuture: Long, intervalSeconds: Long) {
        // The old timer is cancelled first, so at most one refresh is ever pending.
        refreshDetailUiCountDownTimer?.cancel()
        refreshDetailUiCountDownTimer = null

        // The interval is in seconds and is converted here: 10 becomes 10,000 ms. If the util
        // returns null, nothing starts and the field stays null.
        refreshDetailUiCountDownTimer = countDownTimerUtil.createCountDownTimer(
            millisInFuture = millisInFuture,
            countDownInterval = intervalSeconds * 1000,
            onFinish = {
                refreshDetailUiFlagFlow.update { Any() }
            },
        )?.start()
    }

    /**
     * The dialog's preference is written to settings only when it differs from the stored value.
     */
    internal fun onUpdateDownloadCellularPreference(data: DialogUiState.PendingDownloadVodDialogUiState?) {
        viewModelScope.launch {
            val preference = data?.downloadCellularPreference?.value
            if (preference != null
                && settingsRepository.downloadCellularPreference.value != preference
            ) {
                settingsRepository.setDownloadCellularPreference(preference)
                // After a write, an open pending dialog gets a fresh flow read back from settings;
                // other dialogs are left unchanged.
                dialogUiStateFlow.update { dialogUiState ->
                    (dialogUiState as? DialogUiState.PendingDownloadVodDialogUiState)
                        ?.copy(
                            downloadCellularPreference = MutableStateFlow(settingsRepository.downloadCellularPreference.value),
                        )
                        ?: dialogUiState
                }
            }
        }
    }

    private fun resetRefreshDetailUiCountDownTimer() {
        viewModelScope.launch {
            // 10 minutes is 600,000 ms with ticks every 10 seconds; only onFinish acts, by bumping
            // the refresh flag.
            setRefreshDetailUiCountDownTimer(10.minutes.inWholeMilliseconds, 10L)
        }
    }
}

/** An event with a local broadcast code is shown only to its local audience. */
internal val Event.isLocalBroadcast: Boolean
    get() = localBroadcastCode != null
