/*
 * A one-argument function whose result depends on classId. The navigation ids make receiver
 * navigate and then return Unit, while the flow and formatter ids return their value directly.
 * Both receiver and argument are cast to the types the id expects, so a mismatched pairing fails
 * with ClassCastException at call time.
 */
package unnamed

import java.time.OffsetDateTime
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.stream.model.db.main.vod.video.Video
import org.valnoria.stream.model.db.user.download.LocalVideo
import org.valnoria.stream.ux.download.DownloadViewModel
import org.valnoria.stream.ux.event.all.AllEventsViewModel
import org.valnoria.stream.ux.media.video.VideoActivityRoute

/**
 * Bound one-argument callbacks that the optimiser merged into paging's Pager$flow$1; [classId]
 * picks the body run against [receiver]. Id 12 opens a video's detail (collection grid); 18
 * gives a download's progress flow and 19 plays a downloaded video (downloads); 20, 21 and 22
 * format an event's date and time, time, and date with year, and 23 opens an event's detail by
 * its id (all events). Other ids have no body written yet.
 */
class `Pager$flow$1`(
    @JvmField val receiver: Any?,
    @JvmField val classId: Int,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (classId) {
            // Builds the route by appending the video's id to detail/, e.g. id 42 gives detail/42.
            12 -> (receiver as ViewModelNav).navigate("detail/" + (o as Video).id, false)
            18 -> return (receiver as DownloadViewModel).mediaDownloadUtil.getDownloadProgressForeverFlow(o as String)
            19 -> (receiver as ViewModelNav).navigate(VideoActivityRoute.createRoute((o as LocalVideo).id), false)
            // The cast accepts null, so an event without a time reaches the formatter as null, and
            // the result then follows the formatter's own handling.
            20 -> return (receiver as AllEventsViewModel).dateTimeFormatter.formatDateTime(o as OffsetDateTime?)
            21 -> return (receiver as AllEventsViewModel).dateTimeFormatter.formatTime(o as OffsetDateTime?)
            22 -> return (receiver as AllEventsViewModel).dateTimeFormatter.formatDateYear(o as OffsetDateTime?)
            23 -> (receiver as ViewModelNav).navigate("detail/" + (o as String), false)
            else -> throw IllegalStateException("no body for id $classId")
        }
        // Reached only by the navigation branches 12, 19 and 23; every other listed id has already
        // returned.
        return Unit
    }
}
