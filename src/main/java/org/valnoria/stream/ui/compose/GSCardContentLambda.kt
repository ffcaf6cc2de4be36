/*
 * Stores every argument of one GSCardContent call so the composition runtime can run it again as a
 * (Composer, Int) function. invoke hands the stored values, in their declared order, to
 * ResultKt.GSCardContent with the composer it is given.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.Modifier

import unnamed._Logs

import unnamed.ResultKt

// Recompose scope update: calls GSCardContent again with its original arguments
class GSCardContentLambda(
    private val title: String,
    private val dateContent: ((Composer, Int) -> Unit)?,
    private val painter: Painter,
    private val isCollection: Boolean,
    private val onClicked: () -> Unit,
    private val duration: String?,
    private val modifier: Modifier,
    private val isPlaceholder: Boolean,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, index: Int) {
        // Bit 0 is forced on in changedFlags before it goes through _Logs.updateChangedFlags; the
        // index passed to invoke is never used.
        ResultKt.GSCardContent(
            title, dateContent, painter, isCollection, onClicked, duration, modifier,
            isPlaceholder, composer, _Logs.updateChangedFlags(changedFlags or 0x1)
        )
    }
}
