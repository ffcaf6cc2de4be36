/*
 * Provides the app's two button styles in its theme colors. Both read the current LocalAppColors
 * when composed and draw their label and icon through GSButtonContent. No enabled flag is passed,
 * so both buttons are always enabled, and shape and padding stay Material 3's defaults.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import org.valnoria.stream.ui.theme.LocalAppColors

/**
 * A filled button in the primary color: the optional icon, then [text].
 */
@Composable
fun GSButton(
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    text: String,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            containerColor = LocalAppColors.current.primary,
            contentColor = LocalAppColors.current.onPrimary,
        ),
    ) {
        // GSButtonContent is built on each composition, and its content() draws inside the button.
        // Both styles share it, so their icon and text layout stay the same.
        with(GSButtonContent(icon, text)) { content() }
    }
}

/**
 * An outlined button with primary-colored content: the optional icon, then [text].
 */
@Composable
fun GSOutlinedButton(
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    text: String,
    onClick: () -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.outlinedButtonColors(contentColor = LocalAppColors.current.primary),
        border = BorderStroke(ButtonDefaults.outlinedButtonBorder().width, LocalAppColors.current.primary),
    ) {
        with(GSButtonContent(icon, text)) { content() }
    }
}
