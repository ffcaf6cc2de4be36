package org.valnoria.stream.ui.compose.downloads

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.painter.Painter
import kotlinx.coroutines.flow.Flow
import org.valnoria.mobile.ui.compose.WindowSize

/**
 * Wraps a composable body as a (Composer, Int) function so it can be handed on as a restart
 * lambda; the value class adds no object around the wrapped lambda.
 */
@JvmInline
internal value class DownloadItemLambda(
    private val lambda: Function2<Composer, Int, Unit>
) : Function2<Composer, Int, Unit> by lambda {
    /**
     * Re-invokes DownloadItem with the captured arguments; changed or 1 sets the lowest bit before
     * updateChangedFlags adjusts the flags for a fresh call.
     */
    constructor(
        renditions: String?,
        title: String,
        subtitle: String?,
        duration: String?,
        windowSize: WindowSize,
        id: String,
        onDeleteItem: () -> Unit,
        getDownloadProgressFlow: (downloadRightsKey: String) -> Flow<androidx.media3.exoplayer.offline.Download?>,
        onCancelDownload: () -> Unit,
        onPlayDownload: () -> Unit,
        changed: Int,
    ) : this(
        lambda = { composer: Composer, it: Int ->
            DownloadItem(
                renditions = renditions,
                title = title,
                subtitle = subtitle,
                duration = duration,
                windowSize = windowSize,
                id = id,
                onDeleteItem = onDeleteItem,
                getDownloadProgressFlow = getDownloadProgressFlow,
                onCancelDownload = onCancelDownload,
                onPlayDownload = onPlayDownload,
                composer = composer,
                changed = updateChangedFlags(changed or 1),
            )
        }
    )
    /**
     * Same as above for DownloadItemContent, which also takes the painter; parameter order differs
     * from the first constructor, so match by name when calling.
     */
    constructor(
        painter: Painter,
        renditions: String?,
        title: String,
        subtitle: String?,
        windowSize: WindowSize,
        duration: String?,
        onDeleteItem: () -> Unit,
        getDownloadProgressFlow: (downloadRightsKey: String) -> Flow<androidx.media3.exoplayer.offline.Download?>,
        onCancelDownload: () -> Unit,
        onPlayDownload: () -> Unit,
        changed: Int,
    ) : this(
        lambda = { composer: Composer, it: Int ->
            DownloadItemContent(
                painter = painter,
                renditions = renditions,
                title = title,
                subtitle = subtitle,
                windowSize = windowSize,
                duration = duration,
                onDeleteItem = onDeleteItem,
                getDownloadProgressFlow = getDownloadProgressFlow,
                onCancelDownload = onCancelDownload,
                onPlayDownload = onPlayDownload,
                composer = composer,
                changed = updateChangedFlags(changed or 1),
            )
        }
    )
}
