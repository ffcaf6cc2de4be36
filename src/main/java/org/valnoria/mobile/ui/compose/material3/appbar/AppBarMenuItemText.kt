package org.valnoria.mobile.ui.compose.material3.appbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The text of a menu item ([AppBarMenuItem.Icon.text]): a composable text lambda as compiled, a
 * function of the composer and its changed flags, called here as `text()`.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal operator fun Function2<*, *, *>.invoke(): String =
    (this as Function2<Any?, Int, Any?>).invoke(currentComposer, 0) as String
