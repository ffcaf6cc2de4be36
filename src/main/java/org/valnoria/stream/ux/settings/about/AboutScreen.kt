package org.valnoria.stream.ux.settings.about

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.valnoria.mobile.about.ux.about.AboutViewModel
import org.valnoria.stream.R
import org.valnoria.stream.ux.MainAppScaffoldWithNavBar

/**
 * The app's name and version, its copyright notice, the privacy policy and terms of use (opened in
 * the browser, with the date each was updated) and the app instance id. The legal addresses are
 * synced when the screen opens.
 */
@Composable
fun AboutScreen(
    topAppBarBackButtonOnClick: () -> Unit,
    viewModel: AboutViewModel = hiltViewModel(),
) {
    LaunchedEffect(Unit) { viewModel.syncLegal() }
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    val privacy by viewModel.privacyUrlFlow.collectAsState()
    val terms by viewModel.termsUrlFlow.collectAsState()
    val copyrightNotice by viewModel.copyrightNoticeFlow.collectAsState()
    val versionName = remember(context) {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    MainAppScaffoldWithNavBar(
        title = stringResource(R.string.about),
        navigationIconVisible = true,
        onNavigationClick = topAppBarBackButtonOnClick,
    ) { innerPadding ->
        Column(Modifier.padding(innerPadding).verticalScroll(rememberScrollState())) {
            ListItem(
                headlineContent = { Text(stringResource(R.string.app_name), style = MaterialTheme.typography.titleLarge) },
                supportingContent = { Text(stringResource(R.string.about_version, versionName)) },
            )
            ListItem(
                headlineContent = { Text(stringResource(R.string.privacy_policy)) },
                supportingContent = privacy.updated?.let { { Text(stringResource(R.string.about_updated, it)) } },
                modifier = Modifier.clickable { uriHandler.openUri(privacy.url) },
            )
            ListItem(
                headlineContent = { Text(stringResource(R.string.terms_of_use)) },
                supportingContent = terms.updated?.let { { Text(stringResource(R.string.about_updated, it)) } },
                modifier = Modifier.clickable { uriHandler.openUri(terms.url) },
            )
            ListItem(
                headlineContent = { Text(stringResource(R.string.about_app_instance_id)) },
                supportingContent = { Text(viewModel.appInstanceId) },
            )
            if (!copyrightNotice.isNullOrEmpty()) {
                Text(
                    copyrightNotice!!,
                    modifier = Modifier.padding(16.dp),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
