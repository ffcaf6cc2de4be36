/*
 * Builds a menu options dialog body from a nullable title and a list of items: an optional
 * headline title, then one list row per item in list order, each row running its item's onClick
 * when tapped anywhere on it.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class MenuOptionsDialogContent(
    private val title: String?,
    private val options: List<MenuOptionsDialogItem>,
) {
    @Composable
    fun Content() {
        Column(verticalArrangement = Arrangement.Top) {
            // Without a title, neither the heading nor its 8 dp gap is drawn.
            title?.let {
                Text(
                    it,
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                    style = MaterialTheme.typography.headlineSmall
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            options.forEach { option ->
                ListItem(
                    headlineContent = { Text(text = dialogString(option.text) ?: "") },
                    modifier = Modifier.clickable { option.onClick() }
                )
            }
        }
    }
}
