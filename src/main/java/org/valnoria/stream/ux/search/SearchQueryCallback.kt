/*
 * Adapts one untyped callback into search-state updates, chosen by kind. Kind 0 takes a
 * RecentSearch, reports the click and then copies its query into the field. Every other kind takes
 * a String as the query.
 */
package org.valnoria.stream.ux.search

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import org.valnoria.stream.model.db.user.search.RecentSearch

class SearchQueryCallback(
    private val state: SearchUiState,
    private val kind: Int,
) : (Any?) -> Unit {

    private fun setQuery(query: String) {
        // Collapses the selection to the end of the text, so a query of length 4 gets cursor 4..4
        // and typing continues after it.
        state.setQuery(
            TextFieldValue(
                text = query,
                selection = TextRange(query.length, query.length)
            )
        )
    }

    private fun onQuery(query: String) {
        setQuery(query)

        // Kind 1 also starts the search right away
        if (kind == 1) {
            state.onSearchTriggered()
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            // Kind 0 handles a click on a recent search
            0 -> {
                // A value of any other type throws ClassCastException here.
                value as RecentSearch

                val query = value.query
                state.onRecentSearchClicked(query)
                setQuery(query)
            }

            else -> {
                value as String
                onQuery(value)
            }
        }
    }

}
