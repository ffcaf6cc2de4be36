/*
 * Renders one TV detail list item in two parts. The top section has a fixed height, a grey
 * separator bar along its bottom edge, and a row above the bar holding a cropped image and an
 * optional play button. The bottom section shows the current detail with the formatters from the
 * UI state. TvDetailScreenContentLambda1 creates this item and calls Content inside a lazy list
 * item. Both State fields are read during composition, so a change to either value recomposes the
 * parts that read it.
 */
package org.valnoria.stream.ux.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.foundation.lazy.list.TvLazyListItemScope
import coil.compose.AsyncImagePainter
import org.valnoria.stream.R
import org.valnoria.stream.ui.composetv.TvDetailBottomSection
import org.valnoria.stream.ui.composetv.TvDetailPlayStreamButton

/**
 * Sizes, state holders and the painter are passed in by the caller and kept for every call to
 * Content.
 */
internal class TvDetailScreenContentItem(
    private val topSectionHeight: Dp,
    private val uiState: DetailUiState,
    private val bottomSectionHeight: Dp,
    private val startPadding: Dp,
    private val middleBarHeight: Dp,
    private val isPreview: Boolean,
    private val painter: AsyncImagePainter,
    private val isPlayButtonEnabled: State<Boolean>,
    private val detail: State<Detail>
) {
    @Composable
    fun Content(scope: TvLazyListItemScope): Unit {
        Column(modifier = Modifier) {
            // The Box stacks its children in declaration order, so the image row is drawn over the
            // separator wherever the two overlap.
            Box(
                modifier = Modifier.height(topSectionHeight),
                contentAlignment = Alignment.TopStart,
            ) {
                // Separator bar at the bottom of the top section
                Spacer(
                    modifier = Modifier
                        .height(middleBarHeight)
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .background(Color(0xFF676B6E)),
                )

                // Image and play button
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(
                            start = startPadding,
                            top = 30.dp,
                            bottom = 16.dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // With aspectRatio(1.78f) the width is about 1.78 times the height, close to
                    // 16:9, and Crop fills that box without distortion.
                    Image(
                        // Previews use a bundled image instead of the loaded one
                        painter = if (isPreview) painterResource(R.drawable.preview_image) else painter,
                        contentDescription = "",
                        modifier = Modifier.aspectRatio(1.78f),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Crop,
                    )
                    // Reading value here ties the play button's presence to the state, so setting
                    // it to false removes the button on the next recomposition.
                    if (isPlayButtonEnabled.value) {
                        TvDetailPlayStreamButton(uiState.onPlay)
                    }
                }
            }

            // The detail state is read at this point, so a new Detail value refreshes the bottom
            // section.
            TvDetailBottomSection(
                detail.value,
                uiState.formatDateTime,
                bottomSectionHeight,
                startPadding,
                uiState.formatTime,
                uiState.formatDateYear
            )
        }
    }
}
