/*
 * Four levels of HTTP logging detail, serialized by constant name. NONE is the default when the
 * value is absent and the fallback for unreadable values.
 */
package org.valnoria.dev.library;

public enum HttpLogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
