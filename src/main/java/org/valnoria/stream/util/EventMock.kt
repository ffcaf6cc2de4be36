/*
 * Builds sample events for the developer settings from the current UTC time, so the same type
 * gives the matching state whenever it is called.
 */
package org.valnoria.stream.util

import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Locale
import org.valnoria.mobile.ext.getIso3Language
import org.valnoria.stream.model.db.main.stream.event.Event

/** The state of a sample event that the developer settings store. */
enum class EventMockType { Upcoming, Live, Recent }

/**
 * A sample event in [lang] (with none, the device's language, as home reads it) that is upcoming,
 * live or recent now: upcoming starts in an hour, live started ten minutes ago, and recent ended an
 * hour ago. It expires a day from now, like a real event that stays listed after it ends.
 */
fun getEventMock(type: EventMockType, lang: String?): Event {
    val now = OffsetDateTime.now(ZoneOffset.UTC)
    val start = when (type) {
        EventMockType.Upcoming -> now.plusHours(1)
        EventMockType.Live -> now.minusMinutes(10)
        EventMockType.Recent -> now.minusHours(2)
    }
    // Every sample lasts an hour: live runs until 50 minutes from now, and recent runs from two
    // hours ago to one hour ago.
    val end = start.plusHours(1)
    // The id joins "mock-" and the lowercased type, so Live gives "mock-live", and two calls with
    // the same type yield equal ids.
    return Event(
        "mock-${type.name.lowercase()}", "$type sample event", null, null, null, "A sample event for trying the app.",
        null, null, now.plusDays(1), false, false, lang ?: Locale.getDefault().getIso3Language(), null, 3600L, start, start, end,
    )
}
