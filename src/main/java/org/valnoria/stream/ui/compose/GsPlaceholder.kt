package org.valnoria.stream.ui.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Draws the loading placeholder (the theme's placeholder color, fading to the surface color) over
 * the element while [visible].
 */
fun Modifier.gsPlaceholder(visible: Boolean): Modifier = composed { GsPlaceholderLambda1(visible)(this) }
