/*
 * Gives shared code the app's string ids under MR.strings names, each an alias for the R.string id
 * of the same name. The values are Int resource ids, not text, so callers resolve them with a
 * Context or stringResource.
 */
package org.valnoria.stream.resources

import org.valnoria.stream.R

/**
 * The app's shared string resources under the names its code gives them (MR.strings.x): each one
 * is the id of the matching string in res/values/strings.xml.
 */
object MR {
    object strings {
        /**
         * A new entry needs a string of the same name in the resources, or R.string will not
         * compile.
         */
        val audio_not_streamable_title = R.string.audio_not_streamable_title
        val audio_not_streamable_message = R.string.audio_not_streamable_message
        val audio_not_streamable_affirm1 = R.string.audio_not_streamable_affirm1
        val audio_not_streamable_dismiss = R.string.audio_not_streamable_dismiss
        val no_internet_connection_title = R.string.no_internet_connection_title
        val no_internet_connection_message = R.string.no_internet_connection_message
        val ok = R.string.ok
        val cancel = R.string.cancel
        val settings = R.string.settings
        val stream_over_wifi_only_title = R.string.stream_over_wifi_only_title
        val stream_over_wifi_only_message = R.string.stream_over_wifi_only_message
    }
}
