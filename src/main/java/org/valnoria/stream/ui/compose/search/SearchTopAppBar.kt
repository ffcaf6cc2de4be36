/*
 * Builds the search top bar and its voice search. Spoken input goes through the SpeechToText
 * contract. The launcher's result callback stores the recognizer's matches in remembered state and
 * opens a dropdown under the query field that lists them. The field's value and its edits stay
 * with the caller. This composable owns only the focus requester, the suggestions and whether the
 * menu is open, and all three are lost when it leaves composition.
 */
package org.valnoria.stream.ui.compose.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import org.valnoria.stream.R
import org.valnoria.stream.ux.NavigationTopBarIconButton

/**
 * The search screen's top bar: a back button, the query field (focused when shown; the keyboard's
 * search key runs [onSearch]) and, while the field is blank, a microphone button whose spoken
 * matches are offered in a menu ([onSuggestionClick]), else a button that clears the query.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchTopAppBar(
    query: TextFieldValue,
    onQueryChange: (TextFieldValue) -> Unit,
    onSearch: () -> Unit,
    onClearSearchQuery: () -> Unit,
    onSuggestionClick: (String) -> Unit,
    onBack: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val suggestions = remember { mutableStateOf(emptyList<String>()) }
    val expanded = remember { mutableStateOf(false) }
    // An empty or null result, as with a cancelled recognition, leaves the previous suggestions
    // and the menu's state untouched.
    val speechToTextActivityResultLauncher = rememberLauncherForActivityResult(SpeechToText) { matches ->
        if (!matches.isNullOrEmpty()) {
            suggestions.value = matches
            expanded.value = true
        }
    }

    TopAppBar(
        title = {
            Box {
                // The field is single line with the search IME action, so the keyboard shows a
                // search key in place of Enter.
                TextField(
                    value = query,
                    onValueChange = onQueryChange,
                    modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                    placeholder = { Text(stringResource(R.string.search_hint)) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { onSearch() }),
                )
                // Dismissing the menu, for example by tapping outside it, only closes it; the
                // suggestions stay in state until the next recognition replaces them.
                DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                    // Built from the suggestions, the click callback and the expanded state, then
                    // invoked in the menu's column scope.
                    SearchTopAppBar3(suggestions.value, onSuggestionClick, expanded, 0)(this)
                }
            }
        },
        navigationIcon = { NavigationTopBarIconButton(onClick = onBack, icon = Icons.AutoMirrored.Filled.ArrowBack) },
        actions = { SearchTopAppBar3(query, onClearSearchQuery, 0, speechToTextActivityResultLauncher)(this) },
    )

    // Keyed on Unit, so it runs once when the bar enters composition. By then the focusRequester
    // modifier has been attached to the field.
    LaunchedEffect(Unit, block = SearchTopAppBarEffect(focusRequester))
}

/** Asks the device's speech recognizer for free-form speech; the result is its matches, best first. */
private object SpeechToText : ActivityResultContract<Unit, List<String>?>() {
    /**
     * Uses the free-form language model, meant for open speech rather than short commands. The
     * input is Unit, so launching passes no data.
     */
    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)

    /**
     * Any result code other than RESULT_OK gives null, as does a missing intent or a missing
     * extra.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): List<String>? =
        if (resultCode == Activity.RESULT_OK) intent?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) else null
}
