/*
 * Confirm label provider returning the platform's localized OK string, read from resources during
 * composition.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object MessageDialog8 {
    @Composable
    fun confirmButtonText(): String? = stringResource(android.R.string.ok)
}
