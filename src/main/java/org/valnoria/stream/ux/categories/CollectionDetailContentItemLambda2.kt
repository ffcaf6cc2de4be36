/*
 * A shared no-op callback for videos; calling it does nothing.
 */
package org.valnoria.stream.ux.categories

import org.valnoria.stream.model.db.main.vod.video.Video

object CollectionDetailContentItemLambda2 : (Video) -> Unit {
    override fun invoke(p1: Video) {
    }
}
