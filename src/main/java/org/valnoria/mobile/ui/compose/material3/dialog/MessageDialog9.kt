/*
 * Dismiss label provider returning the platform's localized Cancel string, read from system
 * resources during composition.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object MessageDialog9 {
    @Composable
    fun dismissButtonText(): String? = stringResource(android.R.string.cancel)
}
