/*
 * Composable function object that shows a single-line label taken from either a literal string or
 * a string resource.
 */
package org.valnoria.mobile.ui.compose.material3.appnavbar

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import androidx.compose.ui.res.stringResource

internal class AppNavigationRailItemText(
    private val text: String?,
    private val textResId: Int?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A non-null text wins over textResId, and when both are null nothing is drawn.
        text?.let { Text(text = it, maxLines = 1) } ?: textResId?.let { Text(text = stringResource(it), maxLines = 1) }
    }
}
