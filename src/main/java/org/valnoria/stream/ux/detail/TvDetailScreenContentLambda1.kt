/*
 * When invoked with a TvLazyListScope, wraps the captured sizes, UI state, painter and two mutable
 * states in a TvDetailScreenContentItem and registers exactly one list item that renders it.
 */
package org.valnoria.stream.ux.detail

import androidx.compose.runtime.MutableState
import androidx.tv.foundation.lazy.list.TvLazyListScope
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImagePainter

internal class TvDetailScreenContentLambda1(
    private val topSectionHeight: Dp,
    private val uiState: DetailUiState,
    private val bottomSectionHeight: Dp,
    private val startPadding: Dp,
    private val middleBarHeight: Dp,
    private val isPreview: Boolean,
    private val painter: AsyncImagePainter,
    private val isPlayButtonEnabled: MutableState<Boolean>,
    private val detail: MutableState<Detail>
) : Function1<TvLazyListScope, Unit> {
    override fun invoke(scope: TvLazyListScope): Unit {
        // The item holder is built once per invoke, outside the item lambda, so the item content
        // reuses this instance.
        val content = TvDetailScreenContentItem(
            topSectionHeight,
            uiState,
            bottomSectionHeight,
            startPadding,
            middleBarHeight,
            isPreview,
            painter,
            isPlayButtonEnabled,
            detail
        )
        // Inside the lambda, this is the item scope that is passed to Content.
        scope.item { content.Content(this) }
    }
}
