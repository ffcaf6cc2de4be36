/*
 * Suspend effect that moves input focus to the given focus requester when the effect runs.
 */
package org.valnoria.stream.ui.compose.search

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal class SearchTopAppBarEffect(
    private val focusRequester: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
