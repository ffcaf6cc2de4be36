/*
 * Turns each Timber call into a java.util.logging record and publishes it through one rotating
 * FileHandler. The handler is opened lazily on the first log call, so the logs directory is
 * created only once something is logged.
 */
package org.valnoria.mobile.log

import android.app.Application
import android.util.Log
import java.io.File
import java.util.logging.FileHandler
import java.util.logging.Level
import java.util.logging.LogRecord
import timber.log.Timber

/**
 * A [Timber.Tree] that writes every log line to files in the app's files dir (logs/log0.txt and
 * logs/log1.txt, each up to 1 MiB, the oldest dropped), formatted by [MobileFormatter], so that a
 * developer can read the HTTP and app logs of a device.
 */
class FileLoggingTree(application: Application) : Timber.Tree() {

    val logDir = File(application.filesDir, "logs")

    /**
     * The %g in the pattern is the file's generation, 0 or 1 with FILE_COUNT 2, and append true
     * keeps earlier lines across app starts.
     */
    private val handler: FileHandler by lazy {
        logDir.mkdirs()
        FileHandler(File(logDir, "log%g.txt").absolutePath, MAX_FILE_BYTES, FILE_COUNT, true).apply {
            formatter = MobileFormatter()
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val record = LogRecord(priority.toLevel(), message)
        record.loggerName = tag ?: "App"
        record.thrown = t
        handler.publish(record)
        // Flushing after every record keeps the files complete up to the last line, even if the
        // process dies.
        handler.flush()
    }

    private fun Int.toLevel(): Level = when (this) {
        Log.VERBOSE -> Level.FINER
        Log.DEBUG -> Level.FINE
        Log.INFO -> Level.INFO
        Log.WARN -> Level.WARNING
        else -> Level.SEVERE
    }

    companion object {
        const val MAX_FILE_BYTES = 1024 * 1024
        const val FILE_COUNT = 2
    }
}
