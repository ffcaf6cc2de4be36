/*
 * A three-way theme choice, with each constant tied to the string resource that names it.
 */
package org.valnoria.stream.model.data

import org.valnoria.stream.R

/**
 * The app's display theme setting. The stored preference holds the constant's name; a missing or
 * unknown name reads as SYSTEM_DEFAULT on API 29 and above and LIGHT below. Its title (a string
 * resource) is what the settings show.
 */
enum class DisplayThemeType(val title: Int) {
    /**
     * Renaming a constant changes its stored name, so a saved choice of it reads back as the
     * default.
     */
    SYSTEM_DEFAULT(R.string.theme_system_default),
    LIGHT(R.string.theme_light),
    DARK(R.string.theme_dark),
}
