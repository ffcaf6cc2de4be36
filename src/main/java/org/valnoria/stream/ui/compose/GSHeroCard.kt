/*
 * Builds the large carousel card. It loads the image once into a painter, then hands the painter,
 * title, row content and click action to one of two content lambdas, chosen by the layout flag.
 * The missing-content flag both shades the card itself and is passed down to whichever content is
 * chosen.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import coil.compose.rememberAsyncImagePainter
import org.valnoria.mobile.image.ImageRenditions
import org.valnoria.stream.ui.theme.LocalAppColors

/**
 * A hero (carousel) card: the image with its light rays, the [heroRowContent] line (date or live
 * tag) and the title, side by side when [horizontalLayout], else the image above the text. A card
 * with [isMissingContent] is drawn as the loading placeholder and takes no click.
 */
@Composable
fun GSHeroCard(
    modifier: Modifier = Modifier,
    title: String,
    renditionUrl: String?,
    onBrowseClick: () -> Unit = GSHeroCardLambda,
    heroRowContent: @Composable () -> Unit,
    isMissingContent: Boolean = false,
    horizontalLayout: Boolean = false,
    titleStyle: TextStyle = MaterialTheme.typography.headlineMedium,
) {
    // The painter is made before the branch, so switching horizontalLayout keeps the same image
    // request rather than starting a new one.
    val painter = rememberAsyncImagePainter(model = ImageRenditions(renditionUrl))
    Card(
        modifier = modifier.gsPlaceholder(isMissingContent),
        colors = CardDefaults.cardColors(
            containerColor = LocalAppColors.current.surface,
            contentColor = LocalAppColors.current.onSurface,
        ),
    ) {
        if (horizontalLayout) {
            // Both content lambdas are invoked with the card's ColumnScope as their receiver.
            GSHeroHorizontalCardLambda(isMissingContent, onBrowseClick, heroRowContent, title, titleStyle, painter)(this)
        } else {
            GSClickableCardContent(isMissingContent, onBrowseClick, painter, heroRowContent, title)(this)
        }
    }
}
