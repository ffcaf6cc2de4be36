/*
 * Draws the TV home hero as a focusable surface 240dp high. It loads the artwork into a painter
 * and hands it, with the live flag and the title, to TvGSHeroLambda1, which builds the content.
 */
package org.valnoria.stream.ui.composetv

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Surface
import coil.compose.rememberAsyncImagePainter
import org.valnoria.mobile.image.ImageRenditions
import org.valnoria.stream.ui.compose.gsPlaceholder

/**
 * The TV home's hero: a focusable surface with the gradient panel holding the live tag and the
 * title beside the artwork ([TvGSHeroLambda1]).
 */
@Composable
fun TvGSHero(
    isLive: Boolean,
    isPlaceholder: Boolean = false,
    title: String,
    isCollection: Boolean = false,
    imageUrl: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val painter = rememberAsyncImagePainter(model = ImageRenditions(imageUrl))
    // The placeholder modifier covers the whole surface, so a loading hero is masked as one block.
    Surface(onClick = onClick, modifier = modifier.height(240.dp).gsPlaceholder(isPlaceholder)) {
        TvGSHeroLambda1(false, painter, isLive, title)(this)
    }
}
