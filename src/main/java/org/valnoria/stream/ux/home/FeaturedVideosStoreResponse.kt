/*
 * Returns the video list a store response carries, or null when it carries none.
 */
package org.valnoria.stream.ux.home

import com.dropbox.android.external.store4.StoreResponse
import org.valnoria.stream.model.db.main.vod.video.Video

public suspend fun featuredVideosFromResponse(storeResponse: StoreResponse<List<Video>>): List<Video>? {
    return storeResponse.dataOrNull()
}
