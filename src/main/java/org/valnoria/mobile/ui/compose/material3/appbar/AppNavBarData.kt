package org.valnoria.mobile.ui.compose.material3.appbar

import androidx.compose.runtime.Composable

/** Defaults for [AppNavBarData]: the bottom bar a scaffold gets when no nav bar shows. */
object AppNavBarDataDefaults {
    val EmptyNavBar: @Composable () -> Unit = {}
}
