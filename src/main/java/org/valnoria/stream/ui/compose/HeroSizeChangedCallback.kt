/*
 * Used as an onSizeChanged callback, it converts the reported pixel width to dp and stores it in
 * shared state.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

internal class HeroSizeChangedCallback(
    private val density: Density,
    private val savedScreenWidth: MutableState<Dp>,
) : Function1<IntSize, Unit> {
    override fun invoke(size: IntSize) {
        // Height is ignored; at density 2.0, a width of 720 px is stored as 360 dp.
        with(density) { savedScreenWidth.value = size.width.toDp() }
    }
}
