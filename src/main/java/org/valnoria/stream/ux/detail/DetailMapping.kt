/*
 * Turns an event, a video or a video's downloaded copy into the single Detail shape that the
 * detail screen draws. Each Detail constructor argument is passed by position, so the order here
 * must match Detail's parameters. The Source chosen here decides which actions DetailInformation
 * offers later: DOWNLOAD adds Delete, and EVENT gives the start-to-end date range and the
 * notifications banner.
 */
package org.valnoria.stream.ux.detail

import org.valnoria.stream.model.db.main.stream.event.Event
import org.valnoria.stream.model.db.main.vod.video.Video
import org.valnoria.stream.model.db.user.download.LocalVideo
import org.valnoria.stream.util.DateTimeFormatter

/**
 * The detail of an event. A replay is kept when the event has DVR or will become a video, and the
 * expiration is shown when it will not become a video. Events are not downloaded, so the current
 * download plays no part.
 */
fun Event.toStreamDetail(dateTimeFormatter: DateTimeFormatter, currentDownload: LocalVideo?): Detail =
    Detail(
        id, title, imageRenditions, description, url, Detail.Source.EVENT, expirationDateTime, null, youtubeId,
        dvr || willBeVod, !willBeVod, null, localBroadcastCode, durationInSeconds, startDateTime, streamStartDateTime,
        endDateTime,
    )

/** The detail of a video, or of its downloaded copy when there is one, which then wins. */
fun Video.toVodDetail(dateTimeFormatter: DateTimeFormatter, currentDownload: LocalVideo?): Detail =
    if (currentDownload != null) {
        // The downloaded copy's own uri, size and times replace the video's, so playback and the
        // shown size come from the local file. No expiration is passed and the expiry flag is
        // false, so no "available until" line can appear.
        Detail(
            currentDownload.id, currentDownload.title, currentDownload.imageRenditions, currentDownload.description,
            currentDownload.uri, Detail.Source.DOWNLOAD, null, currentDownload.sizeInBytes, null, true, false, null, null,
            currentDownload.durationInSeconds, currentDownload.startDateTime, currentDownload.streamStartDateTime,
            currentDownload.endDateTime,
        )
    } else {
        // Without a download, the remote mp4Url is the address that plays and the source is VOD.
        // The expiry flag is false here too.
        Detail(
            id, title, imageRenditions, description, mp4Url, Detail.Source.VOD, null, sizeInBytes, null, true, false, null,
            null, durationInSeconds, startDateTime, streamStartDateTime, endDateTime,
        )
    }
