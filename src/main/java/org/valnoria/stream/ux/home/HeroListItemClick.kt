/*
 * Both hero list clicks open the same detail route, keyed by stream id or video id.
 */
package org.valnoria.stream.ux.home

import org.valnoria.stream.model.db.main.vod.video.Video

public fun HomeViewModel.heroListStreamClick(streamId: String) {
    navigate("detail/" + streamId, false)
}

public fun HomeViewModel.heroListVideoClick(video: Video) {
    navigate("detail/" + video.id, false)
}
