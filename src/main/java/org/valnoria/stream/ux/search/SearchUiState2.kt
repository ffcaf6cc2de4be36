/*
 * The same empty callbacks, in both zero-argument and one-argument form, exposed as four fixed
 * instances keyed by id.
 */
package org.valnoria.stream.ux.search

/**
 * The previews' callbacks that the optimiser merged into one class; none does anything.
 */
class SearchUiState2(private val classId: Int) : () -> Unit, (Any?) -> Unit {

    override fun invoke() {}

    override fun invoke(p1: Any?) {}

    companion object {
        @JvmField val INSTANCE6 = SearchUiState2(6)
        @JvmField val INSTANCE7 = SearchUiState2(7)
        @JvmField val INSTANCE10 = SearchUiState2(10)
        @JvmField val INSTANCE11 = SearchUiState2(11)
    }
}
