/*
 * Turns WorkManager's live list of works into display rows, each with an id, a title and a
 * multi-line content string. The rows are held in a StateFlow tied to the view model's scope,
 * which starts as an empty list. Cancelling goes straight to WorkManager, and the change returns
 * through the same flow.
 */
package org.dalrevio.android.work.ux.monitor

import android.app.Application
import android.text.format.DateUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import java.util.UUID
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import org.valnoria.mobile.ext.stateInDefault

/**
 * Lists every work WorkManager holds, in any state, one row each: the worker's class and whether it
 * is periodic or one-time, then its state, run attempts and next scheduled run. A row's work can
 * be cancelled by its id.
 */
class WorkManagerStatusViewModel(application: Application) : AndroidViewModel(application) {
    private val workManager = WorkManager.getInstance(application)

    /**
     * Finished states are part of the query. Succeeded, failed and cancelled works therefore keep
     * their rows, and a cancelled row just shows its new state.
     */
    val workListFlow: StateFlow<List<ListItemData>> = workManager
        .getWorkInfosFlow(WorkQuery.fromStates(*WorkInfo.State.values()))
        .map { workInfos -> workInfos.map { toListItemData(it) } }
        .stateInDefault(viewModelScope, emptyList())

    fun onCancelWorker(workSpecId: String) {
        // UUID.fromString throws on text that is not a UUID. Ids taken from this list's rows
        // parse, because they come from workInfo.id.toString().
        workManager.cancelWorkById(UUID.fromString(workSpecId))
    }

    private fun toListItemData(workInfo: WorkInfo): ListItemData {
        // WorkManager tags each work with its worker's class name.
        val workerName = workInfo.tags.firstOrNull { '.' in it }?.substringAfterLast('.') ?: workInfo.tags.firstOrNull() ?: ""
        val type = if (workInfo.periodicityInfo != null) "Periodic" else "OneTime"
        val nextRun = workInfo.nextScheduleTimeMillis
        val content = buildString {
            append("State: ").append(workInfo.state.name)
            append("\nRun attempts: ").append(workInfo.runAttemptCount)
            // The next-run line needs both an unfinished state and a time other than
            // Long.MAX_VALUE. A SUCCEEDED work gets only the state and attempts lines.
            if (!workInfo.state.isFinished && nextRun != Long.MAX_VALUE) {
                append("\nNext run: ").append(
                    DateUtils.formatDateTime(getApplication(), nextRun, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)
                )
            }
        }
        // Example: tags {a.b.SyncWorker}, no periodicity info, state ENQUEUED, 0 attempts. This
        // gives the title "SyncWorker (OneTime)" and the lines "State: ENQUEUED" and "Run
        // attempts: 0".
        return ListItemData(workInfo.id.toString(), "$workerName ($type)", content)
    }
}
