/*
 * Holds one local broadcast as the live events answer decodes it, and converts it to a stored
 * Event. Decoding fills each field from the key of the same name. toEvent builds an EventsItemDto
 * from every field except the code, then lets that DTO build the Event with the code passed along.
 */
package org.valnoria.stream.model.webservice.cdn.dto.livestream

import kotlinx.serialization.Serializable
import org.valnoria.stream.model.db.main.stream.event.Event

/**
 * One local broadcast in the live events answer: an event that carries the local broadcast code
 * (Event.isLocalBroadcast). Every key is optional.
 */
@Serializable
data class LocalEventItemDto(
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
    @JvmField val localBroadcastCode: String? = null,
) {
    /**
     * Going through EventsItemDto keeps one place for parsing the times as UTC and for the
     * defaults: a missing dvr or willBeVod becomes false. The arguments are positional, and
     * several Strings and two Booleans sit side by side, so a swapped pair would still compile.
     */
    fun toEvent(lang: String): Event = EventsItemDto(
        id, title, imageRenditions, description, youtubeId, url, expirationDateTime, dvr, willBeVod,
        durationInSeconds, streamStartDateTime, startDateTime, endDateTime,
    ).toEvent(lang, localBroadcastCode)
}
