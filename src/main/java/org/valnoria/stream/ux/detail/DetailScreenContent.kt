/*
 * Lays out a loaded detail in two arrangements built from the same parts: the image, an
 * information block with dates and actions, and the description. Both arrangements read
 * DetailUiState's flows themselves, show DetailNotLoaded while the detail is null, and send every
 * click straight to uiState. The date text comes from formatter functions held in uiState and is
 * rebuilt whenever the language flow changes.
 */
package org.valnoria.stream.ux.detail

import android.text.format.Formatter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Headphones
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.offline.Download
import java.time.OffsetDateTime
import org.valnoria.media.download.DownloadProgress
import org.valnoria.mobile.ui.compose.WindowSize
import org.valnoria.stream.R
import org.valnoria.stream.model.db.user.download.getFormattedDuration
import org.valnoria.stream.ui.compose.GSButton
import org.valnoria.stream.ui.compose.GSDownloadIndicator
import org.valnoria.stream.ui.compose.GSOutlinedButton
import org.valnoria.stream.ui.compose.SearchEmptyState
import org.valnoria.stream.ui.compose.permissions.DetailNotificationsBanner
import org.valnoria.stream.ui.theme.LocalAppColors
import org.valnoria.stream.ux.detail.components.DetailDescription
import org.valnoria.stream.ux.detail.components.VideoDetails

/** The image over the actions, the dates, the notifications banner and the description. */
@Composable
fun PortraitDetailScreenContent(
    uiState: DetailUiState,
    windowSize: WindowSize,
    onPlayAudioOnly: () -> Unit = PortraitDetailScreenContentLambda1,
    onJoinBroadcast: () -> Unit = PortraitDetailScreenContentLambda2,
) {
    val detail = uiState.detailFlow.collectAsState().value as Detail?
    val isLocalBroadcast = uiState.isLocalBroadcast.collectAsState().value as Boolean
    // A null detail stops here, so everything below can rely on a loaded detail.
    if (detail == null) {
        DetailNotLoaded(uiState)
        return
    }
    // The whole column scrolls, so in portrait the image scrolls away with the text.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // A click on the image plays, just as the Play button does.
        VideoDetails(Modifier, isLocalBroadcast, detail, { uiState.onPlay() }, windowSize)
        // Portrait uses 16 dp of side padding, and landscape uses 24 dp, for both the information
        // and the description.
        DetailInformation(uiState, detail, onPlayAudioOnly, onJoinBroadcast, 16.dp)
        DetailDescription(detail, isLocalBroadcast, 16.dp)
    }
}

/** The image beside the actions, the dates, the notifications banner and the description. */
@Composable
fun LandscapeDetailScreenContent(
    uiState: DetailUiState,
    windowSize: WindowSize,
    onPlayAudioOnly: () -> Unit = LandscapeDetailScreenContent1,
    onJoinBroadcast: () -> Unit = LandscapeDetailScreenContent2,
) {
    val detail = uiState.detailFlow.collectAsState().value as Detail?
    val isLocalBroadcast = uiState.isLocalBroadcast.collectAsState().value as Boolean
    if (detail == null) {
        DetailNotLoaded(uiState)
        return
    }
    // The image and the column each take half the width. Only the right half scrolls, so the image
    // stays in place.
    Row(modifier = Modifier.fillMaxSize()) {
        VideoDetails(Modifier.weight(1f), isLocalBroadcast, detail, { uiState.onPlay() }, windowSize)
        Column(modifier = Modifier.weight(1f).fillMaxSize().verticalScroll(rememberScrollState())) {
            DetailInformation(uiState, detail, onPlayAudioOnly, onJoinBroadcast, 24.dp)
            DetailDescription(detail, isLocalBroadcast, 24.dp)
        }
    }
}

/** Nothing while the detail loads; once it is known that there is none, says so. */
@Composable
private fun DetailNotLoaded(uiState: DetailUiState) {
    // A false play flag shows the not-available message; true leaves the area blank.
    val isLoaded = uiState.isPlayButtonEnabledFlow.collectAsState().value as Boolean
    if (!isLoaded) {
        SearchEmptyState(message = stringResource(R.string.detail_not_available))
    }
}

/**
 * The title, the dates (formatted again when the language changes), the expiry, the play, listen,
 * join, download (with the size), download progress (a click stops it) and delete actions, and
 * the notifications banner for an upcoming event.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun DetailInformation(
    uiState: DetailUiState,
    detail: Detail,
    onPlayAudioOnly: () -> Unit,
    onJoinBroadcast: () -> Unit,
    horizontalPadding: Dp,
) {
    // Collected only so that the key below rebuilds its block when the language changes.
    val currentLanguage by uiState.currentLanguage.collectAsState()
    val isContentDownloadable = uiState.isContentDownloadableFlow.collectAsState().value as Boolean
    // Null when no download is known for this detail.
    val downloadProgress = uiState.downloadProgressFlow.collectAsState().value as DownloadProgress?
    val notificationPermissionsAreGranted = uiState.notificationPermissionsAreGranted.collectAsState().value as Boolean
    val shouldShowBanner = uiState.shouldShowNotificationsPermissionBanner.collectAsState().value as Boolean
    val colors = LocalAppColors.current

    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding, vertical = 8.dp)) {
        Text(text = detail.title.orEmpty(), color = colors.onBackground, style = MaterialTheme.typography.titleLarge)
        // key discards and rebuilds this block whenever the language value changes, so the date
        // and expiry strings are recomputed instead of being kept in the old language.
        key(currentLanguage) {
            // Events show a start date-time and an end time joined by an en dash, leaving out
            // whichever is null; other sources show only the start date with its year. For
            // example, an event with both dates gives "start – end", and one with no end gives
            // just "start".
            val dates = when (detail.source) {
                Detail.Source.EVENT -> listOfNotNull(
                    format(uiState.formatDateTime, detail.startDateTime),
                    format(uiState.formatTime, detail.endDateTime),
                ).joinToString(" – ")
                else -> format(uiState.formatDateYear, detail.startDateTime).orEmpty()
            }
            val duration = detail.getFormattedDuration()
            Text(
                text = listOfNotNull(dates.ifBlank { null }, duration).joinToString(" · "),
                color = colors.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            // This needs both the flag and a date. Videos from DetailMapping pass neither, so only
            // events can show it.
            if (detail.showExpirationMessage && detail.expirationDateTime != null) {
                Text(
                    text = stringResource(R.string.detail_available_until, format(uiState.formatDateYear, detail.expirationDateTime).orEmpty()),
                    color = colors.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalArrangement = Arrangement.Center) {
            // Play is always offered; uiState.onPlay decides what actually happens.
            GSButton(icon = Icons.Filled.PlayArrow, text = stringResource(R.string.detail_play), onClick = { uiState.onPlay() })
            // Listen needs a non-blank url. A downloaded copy carries its local uri in that slot,
            // so it can be listened to as well.
            if (!detail.url.isNullOrBlank()) {
                GSOutlinedButton(icon = Icons.Filled.Headphones, text = stringResource(R.string.detail_listen), onClick = onPlayAudioOnly)
            }
            // Join appears only when there is a local broadcast code, which DetailMapping fills
            // only for events.
            if (detail.localBroadcastCode != null) {
                GSOutlinedButton(text = stringResource(R.string.detail_join_local_broadcast_dialog_title), onClick = onJoinBroadcast)
            }
            if (isContentDownloadable) {
                // The size uses the platform's short file-size format for the current locale. A
                // null size leaves the label as just the download text.
                val size = detail.sizeInBytes?.let { Formatter.formatShortFileSize(LocalContext.current, it.toLong()) }
                GSOutlinedButton(
                    icon = Icons.Filled.Download,
                    text = listOfNotNull(stringResource(R.string.download), size).joinToString(" · "),
                    onClick = { uiState.onDownload() },
                )
            }
            // The indicator shows in every known state except completed. percentDownloaded is
            // multiplied by 100, so 0.42 becomes 42.
            if (downloadProgress != null && downloadProgress.state != Download.STATE_COMPLETED) {
                GSDownloadIndicator(
                    progressPercentage = downloadProgress.percentDownloaded * 100f,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    onClick = { uiState.onDeleteOrCancelDownload() },
                )
            }
            // Only a downloaded copy offers Delete. It shares onDeleteOrCancelDownload with the
            // progress indicator.
            if (detail.source == Detail.Source.DOWNLOAD) {
                GSOutlinedButton(icon = Icons.Filled.Delete, text = stringResource(R.string.delete), onClick = { uiState.onDeleteOrCancelDownload() })
            }
        }
    }
    // The banner sits outside the padded column, so it spans the full width. It needs all four
    // conditions: an event, an upcoming one, the show flag true, and notifications not granted.
    if (detail.source == Detail.Source.EVENT && detail.isUpcoming && shouldShowBanner && !notificationPermissionsAreGranted) {
        DetailNotificationsBanner(
            onDismiss = { uiState.onDismissNotificationsBanner() },
            onSettingsClick = { uiState.navigateToSettings() },
        )
    }
}

/**
 * Casts the stored formatter to a date-time-to-string function and applies it, so a formatter of
 * another shape fails only when called. A null date is passed through, and a null result is
 * dropped or emptied by the callers.
 */
private fun format(formatter: Function1<*, *>, dateTime: OffsetDateTime?): String? =
    @Suppress("UNCHECKED_CAST")
    (formatter as (OffsetDateTime?) -> String?)(dateTime)
