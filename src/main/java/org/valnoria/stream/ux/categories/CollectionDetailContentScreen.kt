/*
 * Holds the browse list shared by the categories and collection screens, plus helpers they share.
 * These are the top bar's search and settings actions and the padding and grid-column values
 * chosen per window-size class. The list builds its items through
 * CollectionDetailContentScreenLazyColumn. It passes isPlaceholder, the contents, the padding and
 * the three click callbacks through unchanged.
 */
package org.valnoria.stream.ux.categories

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.valnoria.mobile.ui.compose.WindowSize
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarMenu
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarMenuItem
import org.valnoria.mobile.ui.compose.material3.dialog.dialogText
import org.valnoria.stream.R
import org.valnoria.stream.model.db.main.vod.collection.CollectionDetailContent
import org.valnoria.stream.model.db.main.vod.collection.VodCollection
import org.valnoria.stream.model.db.main.vod.video.Video

/**
 * The browse list of the categories and collection screens: one [CollectionDetailContentItem]
 * for each content, after a few loading rows while [isPlaceholder].
 */
@Composable
fun CollectionDetailContentScreen(
    collectionDetailContents: List<CollectionDetailContent>,
    modifier: Modifier = Modifier,
    isPlaceholder: Boolean = false,
    rowHorizontalPadding: Float = 16f,
    onOpenSubCollection: (VodCollection) -> Unit = CollectionDetailContentScreenLambda1,
    onOpenVideo: (Video) -> Unit = CollectionDetailContentScreenLambda2,
    onOpenGridView: (VodCollection) -> Unit = CollectionDetailContentScreenLambda3,
) {
    // fillMaxSize is chained after the caller's modifier, so the caller's padding applies first
    // and the list fills what remains.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        content = CollectionDetailContentScreenLazyColumn(
            isPlaceholder,
            collectionDetailContents,
            rowHorizontalPadding,
            onOpenSubCollection,
            onOpenVideo,
            onOpenGridView,
        ),
    )
}

/**
 * The search and settings buttons of the browse screens' top bar.
 */
@Composable
internal fun SearchAndSettingsActions(onSearchClicked: () -> Unit, onSettingsClicked: () -> Unit) {
    // Both entries are icons. Their labels are passed as dialogText wrappers around string
    // resources, not as resolved strings.
    AppBarMenu(
        listOf(
            AppBarMenuItem.Icon(Icons.Filled.Search, onSearchClicked, dialogText { stringResource(R.string.search) }),
            AppBarMenuItem.Icon(Icons.Filled.Settings, onSettingsClicked, dialogText { stringResource(R.string.settings) }),
        )
    )
}

/** The side padding of the browse rows: wider windows get more room at the edges. */
internal fun WindowSize.rowHorizontalPadding(): Float = when (this) {
    // The when has no else branch, so a new WindowSize value will not compile here until it gets a
    // padding.
    WindowSize.COMPACT -> 16f
    WindowSize.MEDIUM -> 24f
    WindowSize.EXPANDED -> 32f
}

/** The number of columns of the browse grids for the window's width class. */
internal fun WindowSize.gridColumnCount(): Int = when (this) {
    // Fixed columns. Together with rowHorizontalPadding as the grid's margin, this sets card width
    // on the grid screen.
    WindowSize.COMPACT -> 2
    WindowSize.MEDIUM -> 3
    WindowSize.EXPANDED -> 4
}
