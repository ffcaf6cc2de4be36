/*
 * Turns a numeric case into the action behind a detail dialog button. Every case dismisses the
 * dialog held in dialogUiStateFlow except case 1, which only refreshes the detail. Cases 2, 4, 6
 * and 8 chain a follow-up through also, so the dialog is already cleared when it runs.
 */
package org.valnoria.stream.ux.detail

import org.valnoria.stream.ux.dialog.dismissDialog
import org.valnoria.stream.ux.settings.streaming.StreamingAndDownloadingRoute

internal class DetailViewModelDialogAction(
    private val model: DetailViewModel,
    private val classId: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (classId) {
            0 ->
                model.dismissDialog(model.dialogUiStateFlow)

            1 ->
                model.refreshDetailUiFlagFlow.value = Object()

            2 ->
                model.dismissDialog(model.dialogUiStateFlow).also { model.onConfirmVideoDownload() }

            3 ->
                model.dismissDialog(model.dialogUiStateFlow)

            4 ->
                model.dismissDialog(model.dialogUiStateFlow).also { model.navigate(StreamingAndDownloadingRoute.INSTANCE.routeDefinition, false) }

            5 ->
                model.dismissDialog(model.dialogUiStateFlow)

            6 ->
                model.dismissDialog(model.dialogUiStateFlow).also { model.detailFlow.value?.let { model.launchPlayerForDetail(it) } }

            7 ->
                model.dismissDialog(model.dialogUiStateFlow)

            8 ->
                model.dismissDialog(model.dialogUiStateFlow).also { model.navigate(StreamingAndDownloadingRoute.INSTANCE.routeDefinition, false) }

            else ->
                model.dismissDialog(model.dialogUiStateFlow)
        }
    }
}
