/*
 * Empty callbacks that can serve as either a no-argument or a one-argument function, shared as
 * three fixed instances.
 */
package org.valnoria.stream.ux.search

/**
 * The previews' callbacks that the optimiser merged into one class; none does anything.
 */
class SearchUiState1(private val classId: Int) : () -> Unit, (Any?) -> Unit {

    override fun invoke() {}

    override fun invoke(p1: Any?) {}

    companion object {
        @JvmField val INSTANCE3 = SearchUiState1(3)
        @JvmField val INSTANCE4 = SearchUiState1(4)
        @JvmField val INSTANCE5 = SearchUiState1(5)
    }
}
