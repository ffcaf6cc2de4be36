/*
 * This is the TV search route: it connects SearchViewModel to navigation and lifecycle handling,
 * then draws a query field and a microphone button above a horizontal row of paged results.
 * Keystrokes go to setQuery. A recognized phrase first replaces the field and then goes through
 * onSearchTriggered. A no-results line depends on the submitted query, not on the typed text.
 * Picking a video saves the submitted query as a recent search and then opens that video's detail.
 */
package org.valnoria.stream.ux.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.tv.foundation.lazy.list.TvLazyRow
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.mobile.ui.compose.ui.HandleLifecycle
import org.valnoria.stream.R
import org.valnoria.stream.ui.composetv.TvSearchInputKeyAction
import org.valnoria.stream.model.db.main.vod.video.Video

/** The TV's search route: [SearchViewModel]'s state, navigation and lifecycle with the TV page. */
@Composable
fun TvSearchScreen(
    navController: NavController,
    viewModel: SearchViewModel = hiltViewModel(),
) {
    HandleNavigation(viewModel, navController)
    HandleLifecycle(SearchScreenLifecycleHandler(viewModel))
    TvSearchScreenContent(viewModel.uiState)
}

/**
 * The TV search: the query typed (searched with the keyboard's search action) or spoken (the
 * voice button: the recognizer's best match is searched), over a row of the matching videos.
 */
@Composable
fun TvSearchScreenContent(uiState: SearchUiState) {
    // Kept for startSpeechToText, which needs an Android Context to create the recognizer.
    val context = LocalContext.current
    val query by uiState.queryFlow.collectAsState()
    // Collected apart from query so that the no-results text and the saved recent search use the
    // submitted text rather than what is still being typed.
    val searchTriggerQuery by uiState.searchTriggerQueryFlow.collectAsState()
    // itemCount counts only the pages loaded so far, and it is 0 until the first page arrives.
    val videos = uiState.videosPagingDataFlow.collectAsLazyPagingItems()

    Column(modifier = Modifier.fillMaxSize().padding(vertical = 24.dp)) {
        Row(
            modifier = Modifier.padding(horizontal = 56.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // singleLine together with ImeAction.Search makes the keyboard show a search key
            // instead of inserting a new line.
            OutlinedTextField(
                value = query,
                onValueChange = uiState.setQuery,
                modifier = Modifier.width(480.dp),
                placeholder = { Text(stringResource(R.string.search_hint)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = TvSearchInputKeyAction(uiState.onSearchTriggered, LocalFocusManager.current, 0)),
            )
            // Each click creates a new recognizer and starts listening. The finished callback here
            // does nothing.
            Surface(onClick = {
                context.startSpeechToText(finished = {}) { spoken ->
                    uiState.setQuery(TextFieldValue(spoken))
                    // Called after setQuery, so the field already holds the spoken text when the
                    // search is triggered.
                    uiState.onSearchTriggered()
                }
            }) {
                Icon(Icons.Filled.Mic, contentDescription = stringResource(R.string.search), modifier = Modifier.padding(8.dp).size(24.dp))
            }
        }
        // The blank check hides the message before any search. It can still show briefly while the
        // first page of a new search is loading, because itemCount is 0 then.
        if (searchTriggerQuery.isNotBlank() && videos.itemCount == 0) {
            Text(stringResource(R.string.search_no_results, searchTriggerQuery), modifier = Modifier.padding(horizontal = 56.dp, vertical = 24.dp))
        }
        TvLazyRow(contentPadding = PaddingValues(horizontal = 56.dp, vertical = 24.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // The click handler uses the searchTriggerQuery read in this composition.
            val results = SearchScreenResultsContent(videos) { video ->
                uiState.saveRecentSearch(searchTriggerQuery)
                uiState.navigateToVideoDetail(video as Video)
            }
            items(videos.itemCount) { index -> results.tvItem(index) }
        }
    }
}

/**
 * Builds a free-form recognition request and starts one listening session on a new
 * SpeechRecognizer. Results and the end of speech are reported only through the two callbacks.
 */
private fun Context.startSpeechToText(
    finished: () -> Unit,
    onTextFromSpeechChanged: (String) -> Unit
) {
    // SpeechRecognizer must be created on the main thread, which the click handler satisfies.
    val recognizer = SpeechRecognizer.createSpeechRecognizer(this)
    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
    intent.putExtra(
        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
    )

    val listener = object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) {}
        override fun onBeginningOfSpeech() {}
        override fun onRmsChanged(rmsDb: Float) {}
        override fun onBufferReceived(buffer: ByteArray?) {}
        // Fires when the speaker stops. stopListening ends audio capture, and onResults can still
        // arrive after this.
        override fun onEndOfSpeech() {
            recognizer.stopListening()
            finished()
        }

        // On error neither callback is called, so nothing is searched.
        override fun onError(error: Int) {}
        override fun onResults(bundle: Bundle) {
            val matches = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            if (matches != null) {
                // Only the first entry is passed on; the other candidates are ignored.
                onTextFromSpeechChanged(matches[0])
            }
        }

        override fun onPartialResults(bundle: Bundle) {}
        override fun onEvent(eventType: Int, params: Bundle?) {}
    }
    recognizer.setRecognitionListener(listener)
    recognizer.startListening(intent)
}
