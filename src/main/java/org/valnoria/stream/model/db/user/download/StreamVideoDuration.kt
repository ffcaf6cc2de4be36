package org.valnoria.stream.model.db.user.download

import android.text.format.DateUtils

/** The video's length as a card shows it ("4:05", "1:02:03"), or null when it has none. */
fun StreamVideo.getFormattedDuration(): String? =
    durationInSeconds?.let { DateUtils.formatElapsedTime(it) }
