package org.valnoria.stream.ui.compose.downloads

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.media3.exoplayer.offline.Download
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.flow.Flow
import org.valnoria.media.download.DownloadProgress
import org.valnoria.mobile.image.ImageRenditions
import org.valnoria.mobile.ui.compose.WindowSize

/**
 * One row of the downloads list: the video's image (from its [renditions]), title and subtitle,
 * and its download's progress, read from [getDownloadProgressFlow] for [id].
 */
@Composable
fun DownloadItem(
    renditions: String?,
    title: String,
    subtitle: String?,
    duration: String?,
    windowSize: WindowSize,
    id: String,
    onDeleteItem: () -> Unit,
    getDownloadProgressFlow: (downloadRightsKey: String) -> Flow<DownloadProgress?>,
    onCancelDownload: () -> Unit,
    onPlayDownload: () -> Unit,
) {
    DownloadItemContent(
        painter = rememberAsyncImagePainter(model = ImageRenditions(renditions)),
        id = id,
        title = title,
        subtitle = subtitle,
        windowSize = windowSize,
        duration = duration,
        onDeleteItem = onDeleteItem,
        getDownloadProgressFlow = getDownloadProgressFlow,
        onCancelDownload = onCancelDownload,
        onPlayDownload = onPlayDownload,
    )
}

/**
 * The row of [DownloadItem] around an image already loaded into [painter]: a completed download
 * plays on a tap of its image, one in progress shows its progress and cancels on a tap of it.
 */
@Composable
fun DownloadItemContent(
    painter: Painter,
    id: String,
    title: String,
    subtitle: String?,
    windowSize: WindowSize,
    duration: String?,
    onDeleteItem: () -> Unit,
    getDownloadProgressFlow: (downloadRightsKey: String) -> Flow<DownloadProgress?>,
    onCancelDownload: () -> Unit,
    onPlayDownload: () -> Unit,
) {
    val progressFlow = remember(id, getDownloadProgressFlow) { getDownloadProgressFlow(id) }
    val progress by progressFlow.collectAsState(initial = null)
    val isDownloadSuccessful = progress?.state == Download.STATE_COMPLETED
    Column {
        DownloadItemContentLambda(
            windowSize, onDeleteItem, 0, isDownloadSuccessful, onPlayDownload, painter, duration,
            progress?.percentDownloaded ?: 0f, onCancelDownload, title, subtitle.orEmpty(),
        ).invoke(this, currentComposer, 0)
    }
}
