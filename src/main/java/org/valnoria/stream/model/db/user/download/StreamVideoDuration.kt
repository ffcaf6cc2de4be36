package org.valnoria.stream.model.db.user.download

/** The video's length as a card shows it ("4:05", "1:02:03"), or null when it has none. */
fun StreamVideo.getFormattedDuration(): String? = durationInSeconds?.let { seconds ->
    if (seconds >= 3600) {
        "%d:%02d:%02d".format(seconds / 3600, seconds % 3600 / 60, seconds % 60)
    } else {
        "%d:%02d".format(seconds / 60, seconds % 60)
    }
}
