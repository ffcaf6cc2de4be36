/*
 * Keeps the arguments of one GSCard call, with renditions in place of a painter, so the runtime
 * can run it again as a (Composer, Int) function. invoke forwards them to ResultKt.GSCard.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import unnamed._Logs

import unnamed.ResultKt

// Recompose scope update: calls GSCard again with its original arguments
class GSCardLambda(
    private val modifier: Modifier,
    private val title: String,
    private val dateContent: ((Composer, Int) -> Unit)?,
    private val renditions: String?,
    private val duration: String?,
    private val isCollection: Boolean,
    private val onClicked: () -> Unit,
    private val isPlaceholder: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, index: Int) {
        // Only changedFlags gets bit 0 set and passes through _Logs.updateChangedFlags;
        // defaultFlags is passed unchanged, and index is ignored.
        ResultKt.GSCard(
            modifier,
            title,
            dateContent,
            renditions,
            duration,
            isCollection,
            onClicked,
            isPlaceholder,
            composer,
            _Logs.updateChangedFlags(changedFlags or 0x1), defaultFlags
        )
    }
}
