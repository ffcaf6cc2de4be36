/*
 * Stores button arguments and, when composed, forwards them unchanged to one of two button
 * composables chosen by classId.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

// classId 0 renders a filled button, any other value an outlined one
internal class GSButtonCall(
    private val modifier: Modifier,
    private val icon: ImageVector?,
    private val text: String,
    private val onClick: () -> Unit,
    private val classId: Int,
) {
    @Composable
    fun content() {
        // Every nonzero classId, negatives included, reaches the else branch.
        when (classId) {
            0 -> GSButton(modifier, icon, text, onClick)
            else -> GSOutlinedButton(modifier, icon, text, onClick)
        }
    }
}
