/*
 * Top-level helpers that fetch a string resource, plain or with format arguments, by delegating to
 * TvMainScreenKt with the caller's composer, plus a getter for the filled Close icon.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Library members in the form the decompiled Kotlin calls them: a string resource read through an
 * explicit composer (compose-ui's stringResource as compiled), and material-icons' Close icon,
 * which the optimiser merged into kotlin.text.
 */
fun stringResource(id: Int, composer: Composer): String = TvMainScreenKt.stringResource(id, composer)

/**
 * Reads Icons.Filled.Close on every call; nothing is stored here.
 */
fun getClose(): ImageVector = Icons.Filled.Close

/** compose-ui's stringResource with format arguments, as compiled: through an explicit composer. */
fun stringResource(id: Int, formatArgs: Array<Any?>, composer: Composer): String =
    TvMainScreenKt.stringResource(id, formatArgs, composer)
