package org.valnoria.stream.ux.media.audio

/**
 * The audio player's progress: a 0..1 fraction, and the position and duration as shown ("2:00").
 */
data class ProgressState(
    val progress: Float = 0f,
    val position: String = "0:00",
    val duration: String = "0:00",
)
