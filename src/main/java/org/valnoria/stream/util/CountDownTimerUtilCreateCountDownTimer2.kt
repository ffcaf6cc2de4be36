/*
 * Builds an Android CountDownTimer whose ticks do nothing and whose finish calls the stored
 * callback. The timer is returned without being started.
 */
package org.valnoria.stream.util

import android.os.CountDownTimer

internal class CountDownTimerUtilCreateCountDownTimer2(
    private val millisInFuture: Long,
    private val countDownInterval: Long,
    private val onFinish: () -> Unit
) {
    operator fun invoke() = object : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            // The qualified this calls the stored lambda rather than the timer's own onFinish,
            // which would call itself.
            this@CountDownTimerUtilCreateCountDownTimer2.onFinish()
        }
    }
}
