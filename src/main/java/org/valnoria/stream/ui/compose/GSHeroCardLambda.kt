package org.valnoria.stream.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

import unnamed._Logs

import unnamed.Okio

// Recompose scope update: calls GSHeroCard again with its original arguments
class GSHeroCardLambda(
    private val modifier: Modifier,
    private val title: String,
    private val renditions: String?,
    private val onClicked: () -> Unit,
    private val dateContent: ((Composer, Int) -> Unit)?,
    private val isCollection: Boolean,
    private val isPlaceholder: Boolean,
    private val textStyle: TextStyle?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The index argument is ignored; or-ing 0x1 into changedFlags marks the call as forced so
     * recomposition reruns it.
     */
    override fun invoke(composer: Composer, index: Int) {
        // Parameter order differs from GSCardLambda, with onClicked before dateContent, so it must
        // follow the GSHeroCard signature and not the other lambda.
        Okio.GSHeroCard(
            modifier,
            title,
            renditions,
            onClicked,
            dateContent,
            isCollection,
            isPlaceholder,
            textStyle,
            composer,
            _Logs.updateChangedFlags(changedFlags or 0x1), defaultFlags
        )
    }

    /**
     * A no-op callback, shared so each use does not allocate a new lambda: the name
     * GSHeroCardLambda used as a value is this object (GSHeroCard's default click).
     */
    companion object : () -> Unit {
        override fun invoke() {}
    }
}
