package org.valnoria.stream.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class Settler(scope: CoroutineScope) {
    var job: Job? = null
    val scope = scope
    /**
     * Delay in milliseconds before the block runs.
     */
    val msDelay = 250
    val isUnitTest = false

    // Runs [block] once [msDelay] milliseconds have passed, unless the launched coroutine was cancelled meanwhile
    fun runDelayed(block: () -> Unit) {
        // Nothing is launched in unit tests
        if (isUnitTest) return

        // The job is kept so a caller can cancel the pending run; a new call cancels the
        // earlier job before replacing the reference.
        job?.cancel()
        job = SettlerRunDelayed1(block, scope, msDelay)()
    }
}
