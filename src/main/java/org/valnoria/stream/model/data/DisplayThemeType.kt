package org.valnoria.stream.model.data

/**
 * The app's display theme setting. The stored preference holds the constant's name; a missing or
 * unknown name reads as SYSTEM_DEFAULT on API 29 and above and LIGHT below.
 */
enum class DisplayThemeType {
    SYSTEM_DEFAULT,
    LIGHT,
    DARK,
}
