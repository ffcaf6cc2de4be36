/*
 * Backs the downloads screen. It exposes the stored local videos as state, owns the dialog state
 * used to confirm deletes, and runs deletes in viewModelScope. A delete request goes through
 * onDeleteItem, with or without a confirmation dialog, to onConfirmVideoDelete, which launches
 * confirmVideoDelete.
 */
package org.valnoria.stream.ux.download

import androidx.lifecycle.viewModelScope
import unnamed.`PageFetcher$flow$1$2$1`
import unnamed.`Pager$flow$1`

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.navigation.ViewModelNavImpl
import org.valnoria.stream.analytics.Analytics
import org.valnoria.stream.model.db.user.download.LocalVideo
import org.valnoria.stream.model.repository.download.DownloadRepository
import org.valnoria.stream.ui.LifeCycleViewModel
import org.valnoria.stream.ux.dialog.DialogUiState

import org.valnoria.media.download.MediaDownloadUtil

public class DownloadViewModel(
    public val downloadRepository: DownloadRepository,
    public val mediaDownloadUtil: MediaDownloadUtil,
    public val analytics: Analytics,
    flowOnDispatcher: CoroutineDispatcher
) : LifeCycleViewModel(), ViewModelNav by ViewModelNavImpl() {
    /**
     * Starts as null. onDeleteItem fills it through showMessageDialog, and both dialog buttons
     * call dismissDialog on it before acting.
     */
    public val dialogUiStateFlow: MutableStateFlow<DialogUiState?> =
        MutableStateFlow<DialogUiState?>(null)

    /**
     * The video list drops null emissions and reads on flowOnDispatcher. An empty list is given as
     * the initial value.
     */
    public val uiState: DownloadUiState = DownloadUiState(
        downloadRepository.localDataSource.localVideoDao.getLocalVideos()
            .filterNotNull()
            .flowOn(flowOnDispatcher)
            .stateInDefault(this.viewModelScope, emptyList<LocalVideo>()),
        dialogUiStateFlow,
        `PageFetcher$flow$1$2$1`(this, 24), this::onDeleteItem, `Pager$flow$1`(this, 18), `Pager$flow$1`(this, 19))

    /**
     * The delete runs in viewModelScope, so it is cancelled if still running when the view model
     * is cleared.
     */
    fun onConfirmVideoDelete(item: LocalVideo) {
        this.viewModelScope.launch {
            confirmVideoDelete(item)
        }
    }

    /**
     * A Downloads screen view is logged on every resume.
     */
    override fun onResume() {
        analytics.logScreen("Downloads")
    }
}
