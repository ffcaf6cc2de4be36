package org.valnoria.stream.ux.settings.about

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import org.valnoria.mobile.about.ui.compose.AboutContent
import org.valnoria.mobile.about.ux.about.AboutViewModel
import org.valnoria.stream.R
import org.valnoria.stream.ux.MainAppScaffoldWithNavBar

/**
 * The app's name and version, its copyright notice, the privacy policy and terms of use (opened in
 * the browser, with the date each was updated) and the app instance id, these drawn by [AboutContent].
 * The legal addresses are synced when the screen opens.
 */
@Composable
fun AboutScreen(
    topAppBarBackButtonOnClick: () -> Unit,
    viewModel: AboutViewModel = hiltViewModel(),
) {
    // Keyed on Unit, so the sync starts once when the screen enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) { viewModel.syncLegal() }
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    val privacy by viewModel.privacyUrlFlow.collectAsState()
    val terms by viewModel.termsUrlFlow.collectAsState()
    val copyrightNotice by viewModel.copyrightNoticeFlow.collectAsState()
    // Remembered per context, so the package manager is asked once rather than on every
    // recomposition; a null version name becomes the empty string, giving a version line with no
    // number.
    val versionName = remember(context) {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    MainAppScaffoldWithNavBar(
        title = stringResource(R.string.about),
        navigationIconVisible = true,
        onNavigationClick = topAppBarBackButtonOnClick,
    ) { innerPadding ->
        Column(Modifier.padding(innerPadding)) {
            ListItem(
                headlineContent = { Text(stringResource(R.string.app_name), style = MaterialTheme.typography.titleLarge) },
                supportingContent = { Text(stringResource(R.string.about_version, versionName)) },
            )
            // Arguments are positional: terms, privacy, notice (null becomes empty), instance id,
            // then the terms opener, a false flag and the privacy opener. The openers read the url
            // when clicked, from the value last collected.
            AboutContent(
                terms,
                privacy,
                copyrightNotice.orEmpty(),
                viewModel.appInstanceId,
                { uriHandler.openUri(terms.url) },
                false,
                { uriHandler.openUri(privacy.url) },
            )
        }
    }
}
