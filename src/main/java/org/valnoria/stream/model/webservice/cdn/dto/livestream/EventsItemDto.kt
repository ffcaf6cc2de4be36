package org.valnoria.stream.model.webservice.cdn.dto.livestream

import kotlinx.serialization.Serializable
import org.valnoria.stream.model.db.main.stream.event.Event
import org.valnoria.stream.util.DateTimeFormatter

/**
 * One broadcast in the live events answer. The keys are the Event columns that the service fills
 * (the lang is the request's); every key is optional.
 */
@Serializable
data class EventsItemDto(
    @JvmField val id: String? = null,
    @JvmField val title: String? = null,
    @JvmField val imageRenditions: String? = null,
    @JvmField val description: String? = null,
    @JvmField val youtubeId: String? = null,
    @JvmField val url: String? = null,
    @JvmField val expirationDateTime: String? = null,
    @JvmField val dvr: Boolean? = null,
    @JvmField val willBeVod: Boolean? = null,
    @JvmField val durationInSeconds: Long? = null,
    @JvmField val streamStartDateTime: String? = null,
    @JvmField val startDateTime: String? = null,
    @JvmField val endDateTime: String? = null,
) {
    /** The stored event in [lang]; the times are read as UTC, like the service's other times. */
    fun toEvent(lang: String, localBroadcastCode: String? = null): Event = Event(
        id.orEmpty(), title, imageRenditions, null, null, description, youtubeId, url,
        DateTimeFormatter.parseStringToUtcTime(expirationDateTime), dvr ?: false, willBeVod ?: false, lang,
        localBroadcastCode, durationInSeconds, DateTimeFormatter.parseStringToUtcTime(streamStartDateTime),
        DateTimeFormatter.parseStringToUtcTime(startDateTime), DateTimeFormatter.parseStringToUtcTime(endDateTime),
    )
}
