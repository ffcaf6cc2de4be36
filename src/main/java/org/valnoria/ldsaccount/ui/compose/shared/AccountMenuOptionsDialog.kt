/*
 * Wraps a platform Dialog around the body object
 * AccountMenuOptionsDialogKt$AccountMenuOptionsDialog$1. Dismiss requests and dialog properties
 * pass straight through to Dialog.
 */
package org.valnoria.ldsaccount.ui.compose.shared

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * The account's menu of options: a dialog whose full-width surface ([shape], [backgroundColor])
 * holds the [title] and one row per option (AccountMenuOptionsDialogKt$AccountMenuOptionsDialog$1);
 * each option's own action closes it when it should.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("AccountMenuOptionsDialog_V_9fs2A")
@Composable
fun AccountMenuOptionsDialog(
    onDismissRequest: () -> Unit,
    title: String?,
    options: List<AccountMenuOptionsDialogItem>,
    properties: DialogProperties = DialogProperties(),
    shape: Shape = AccountDialogDefaults.DefaultCorner,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
) {
    // The colour reaches the body as the packed Long from Color.value, followed by a 0 argument,
    // the title and the options. The body object is cast to a composable lambda, so it must
    // implement that function shape.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties,
        content = `AccountMenuOptionsDialogKt$AccountMenuOptionsDialog$1`(
            shape, backgroundColor.value.toLong(), 0, title, options,
        ) as @Composable () -> Unit,
    )
}
