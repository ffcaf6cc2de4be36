/*
 * Lists the outcomes a play request can resolve to, from not playable through to playing as video
 * or as audio.
 */
package org.valnoria.stream.ux.detail

/** How a detail's play request is handled (DetailViewModel.onPlayDetail). */
enum class PlayType {
    NotPlayable,
    NoInternetConnection,
    PlayLocalBroadcast,
    PlayDownloaded,
    PlayAsVideo,
    PlayAsAudio,
}
