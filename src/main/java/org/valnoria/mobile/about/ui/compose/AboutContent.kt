package org.valnoria.mobile.about.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.ldsaccount.ux.okta.`SignInViewModel$signInTwoStep$1$4`
import org.valnoria.mobile.about.data.Privacy
import org.valnoria.mobile.about.data.Terms
import org.valnoria.stream.R

/**
 * The about screen's body (AboutScreen draws it, as its preview does): the terms of use and the privacy
 * policy (each with the date it was updated, opened by its click), the acknowledgements when
 * [showAcknowledgements], the app id and the copyright notice. The row titles are the merged
 * composable bodies 12, 13, 14 and 16.
 */
@Composable
fun AboutContent(
    terms: Terms,
    privacy: Privacy,
    copyright: String,
    appId: String,
    onTermsClick: () -> Unit,
    showAcknowledgements: Boolean,
    onPrivacyClick: () -> Unit,
    onAcknowledgementsClick: (() -> Unit)? = null,
    modifier: Modifier? = null,
) {
    // A null modifier falls back to a plain Modifier. The scroll state is remembered, so the
    // scroll position survives recomposition.
    Column((modifier ?: Modifier).verticalScroll(rememberScrollState())) {
        // The double braces make a composable lambda only when an update date exists. A null date
        // gives no supporting line, so the row shows its title alone.
        ListItem(
            headlineContent = { `SignInViewModel$signInTwoStep$1$4`.`INSTANCE$12`.invoke(currentComposer, 0) },
            supportingContent = terms.updated?.let { { Text(stringResource(R.string.about_updated, it)) } },
            modifier = Modifier.clickable(onClick = onTermsClick),
        )
        ListItem(
            headlineContent = { `SignInViewModel$signInTwoStep$1$4`.`INSTANCE$13`.invoke(currentComposer, 0) },
            supportingContent = privacy.updated?.let { { Text(stringResource(R.string.about_updated, it)) } },
            modifier = Modifier.clickable(onClick = onPrivacyClick),
        )
        if (showAcknowledgements) {
            // With no acknowledgements action the row still shows, just without a click.
            ListItem(
                headlineContent = { `SignInViewModel$signInTwoStep$1$4`.`INSTANCE$14`.invoke(currentComposer, 0) },
                modifier = onAcknowledgementsClick?.let { Modifier.clickable(onClick = it) } ?: Modifier,
            )
        }
        ListItem(
            headlineContent = { `SignInViewModel$signInTwoStep$1$4`.`INSTANCE$16`.invoke(currentComposer, 0) },
            supportingContent = { Text(appId) },
        )
        if (copyright.isNotEmpty()) {
            Text(copyright, modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.bodySmall)
        }
    }
}
