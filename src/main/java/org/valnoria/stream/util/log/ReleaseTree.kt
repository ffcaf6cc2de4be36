/*
 * Timber tree that drops verbose, debug and info messages and writes the rest to Logcat, with
 * assert priority sent through Log.wtf. Messages of 4000 characters or more are split at each
 * newline, and then into pieces of at most 4000 characters.
 */
package org.valnoria.stream.util.log

import android.util.Log
import kotlin.math.min
import timber.log.Timber

/** A [Timber.Tree] for release builds. */
internal class ReleaseTree : Timber.Tree() {
    override fun isLoggable(priority: Int): Boolean {
        return priority != Log.VERBOSE && priority != Log.DEBUG && priority != Log.INFO
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (message.length < 4000) {
            if (priority == Log.ASSERT) {
                Log.wtf(tag, message)
            } else {
                Log.println(priority, tag, message)
            }
            return
        }

        // Split by line, then ensure each line can fit into Log's maximum length.
        var i = 0
        val length = message.length
        // Example: a 9000-character message with no newline prints pieces 0–4000, 4000–8000 and
        // 8000–9000.
        while (i < length) {
            var newline = message.indexOf('\n', i)
            newline = if (newline != -1) newline else length
            do {
                // A line longer than 4000 characters is cut at i + 4000, and the do-while keeps
                // printing until it reaches the newline.
                val end = min(newline, i + 4000)
                val part = message.substring(i, end)
                if (priority == Log.ASSERT) {
                    Log.wtf(tag, part)
                } else {
                    Log.println(priority, tag, part)
                }
                i = end
            } while (i < newline)
            // Steps past the newline character so it is not printed at the start of the next
            // piece. For the last line this takes i past length and ends the loop.
            i++
        }
    }
}
