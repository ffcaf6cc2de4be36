package org.valnoria.stream.util

import android.os.CountDownTimer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CountDownTimerUtil {
    // Creates a timer that only reacts to its end by calling [onFinish]; ticks are ignored
    suspend fun createCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        onFinish: () -> Unit
    ): CountDownTimer = withContext(Dispatchers.Main) {
        // The timer is built on the main thread because CountDownTimer posts its callbacks through
        // a Handler on the thread that creates it.
        CountDownTimerUtilCreateCountDownTimer2(millisInFuture, countDownInterval, onFinish)()
    }
}
