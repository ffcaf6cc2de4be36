/*
 * Delegates to GSLiveTag with a null painter, passing on only the caller's modifier.
 */
package org.valnoria.stream.ui.composetv

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.valnoria.stream.ui.compose.GSLiveTag

/** The live tag on TV cards and heroes: the phone's tag, without its icon. */
@Composable
fun TvLiveTag(modifier: Modifier = Modifier) {
    GSLiveTag(painter = null, modifier = modifier)
}
