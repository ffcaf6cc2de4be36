/*
 * Dismiss label provider that always yields null, so no dismiss label exists.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.runtime.Composable

object MessageDialog7 {
    @Composable
    fun dismissButtonText(): String? = null
}
