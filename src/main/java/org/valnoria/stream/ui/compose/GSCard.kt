/*
 * Builds the card used for videos, events and collections in two layers. GSCard turns the
 * renditions string into an image request and a painter, and GSCardContent draws the outlined card
 * around that painter. Both take the same placeholder flag, which shades the card and also
 * disables it, so a loading card looks filled in but ignores taps. The card's height always
 * follows its width through a fixed aspect ratio.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter
import org.valnoria.mobile.image.ImageRenditions
import org.valnoria.stream.ui.theme.LocalAppColors

/**
 * A video, event or collection card: its image (the rendition nearest the card's size, picked by
 * the image renditions interceptor), an optional date line, the title, and the duration [label]
 * or, for a collection, the collection icon. A [placeholder] card is drawn as the loading
 * placeholder and takes no click.
 */
@Composable
fun GSCard(
    modifier: Modifier = Modifier,
    title: String = "",
    dateContent: (@Composable () -> Unit)? = null,
    imageRenditions: String? = null,
    label: String? = null,
    isCollection: Boolean = false,
    onClick: () -> Unit = GSCardEmptyAction,
    placeholder: Boolean = false,
) {
    // ImageRenditions wraps the renditions string, which may be null, as the model; Coil loads it
    // asynchronously, and the painter recomposes the card when the image arrives.
    val painter = rememberAsyncImagePainter(model = ImageRenditions(imageRenditions))
    GSCardContent(title, dateContent, painter, isCollection, onClick, label, modifier, placeholder)
}

/**
 * The card of [GSCard] around an image already loaded into [painter].
 */
@Composable
fun GSCardContent(
    title: String,
    dateContent: (@Composable () -> Unit)?,
    painter: Painter,
    isCollection: Boolean,
    onClick: () -> Unit,
    duration: String?,
    modifier: Modifier,
    placeholder: Boolean,
) {
    // The disabled colors below match the enabled ones, so a placeholder card (enabled = false)
    // keeps the normal surface look. The ratio 1.78 / 1.91 is about 0.93, so a card 180 dp wide is
    // about 193 dp tall.
    val colors = LocalAppColors.current
    // The image (16:9, weight 1) over the text area (weight 0.91) gives the card its height from
    // its width.
    OutlinedCard(
        onClick = onClick,
        modifier = modifier.aspectRatio(1.78f / 1.91f).gsPlaceholder(placeholder),
        enabled = !placeholder,
        colors = CardDefaults.outlinedCardColors(
            containerColor = colors.surface,
            contentColor = colors.onSurface,
            disabledContainerColor = colors.surface,
            disabledContentColor = colors.onSurface,
        ),
        border = BorderStroke(CardDefaults.outlinedCardBorder().width, colors.outline),
    ) {
        // The content lambda is built from the card's arguments and then invoked with the card's
        // ColumnScope as its receiver.
        GSOutlinedCardContent(painter, isCollection, duration, title, dateContent)(this)
    }
}
