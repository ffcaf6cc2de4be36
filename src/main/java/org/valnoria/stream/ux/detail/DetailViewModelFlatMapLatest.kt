/*
 * Two helpers forward each value of a per-id flow into the given collector, suspending until that
 * source flow completes.
 */
package org.valnoria.stream.ux.detail

import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.media.download.DownloadProgress
import org.valnoria.stream.model.db.user.download.LocalVideo

private suspend fun DetailViewModel.localVideoFlowCollect(collector: FlowCollector<LocalVideo?>, it: String) {
    downloadRepository.findLocalVideoFlow(it).collect { value ->
        collector.emit(value)
    }
}

private suspend fun DetailViewModel.downloadProgressFlowCollect(collector: FlowCollector<DownloadProgress?>, it: String?) {
    // A null id is turned into an empty string before lookup.
    mediaDownloadUtil.getDownloadProgressForeverFlow(it.orEmpty()).collect { value ->
        collector.emit(value)
    }
}
