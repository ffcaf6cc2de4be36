/*
 * Forwards each argument unchanged and in declared order to MenuOptionsDialog, so dismissal,
 * title, options, window properties, background color and tonal elevation behave as that dialog
 * defines them.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties

@Composable
fun MenuOptionsDialogCall(
    onDismissRequest: () -> Unit,
    title: String?,
    options: List<MenuOptionsDialogItem>,
    properties: DialogProperties,
    backgroundColor: Color,
    tonalElevation: Dp,
) {
    MenuOptionsDialog(
        onDismissRequest,
        title,
        options,
        properties,
        backgroundColor,
        tonalElevation
    )
}
