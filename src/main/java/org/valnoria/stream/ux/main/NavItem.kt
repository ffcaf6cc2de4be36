/*
 * Holds, for each top-level destination, two icons and a label resource that the navigation UI
 * reads. Adding an entry adds a destination, and reordering the entries reorders them on screen.
 */
package org.valnoria.stream.ux.main

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.outlined.Category
import androidx.compose.material.icons.outlined.Download
import androidx.compose.material.icons.outlined.Home
import androidx.compose.ui.graphics.vector.ImageVector
import org.valnoria.stream.R

/**
 * The main screen's bar, rail and drawer destinations, in the order they show; the icon is filled
 * while the item is selected.
 */
enum class NavItem(val outlinedImage: ImageVector, val filledImage: ImageVector, @StringRes val label: Int) {
    /**
     * HOME is declared first, so it is the first item shown.
     */
    HOME(Icons.Outlined.Home, Icons.Filled.Home, R.string.home),
    DOWNLOAD(Icons.Outlined.Download, Icons.Filled.Download, R.string.downloads),
    CATEGORIES(Icons.Outlined.Category, Icons.Filled.Category, R.string.categories),
}
