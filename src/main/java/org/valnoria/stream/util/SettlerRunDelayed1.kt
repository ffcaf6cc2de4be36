/*
 * Launches a coroutine in the given scope that waits msDelay milliseconds and then runs the block.
 * The returned Job lets a caller cancel the call before the block runs.
 */
package org.valnoria.stream.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class SettlerRunDelayed1(
    private val block: () -> Unit,
    private val scope: CoroutineScope,
    private val msDelay: Int
) {
    operator fun invoke(): Job {
        return scope.launch {
            // delay is cancellable, so cancelling the job during the wait ends the coroutine here
            // without running the block.
            delay(msDelay.toLong())

            // skip the block if this coroutine was cancelled
            if (isActive) {
                block()
            }
        }
    }
}
