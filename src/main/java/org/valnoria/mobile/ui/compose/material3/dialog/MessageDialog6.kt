/*
 * Confirm label provider that always yields null, so no confirm label exists.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.runtime.Composable

object MessageDialog6 {
    @Composable
    fun confirmButtonText(): String? = null
}
