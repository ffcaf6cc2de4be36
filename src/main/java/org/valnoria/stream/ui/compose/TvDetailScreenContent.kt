/*
 * Renders the TV detail page from two flows of the UI state: the detail itself, and whether
 * playing is enabled. Together the two values choose between drawing nothing, a not-available
 * message, or the full page. The full page is drawn by TvDetailScreenContentLambda1 from fixed
 * dimensions, the image painter, and the two values held in state.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.foundation.lazy.list.TvLazyColumn
import coil.compose.rememberAsyncImagePainter
import org.valnoria.mobile.image.ImageRenditions
import org.valnoria.stream.R
import org.valnoria.stream.ux.detail.Detail
import org.valnoria.stream.ux.detail.DetailUiState
import org.valnoria.stream.ux.detail.TvDetailScreenContentLambda1

/**
 * The TV detail page: the image with the play button (while the detail can be played) over the
 * title, the date and the description ([TvDetailScreenContentLambda1]); nothing while the detail
 * loads, and a note once it is known that there is none.
 */
@Composable
fun TvDetailScreenContent(uiState: DetailUiState) {
    val detailValue = uiState.detailFlow.collectAsState().value as Detail?
    val isPlayButtonEnabledValue = uiState.isPlayButtonEnabledFlow.collectAsState().value as Boolean
    if (detailValue == null) {
        // A null detail with play enabled draws nothing; the not-available message appears only
        // when play is disabled as well.
        if (!isPlayButtonEnabledValue) SearchEmptyState(message = stringResource(R.string.detail_not_available))
        return
    }
    val detail = remember(detailValue) { mutableStateOf(detailValue) }
    val isPlayButtonEnabled = remember(isPlayButtonEnabledValue) { mutableStateOf(isPlayButtonEnabledValue) }
    // The image request is made only after the null check, so no image is requested while the
    // detail is still loading.
    val painter = rememberAsyncImagePainter(model = ImageRenditions(detailValue.imageRenditions))
    TvLazyColumn(
        modifier = Modifier.fillMaxSize(),
        content = TvDetailScreenContentLambda1(260.dp, uiState, 240.dp, 56.dp, 4.dp, false, painter, isPlayButtonEnabled, detail),
    )
}
