/*
 * Aliases the runtime's composer and adds an end helper that chooses between two kinds of close.
 */
package unnamed

import androidx.compose.runtime.Composer

/*
 * The runtime's ComposerImpl as the decompiled Kotlin names it: that class is internal to
 * compose-runtime, so its callers see it as the public Composer it implements, and its end(isNode)
 * (private) as the public calls that make it.
 */
typealias ComposerImpl = Composer

fun Composer.end(isNode: Boolean) {
    // Passing true must match an open node and false an open replaceable group, so the close fits
    // what was started.
    if (isNode) endNode() else endReplaceableGroup()
}
