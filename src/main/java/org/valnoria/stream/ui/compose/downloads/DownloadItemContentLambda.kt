/*
 * Wraps the body of one download row in a plain (ColumnScope, Composer, Int) -> Unit function
 * value, so it can be passed wherever that function type is expected. The secondary constructor
 * captures the row's data and callbacks in a closure built by columnContent. The value class
 * forwards invoke to that closure through delegation, so calling an instance runs the row body.
 * The row has a thumbnail box, a weighted title and subtitle column, and a delete button.
 * isDownloadSuccessful chooses between a playable thumbnail with a play overlay and a progress
 * indicator wired to cancellation.
 */
package org.valnoria.stream.ui.compose.downloads

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.valnoria.mobile.ui.compose.WindowSize
import org.valnoria.stream.ui.compose.GSDownloadIndicator
import org.valnoria.stream.ui.compose.GSDuration
import org.valnoria.stream.ui.compose.search.GSPlayIndicator

/**
 * Delegation forwards invoke to lambda, so an instance behaves exactly like the wrapped function,
 * and the class holds nothing besides it.
 */
@JvmInline
internal value class DownloadItemContentLambda(
    private val lambda: Function3<ColumnScope, Composer, Int, Unit>
) : Function3<ColumnScope, Composer, Int, Unit> by lambda {
    /**
     * The closure captures every argument when the instance is built. The row therefore shows
     * those values, and a changed value such as a new progress percentage needs a new instance.
     */
    constructor(
        windowSize: WindowSize,
        onDeleteItem: () -> Unit,
        dirty: Int,
        isDownloadSuccessful: Boolean,
        onPlayDownload: () -> Unit,
        painter: Painter,
        duration: String?,
        downloadProgressPercentage: Float,
        onCancelDownload: () -> Unit,
        title: String,
        subtitle: String,
    ) : this(
        lambda = columnContent {
            // Horizontal padding grows with the window size
            val startSpacing = when (windowSize.ordinal) {
                // For ordinal 1 the row starts 26dp in, for ordinal 2 it starts 32dp in, and any
                // other ordinal gives 16dp.
                1 -> 26f
                2 -> 32f
                else -> 16f
            }.dp
            // The end side takes 10dp for ordinal 1 and 16dp for ordinal 2. Any other ordinal
            // gives 0dp, which leaves the delete button flush with the end edge.
            val endSpacing = when (windowSize.ordinal) {
                1 -> 10f
                2 -> 16f
                else -> 0f
            }.dp

            // The two padding calls stack, adding 8dp above and below on top of the side padding
            // chosen above.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = startSpacing, end = endSpacing)
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Height is fixed at 56dp and the width follows from the ratio, about 99dp (56 ×
                // 1.77). The thumbnail size therefore does not change with the window.
                Box(
                    modifier = Modifier
                        .height(56.dp)
                        .aspectRatio(1.77f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The thumbnail is clickable only after the download has succeeded, and while
                    // the download is in progress the click is disabled. Crop fills the 56dp box
                    // and trims whatever overflows on the longer side.
                    Image(
                        painter = painter,
                        contentDescription = "",
                        modifier = Modifier
                            .clickable(enabled = isDownloadSuccessful, onClick = onPlayDownload),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Crop,
                    )

                    if (isDownloadSuccessful) {
                        // A null duration shows no duration badge, but the play indicator below is
                        // still drawn.
                        duration?.let {
                            GSDuration(
                                modifier = Modifier
                                    .align(Alignment.BottomEnd)
                                    .padding(1.dp),
                                duration = it
                            )
                        }

                        GSPlayIndicator(modifier = Modifier.align(Alignment.BottomStart))
                    } else {
                        // The inner full-size box gives the indicator the whole thumbnail area to
                        // centre in over the image. The indicator's onClick is onCancelDownload.
                        Box(
                            contentAlignment = Alignment.TopStart,
                            modifier = Modifier
                                .fillMaxSize()
                        ) {
                            GSDownloadIndicator(
                                progressPercentage = downloadProgressPercentage,
                                modifier = Modifier.align(Alignment.Center),
                                onClick = onCancelDownload
                            )
                        }
                    }
                }

                // weight(1F) gives the text column only the space left after the fixed-size
                // thumbnail and the button. Long titles are then cut with an ellipsis on one line
                // instead of pushing the delete button out of the row.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .weight(1F),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyLarge
                    )

                    Text(
                        text = subtitle,
                        modifier = Modifier.fillMaxWidth(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }

                // The delete button is shown in both download states, so an item can be removed
                // while it is still downloading.
                IconButton(onClick = onDeleteItem) {
                    Icon(
                        imageVector = Icons.Outlined.Delete,
                        contentDescription = "Remove from library"
                    )
                }
            }
        }
    )
}

/**
 * The composable column body as the (ColumnScope, Composer, Int) function that a composable
 * lambda compiles to. The cast is unchecked: a checked cast to a function type tests the arity,
 * which a composable lambda (it implements every arity) reports as 2.
 */
private fun columnContent(body: @Composable ColumnScope.() -> Unit): Function3<ColumnScope, Composer, Int, Unit> =
    uncheckedCast(body)

/**
 * The cast is not checked at run time, so a wrong T surfaces only later, as a ClassCastException
 * where the result is used, for example when it is invoked.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any): T = value as T
