/*
 * Builds the Detail for an event id, trying the cached event first, then the downloaded local
 * video, then a VOD lookup. It returns null when the id is blank or nothing is found. For a cached
 * event it also starts a one-second refresh countdown toward the event's start or end before
 * copying its fields. Only the event path sets shareUrl from videoId, expiration, YouTube id and
 * local broadcast code.
 */
package org.valnoria.stream.ux.detail

import org.valnoria.stream.model.db.user.download.LocalVideo

private suspend fun DetailViewModel.detailFlowCombine(
    eventId: String?,
    localVideo: LocalVideo?,
    videoId: Any?
): Detail? {
    // A null or blank id returns before any repository call, so no timer is set.
    if (eventId.isNullOrBlank()) return null
    val event = streamRepository.localDataSource.getEvent(eventId)
    if (event == null) {
        if (localVideo != null) {
            // A downloaded copy takes priority over the VOD repository. Its fields come from
            // localVideo without any check against eventId.
            return Detail(
                id = localVideo.id,
                title = localVideo.title,
                imageRenditions = localVideo.imageRenditions,
                durationInSeconds = localVideo.durationInSeconds,
                startDateTime = localVideo.startDateTime,
                streamStartDateTime = localVideo.streamStartDateTime,
                endDateTime = localVideo.endDateTime,
                description = localVideo.description,
                url = localVideo.uri,
                source = Detail.Source.DOWNLOAD,
                shareUrl = null,
                sizeInBytes = localVideo.sizeInBytes,
                expirationDateTime = null,
                youtubeId = null,
                isArchive = true,
                isVod = false,
                localBroadcastCode = null
            )
        }
        // This runs only when there is no cached event and no local video. A missing VOD also
        // returns null.
        val video = vodRepository.getVideoById(eventId) ?: return null
        return Detail(
            id = video.id,
            title = video.title,
            imageRenditions = video.imageRenditions,
            durationInSeconds = video.durationInSeconds,
            startDateTime = video.startDateTime,
            streamStartDateTime = video.streamStartDateTime,
            endDateTime = video.endDateTime,
            description = video.description,
            url = video.mp4Url,
            source = Detail.Source.VOD,
            shareUrl = null,
            sizeInBytes = null,
            expirationDateTime = null,
            youtubeId = null,
            isArchive = true,
            isVod = false,
            localBroadcastCode = null
        )
    }

    // Upcoming events count down to their start and live events to their end, at 1000 ms per tick.
    // A null remaining time, or any other state, sets no timer.
    if (event.isUpcoming()) {
        event.millisecondsUntilEventStarts?.let { millisecondsUntilEventStarts ->
            val millisecondsInFuture = millisecondsUntilEventStarts.toLong()
            val countDownInterval = 1000L
            setRefreshDetailUiCountDownTimer(millisecondsInFuture, countDownInterval)
        }
    } else if (event.isLive()) {
        event.millisecondsUntilEventEnds?.let { millisecondsUntilEventEnds ->
            val millisecondsInFuture = millisecondsUntilEventEnds.toLong()
            val countDownInterval = 1000L
            setRefreshDetailUiCountDownTimer(millisecondsInFuture, countDownInterval)
        }
    }
    val isArchive = event.dvr || event.willBeVod
    // This comes down to !willBeVod. With dvr=true and willBeVod=false, isArchive and isVod are
    // both true; with willBeVod=true, isArchive is true and isVod is false.
    val isVod = (!event.dvr && !event.willBeVod) || (event.dvr && !event.willBeVod)

    return Detail(
        id = event.id,
        title = event.title,
        imageRenditions = event.imageRenditions,
        durationInSeconds = event.durationInSeconds,
        startDateTime = event.startDateTime,
        streamStartDateTime = event.streamStartDateTime,
        endDateTime = event.endDateTime,
        description = event.description,
        url = event.url,
        source = Detail.Source.EVENT,
        shareUrl = videoId,
        sizeInBytes = null,
        expirationDateTime = event.expirationDateTime,
        youtubeId = event.youtubeId,
        isArchive = isArchive,
        isVod = isVod,
        localBroadcastCode = event.localBroadcastCode
    )
}
