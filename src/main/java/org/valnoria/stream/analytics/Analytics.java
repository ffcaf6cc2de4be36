package org.valnoria.stream.analytics;

/**
 * Marker interface with no members.
 */
public abstract interface Analytics {
}
