/*
 * Builds Event rows in which only the stream start and end vary, set relative to now, and checks
 * the timing properties derived from them: upcoming, live, recent and the milliseconds until start
 * or end.
 */
package org.valnoria.stream.model.db

import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.valnoria.stream.model.db.main.stream.event.Event

class EventTimingTest {
    /**
     * Only the 15th and 17th positional arguments (streamStart and end) change between calls;
     * every other argument is a constant.
     */
    private fun event(streamStart: OffsetDateTime?, end: OffsetDateTime?) =
        Event("e", "t", null, null, null, null, null, null, null, false, false, "eng", null, null, streamStart, null, end)

    @Test
    fun anEventIsUpcomingBeforeItsStreamStartsAndLiveUntilItEnds() {
        val now = OffsetDateTime.now()
        val upcoming = event(now.plusHours(1), now.plusHours(2))
        assertTrue(upcoming.isUpcoming)
        assertFalse(upcoming.isLive)
        assertTrue(upcoming.millisecondsUntilEventStarts!! > 0)

        val live = event(now.minusHours(1), now.plusHours(1))
        assertTrue(live.isLive)
        assertFalse(live.isUpcoming)
        assertNull(live.millisecondsUntilEventStarts)

        // This event ended an hour ago, so it is neither live nor upcoming, but isRecent still
        // holds.
        val ended = event(now.minusHours(2), now.minusHours(1))
        assertFalse(ended.isLive)
        assertFalse(ended.isUpcoming)
        assertTrue(ended.isRecent)
    }

    @Test
    fun anEventWithNoEndIsNeverLive() {
        // This event started five minutes ago and has no end. isLive needs an end time, so it is
        // false, and there is no time until the end, yet the event still counts as recent.
        val started = event(OffsetDateTime.now().minusMinutes(5), null)
        assertFalse(started.isLive)
        assertNull(started.millisecondsUntilEventEnds)
        assertEquals(true, started.isRecent)
    }
}
