/*
 * Two composables that take only JVM-friendly types and choose between default and explicit
 * arguments before calling material3's Icon and Text.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle

/*
 * material3's Icon and Text for the Java forms in IconKt and TextKt (the names the decompiled
 * code calls, Icon-ww6aTOc and Text--4IGK_g, are not Java names): these are composables with no
 * value-class parameters, so Java code can call them with the composer.
 */

/** Icon with [tint] as the packed color bits, or the content color when [tintDefault]. */
@Composable
fun materialIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, tintDefault: Boolean) {
    // Color(tint.toULong()) keeps the long's bits as the packed colour, so a value taken from
    // Color.value.toLong() round-trips; when tintDefault is set, tint is ignored.
    Icon(imageVector, contentDescription, modifier, if (tintDefault) LocalContentColor.current else Color(tint.toULong()))
}

/** Text with [style], or the theme's text style when it is null. */
@Composable
fun materialText(text: String, modifier: Modifier, style: TextStyle?) {
    // Leaving style out lets Text use its own default, the local text style, instead of receiving
    // null.
    if (style == null) Text(text, modifier) else Text(text, modifier, style = style)
}
