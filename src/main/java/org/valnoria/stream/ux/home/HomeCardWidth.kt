package org.valnoria.stream.ux.home

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The width of the cards in the home screen's rows (and of the home-style rows elsewhere).
 */
val HOME_CARD_WIDTH: Dp = 250.dp
