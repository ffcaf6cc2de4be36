package org.valnoria.stream.ux.settings.streaming

// classId picks which toggle of the ui state receives the new value
class StreamingAndDownloadingContentLambda(
    private val uiState: StreamingAndDownloadingUiState,
    private val classId: Int,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // Any classId other than 0, 1 or 2 falls through to the cellular download warning, so an
        // out-of-range id never throws.
        when(classId) {
            0-> uiState.updateStreamOverWifiOnlyRestriction(it)
            1-> uiState.updateCellularStreamingWarning(it)
            2-> uiState.updateDownloadOverWifiOnlyRestriction(it)
            else -> uiState.updateCellularDownloadWarning(it)
        }
    }
}
