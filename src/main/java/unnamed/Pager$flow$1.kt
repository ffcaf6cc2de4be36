package unnamed

import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.stream.model.db.main.vod.video.Video

/**
 * Bound one-argument callbacks that the optimiser merged into paging's Pager$flow$1; [classId]
 * picks the body run against [receiver]. Id 12 opens a video's detail (collection grid). Other
 * ids have no body written yet.
 */
class `Pager$flow$1`(
    @JvmField val receiver: Any?,
    @JvmField val classId: Int,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (classId) {
            12 -> (receiver as ViewModelNav).navigate("detail/" + (o as Video).id, false)
            else -> throw IllegalStateException("no body for id $classId")
        }
        return Unit
    }
}
