/*
 * Names the detail screen's analytics events and sends them through Analytics, each with at most
 * one optional parameter.
 */
package org.valnoria.stream.ux.detail

import org.valnoria.stream.analytics.Analytics

/** The user actions on the detail screen that analytics records. */
enum class UxAction {
    UNABLE_TO_PLAY_ASSET,
    UNABLE_TO_LOAD_ASSET,
    PLAY_LOCAL_BROADCAST_ASSET,
    PLAY_DOWNLOADED_ASSET,
    PLAY_ASSET_VIDEO,
    PLAY_ASSET_AUDIO,
    DOWNLOAD_ASSET,
}

/** Logs [action] under its name, with the reason or detail, when given, as "detail". */
fun logUxAction(analytics: Analytics, action: UxAction, detail: String? = null) {
    // Without a detail, the event is logged with no parameters at all, not with an empty or null
    // entry.
    if (detail == null) analytics.logEvent(action.name) else analytics.logEvent(action.name, mapOf("detail" to detail))
}
