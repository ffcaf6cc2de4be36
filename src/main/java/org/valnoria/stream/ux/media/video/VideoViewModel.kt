/*
 * Turns the saved "dataId" into a Media3 MediaItem for the player, trying a downloaded copy first,
 * then a VOD video, then a stream event, and logs a screen view for each item it finds. The lookup
 * runs on the IO dispatcher each time the saved id changes, and null ids are skipped. Finding a
 * live event also cancels the upcoming-event worker and raises the live-tag flag the UI reads.
 * Smaller helpers log language changes, store the closed-captions preference and report
 * picture-in-picture support.
 */
package org.valnoria.stream.ux.media.video

import android.content.pm.PackageManager
import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.valnoria.media.download.MediaDownloadUtil
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.navigation.ViewModelNavImpl
import org.valnoria.mobile.util.LdsDeviceUtil
import org.valnoria.stream.analytics.Analytics
import org.valnoria.stream.model.repository.SettingsRepository
import org.valnoria.stream.model.repository.download.DownloadRepository
import org.valnoria.stream.model.repository.stream.StreamRepository
import org.valnoria.stream.model.repository.vod.VodRepository
import org.valnoria.stream.util.MimeTypeUtil
import org.valnoria.stream.work.WorkScheduler

@HiltViewModel
class VideoViewModel @Inject constructor(
    val analytics: Analytics,
    private val savedStateHandle: SavedStateHandle,
    private val mimeTypeUtil: MimeTypeUtil,
    private val streamRepository: StreamRepository,
    private val downloadRepository: DownloadRepository,
    private val vodRepository: VodRepository,
    private val mediaDownloadUtil: MediaDownloadUtil,
    private val settingsRepository: SettingsRepository,
    private val workScheduler: WorkScheduler,
    deviceUtil: LdsDeviceUtil,
) : ViewModel(), ViewModelNav by ViewModelNavImpl() {

    /**
     * Reads "dataId" from saved state, so it survives process recreation. It emits null until the
     * key is set, and that null is filtered out below.
     */
    private val eventIdStateFlow = savedStateHandle.getStateFlow<String?>("dataId", null)

    val closedCaptionsStatePreferenceStateFlow = settingsRepository.devicePreferenceDataSource.closedCaptionsStatePreferenceFlow
        .flowOn(Dispatchers.IO)

    /**
     * Only the event lookup writes this flag. Downloaded or VOD results leave it at whatever value
     * it last held.
     */
    private val _shouldShowLiveTagFlow = MutableStateFlow(false)
    val shouldShowLiveTagFlow = _shouldShowLiveTagFlow.asStateFlow()

    // Prefer a downloaded copy, then a VOD video, then a stream event
    val mediaPlayerItemFlow = eventIdStateFlow
        .filterNotNull()
        .map { getMediaPlayerItem(it) }
        .onEach { mediaItem ->
            mediaItem?.let {
                // Downloaded items carry no metadata, so their title here becomes the string
                // "null".
                analytics.logScreen("Video Player", mapOf("asset id" to mediaItem.mediaId, "asset title" to mediaItem.mediaMetadata.title.toString()))
            }
        }
        .flowOn(Dispatchers.IO)

    val supportsPip: Boolean
    var isInPip = false

    init {
        // Not offered on ARC-managed devices
        supportsPip = deviceUtil.application.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) &&
                !deviceUtil.application.packageManager.hasSystemFeature("org.chromium.arc.device_management")
    }

    /**
     * Returns the first non-null result. For example, an id with no local download but a VOD video
     * that has an mp4Url yields the VOD item, and the event repository is never queried. It
     * returns null only when all three lookups fail.
     */
    internal suspend fun getMediaPlayerItem(id: String): MediaItem? =
        getDownloadedMediaPlayerItem(id)
            ?: getVodMediaPlayerItem(id)
            ?: getEventMediaPlayerItem(id)

    /**
     * Both the local video record and its entry in the download index must exist. The item is
     * rebuilt from the stored DownloadRequest, so it reuses the same cache key and stream keys.
     */
    private suspend fun getDownloadedMediaPlayerItem(eventId: String): MediaItem? {
        return downloadRepository.getLocalVideo(eventId)
            ?.let { video ->
                mediaDownloadUtil.downloadManager.downloadIndex.getDownload(video.id)
            }
            ?.request
            ?.let { request ->
                MediaItem.Builder()
                    .setMediaId(request.id)
                    .setUri(request.uri)
                    .setCustomCacheKey(request.customCacheKey)
                    .setMimeType(mimeTypeUtil.getMimeType(request.uri.toString()))
                    .setStreamKeys(request.streamKeys)
                    .build()
            }
    }

    private suspend fun getEventMediaPlayerItem(eventId: String): MediaItem? {
        return streamRepository.getEvent(eventId)
            ?.let { event ->
                val videoUrl = event.url ?: return null
                if (event.isLive()) {
                    // A live event is already playing, so the scheduled upcoming-event work is
                    // cancelled.
                    workScheduler.cancelUpcomingEventWorker()
                }
                _shouldShowLiveTagFlow.value = event.isLive()
                MediaItem.Builder()
                    .setMediaId(event.id ?: "")
                    .setUri(videoUrl.toUri())
                    .setMimeType(mimeTypeUtil.getMimeType(videoUrl))
                    .setMediaMetadata(
                        MediaMetadata.Builder()
                            .setTitle(event.title)
                            .build(),
                    )
                    .build()
            }
    }

    private suspend fun getVodMediaPlayerItem(id: String): MediaItem? {
        return vodRepository.getVideoById(id)
            ?.let { video ->
                val videoUrl = video.mp4Url ?: return null
                MediaItem.Builder()
                    .setMediaId(video.id ?: "")
                    .setUri(videoUrl.toUri())
                    .setMimeType(mimeTypeUtil.getMimeType(videoUrl))
                    .setMediaMetadata(
                        MediaMetadata.Builder()
                            .setTitle(video.title)
                            .build(),
                    )
                    .build()
            }
    }

    fun logAnalyticsLanguageChangeEvent(language: String) {
        viewModelScope.launch {
            // The item flow is cold, so first() runs the whole lookup again and logs another
            // screen view. It also suspends until "dataId" is set.
            analytics.logEvent("Language", mapOf("language" to language, "asset title" to mediaPlayerItemFlow.first()?.mediaMetadata?.title.toString()))
        }
    }

    fun setTvClosedCaptionsStatePreference(isClosedCaptionsActive: Boolean) {
        viewModelScope.launch {
            // The write runs in viewModelScope, so it is cancelled if the ViewModel is cleared
            // before it finishes.
            settingsRepository.devicePreferenceDataSource.setClosedCaptionsStatePreference(isClosedCaptionsActive)
        }
    }
}
