package org.valnoria.stream.ux.search

import java.util.Locale
import org.valnoria.mobile.ext.getIso3Language

/**
 * Lambdas that the optimiser merged into one class; [classId] picks the body. Id 5 gives the
 * device language's ISO 3 code; the others are the previews' callbacks, which do nothing.
 */
class SearchUiState2(private val classId: Int) : () -> Any, (Any?) -> Any {

    override fun invoke(): Any = when (classId) {
        5 -> Locale.getDefault().getIso3Language()
        else -> Unit
    }

    override fun invoke(p1: Any?): Any = Unit

    companion object {
        @JvmField val INSTANCE5 = SearchUiState2(5)
        @JvmField val INSTANCE6 = SearchUiState2(6)
        @JvmField val INSTANCE7 = SearchUiState2(7)
        @JvmField val INSTANCE10 = SearchUiState2(10)
        @JvmField val INSTANCE11 = SearchUiState2(11)
    }
}
