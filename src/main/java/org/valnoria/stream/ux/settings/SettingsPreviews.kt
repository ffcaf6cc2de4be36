/*
 * Declares two private Compose previews marked with PreviewScreensLight, one for the settings
 * content and one for the search screen, each built from hand-filled MutableStateFlow values
 * rather than a view model.
 */
package org.valnoria.stream.ux.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.valnoria.mobile.ui.compose.WindowSize
import org.valnoria.stream.auth.AccountUtil.AccountSettingsState
import org.valnoria.stream.model.data.StreamServiceLane
import org.valnoria.stream.model.db.user.search.RecentSearch
import org.valnoria.stream.ux.search.SearchScreenContent
import org.valnoria.stream.ux.search.SearchUiState

@PreviewScreensLight
@Composable
private fun SettingsPreviews() {
    // SettingsUiState takes its nine flows by position: "Dark", three nulls, two trues, a default
    // AccountSettingsState, the PROD lane and an empty string.
    SettingsContent(
        SettingsUiState(
            MutableStateFlow("Dark"),
            MutableStateFlow(null),
            MutableStateFlow(null),
            MutableStateFlow(null),
            MutableStateFlow(true),
            MutableStateFlow(true),
            MutableStateFlow(AccountSettingsState()),
            MutableStateFlow(StreamServiceLane.PROD),
            MutableStateFlow(""),
        )
    )
}

@PreviewScreensLight
@Composable
private fun SearchScreenPreview() {
    // flowOf() with no arguments completes without emitting, so that part of the search state
    // stays empty in the preview.
    SearchScreenContent(
        SearchUiState(
            MutableStateFlow(TextFieldValue("Book of Mormon")),
            MutableStateFlow(
                listOf(
                    RecentSearch("Book of"),
                    RecentSearch("Christ"),
                    RecentSearch("Nativity"),
                    RecentSearch("Gospel"),
                )
            ),
            flowOf(),
            MutableStateFlow(0),
        ),
        WindowSize.COMPACT,
    )
}
