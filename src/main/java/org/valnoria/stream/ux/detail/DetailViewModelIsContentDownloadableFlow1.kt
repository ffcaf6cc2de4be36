/*
 * Returns true only for a VOD detail that has neither a local copy nor a download in progress.
 */
package org.valnoria.stream.ux.detail

import org.valnoria.media.download.DownloadProgress
import org.valnoria.stream.model.db.user.download.LocalVideo

private fun isContentDownloadable(
    localVideo: LocalVideo?,
    detail: Detail?,
    download: DownloadProgress?,
): Boolean {
    return detail?.source == Detail.Source.VOD && localVideo == null && download == null
}
