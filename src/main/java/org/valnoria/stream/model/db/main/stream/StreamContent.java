/*
 * Wraps a list of Event objects, storing the given list reference without copying it.
 */
package org.valnoria.stream.model.db.main.stream;

import java.util.List;

import org.valnoria.stream.model.db.main.stream.event.Event;

public final class StreamContent {
    public final List<Event> events;

    public StreamContent(List<Event> events) {
        this.events = events;
    }
}
