package org.valnoria.stream.ux.detail

import kotlinx.coroutines.flow.FlowCollector

/**
 * Re-emits every local video value for the given id into the outer collector.
 */
private suspend fun DetailViewModel.localVideoFlowCollect(collector: FlowCollector<LocalVideo?>, it: String) {
    downloadRepository.findLocalVideoFlow(it).collect { value ->
        collector.emit(value)
    }
}

private suspend fun DetailViewModel.downloadProgressFlowCollect(collector: FlowCollector<Int>, it: String?) {
    // A null id is passed as an empty string.
    mediaDownloadUtil.getDownloadProgressForeverFlow(it.orEmpty()).collect { value ->
        collector.emit(value)
    }
}
