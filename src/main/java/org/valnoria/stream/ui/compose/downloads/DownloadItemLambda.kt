/*
 * Wraps a call to DownloadItem or DownloadItemContent as a (Composer, Int) -> Unit function value.
 * Each constructor captures its arguments in a closure made by restartContent. The value class
 * forwards invoke to that closure through delegation, so invoking an instance re-runs the chosen
 * composable with the captured values. The first constructor passes renditions on to DownloadItem,
 * and the second passes an existing Painter to DownloadItemContent.
 */
package org.valnoria.stream.ui.compose.downloads

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import kotlinx.coroutines.flow.Flow
import org.valnoria.media.download.DownloadProgress
import org.valnoria.mobile.ui.compose.WindowSize

/**
 * An instance behaves as the wrapped function; the class stores nothing besides lambda.
 */
@JvmInline
internal value class DownloadItemLambda(
    private val lambda: Function2<Composer, Int, Unit>
) : Function2<Composer, Int, Unit> by lambda {
    /**
     * Re-invokes DownloadItem with the captured arguments; changed is kept but not passed on, as
     * the composable call gives DownloadItem its own flags.
     */
    constructor(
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
        changed: Int,
    ) : this(
        lambda = restartContent {
            // Arguments are passed by name. The constructor's parameter order therefore cannot
            // swap values of the same type, such as title and subtitle or the three callbacks.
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
            )
        }
    )
    /**
     * This constructor follows the same closure pattern as the first, starting from a Painter
     * instead of renditions. The parameter types differ, with Painter first here and String? first
     * above, so the argument types alone decide which overload is chosen.
     */
    constructor(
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
        changed: Int,
    ) : this(
        lambda = restartContent {
            // The same captured values are passed by name again. id and getDownloadProgressFlow go
            // through unchanged, so the row's progress source depends on what the caller supplied
            // here.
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
            )
        }
    )
}

/**
 * The composable body as the (Composer, Int) function that a composable lambda compiles to.
 */
@Suppress("UNCHECKED_CAST")
private fun restartContent(body: @Composable () -> Unit): Function2<Composer, Int, Unit> =
    (body as Any) as Function2<Composer, Int, Unit>
