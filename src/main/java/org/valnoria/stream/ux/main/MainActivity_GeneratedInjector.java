package org.valnoria.stream.ux.main;

/**
 * Marker interface with no members; the activity component extends it to gain injection for
 * MainActivity.
 */
public interface MainActivity_GeneratedInjector {
}
