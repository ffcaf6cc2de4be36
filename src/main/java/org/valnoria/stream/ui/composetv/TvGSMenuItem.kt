/*
 * Draws one TV menu entry: a focusable surface that calls onClick and holds a row of an icon and
 * its label, spaced 8dp apart and vertically centred.
 */
package org.valnoria.stream.ui.composetv

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Surface
import androidx.tv.material3.Text

/** An item of the TV home's menu (categories, settings): a focusable surface with its icon and text. */
@Composable
fun TvGSMenuItem(modifier: Modifier, text: String, onClick: () -> Unit, icon: Int) {
    // The caller's modifier goes on the surface, so its size and placement are set from outside.
    Surface(onClick = onClick, modifier = modifier) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // icon is a drawable resource id; the icon is decorative, so it has no description.
            Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(20.dp))
            Text(text = text)
        }
    }
}
