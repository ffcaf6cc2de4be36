/*
 * A shared callback object that takes no arguments and does nothing.
 */
package org.valnoria.stream.ui.compose.search

object GSSearchResultItemLambda : Function0<Unit> {
    override fun invoke() {}
}
