/*
 * Enum compareTo follows declaration order, so values compare by width.
 */
package org.valnoria.mobile.ui.compose

/**
 * The width class of the window a screen lays itself out for, smallest first.
 */
enum class WindowSize {
    COMPACT,
    MEDIUM,
    EXPANDED,
}
