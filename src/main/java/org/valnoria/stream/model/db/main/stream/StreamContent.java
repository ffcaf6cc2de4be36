package org.valnoria.stream.model.db.main.stream;

import java.util.List;

/**
 * Holds the list of events as handed in, with no copy made.
 */
public final class StreamContent {
    public final List events;

    public StreamContent(List events) {
        this.events = events;
    }
}
