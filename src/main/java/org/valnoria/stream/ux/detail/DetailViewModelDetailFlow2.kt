/*
 * Sets isLocalBroadcastFlow to true when the detail has a local broadcast code, and never sets it
 * back.
 */
package org.valnoria.stream.ux.detail

private fun DetailViewModel.onDetailFlowUpdated(detailFlow: Detail?) {
    detailFlow?.localBroadcastCode?.let {
        isLocalBroadcastFlow.value = true
    }
}
