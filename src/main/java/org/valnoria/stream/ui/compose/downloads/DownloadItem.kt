/*
 * Draws one download row in two layers. DownloadItem loads the image from the renditions string
 * into a painter. DownloadItemContent, which takes any painter, reads the item's progress flow and
 * builds the row's content from it. The progress decides whether a click on the image plays or
 * cancels, and what percentage the indicator shows. Until the flow's first value, the row reads as
 * not completed and at zero.
 */
package org.valnoria.stream.ui.compose.downloads

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.media3.exoplayer.offline.Download
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.flow.Flow
import org.valnoria.media.download.DownloadProgress
import org.valnoria.mobile.image.ImageRenditions
import org.valnoria.mobile.ui.compose.WindowSize

/**
 * One downloaded (or downloading) video: its image, loaded from [renditions], and the download
 * progress of [id].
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
    getDownloadProgressFlow: (String) -> Flow<DownloadProgress?>,
    onCancelDownload: () -> Unit,
    onPlayDownload: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val painter = rememberAsyncImagePainter(model = ImageRenditions(renditions))
    DownloadItemContent(
        painter = painter,
        id = id,
        title = title,
        subtitle = subtitle,
        windowSize = windowSize,
        duration = duration,
        onDeleteItem = onDeleteItem,
        getDownloadProgressFlow = getDownloadProgressFlow,
        onCancelDownload = onCancelDownload,
        onPlayDownload = onPlayDownload,
        modifier = modifier,
    )
}

/**
 * The row of [DownloadItem] around an image already loaded into [painter]: a finished download
 * ([Download.STATE_COMPLETED]) plays on a click on its image, one still running shows its
 * progress (of [id], read from [getDownloadProgressFlow] for as long as the row is shown) and
 * stops on a click on it.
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
    getDownloadProgressFlow: (String) -> Flow<DownloadProgress?>,
    onCancelDownload: () -> Unit,
    onPlayDownload: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on id so the flow is built once per item; a flow built on each recomposition would
    // restart the collection every time. The value is null until the first emission, and
    // collection stops when the row leaves composition.
    val progress by remember(id) { getDownloadProgressFlow(id) }.collectAsState(initial = null)
    // DownloadProgress holds a 0..1 fraction; the indicator takes a percentage.
    val content = DownloadItemContentLambda(
        windowSize,
        onDeleteItem,
        0,
        progress?.state == Download.STATE_COMPLETED,
        onPlayDownload,
        painter,
        duration,
        (progress?.percentDownloaded ?: 0f) * 100f,
        onCancelDownload,
        title,
        subtitle.orEmpty(),
    )
    // The lambda is drawn as the Column's content in its ColumnScope. A null subtitle goes in as
    // an empty string and a null progress as 0, so a download with no progress reported yet shows
    // as not completed at zero percent.
    @Suppress("UNCHECKED_CAST")
    Column(modifier = modifier, content = (content as Any) as @Composable ColumnScope.() -> Unit)
}
