/*
 * Renders an account menu dialog body: an optional headline-styled title, then one clickable list
 * row per item in list order. Each row's label comes from dialogString applied to the item's text,
 * and tapping the row calls that item's onClick; nothing here closes the dialog itself.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.ldsaccount.ui.compose.shared.AccountMenuOptionsDialogItem

class AccountMenuOptionsDialogContent<T>(
    private val title: String?,
    private val options: List<AccountMenuOptionsDialogItem>,
) {
    @Composable
    fun Content() {
        Column(verticalArrangement = Arrangement.Top) {
            // A null title skips both the text and its 8 dp spacer, so the rows start at the top.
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
