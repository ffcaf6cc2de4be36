/*
 * A shared no-op callback: invoking it does nothing and returns Unit.
 */
package org.valnoria.stream.ux.detail

internal object LandscapeDetailScreenContent2 : () -> Unit {
    override operator fun invoke() = Unit
}
