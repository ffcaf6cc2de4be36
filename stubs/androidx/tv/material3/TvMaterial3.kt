/*
 * Stand-in for androidx.tv's tv-material3 (androidx.tv:tv-material3), which no registry here serves: Carousel and
 * CarouselState, Text, the clickable Surface and the ExperimentalTvMaterial3Api marker, with only the members the
 * app calls. Text and Surface hand on to compose material3 (the surface takes the focus in every input mode and
 * is clicked with the D-pad's centre key); the carousel shows one item at a time through compose
 * animation's AnimatedContent, moves on by itself after autoScrollDurationMillis, and moves with the D-pad's left
 * and right keys while it holds the focus.
 */
package androidx.tv.material3

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import kotlinx.coroutines.delay

@RequiresOptIn(message = "This tv-material API is experimental.")
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalTvMaterial3Api

/** Which of a carousel's items shows. */
@Stable
@ExperimentalTvMaterial3Api
class CarouselState(initialActiveItemIndex: Int = 0) {
    var activeItemIndex by mutableIntStateOf(initialActiveItemIndex)
        internal set
}

@ExperimentalTvMaterial3Api
@Composable
fun Carousel(
    itemCount: Int,
    modifier: Modifier = Modifier,
    carouselState: CarouselState = remember { CarouselState() },
    autoScrollDurationMillis: Long = 5000L,
    contentTransformStartToEnd: ContentTransform = fadeIn() togetherWith fadeOut(),
    content: @Composable AnimatedContentScope.(index: Int) -> Unit,
) {
    if (itemCount <= 0) return
    val index = carouselState.activeItemIndex.coerceIn(0, itemCount - 1)
    LaunchedEffect(index, itemCount) {
        delay(autoScrollDurationMillis)
        carouselState.activeItemIndex = (index + 1) % itemCount
    }
    Box(
        modifier.onPreviewKeyEvent { event ->
            if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
            when {
                event.key == Key.DirectionRight && index < itemCount - 1 -> carouselState.activeItemIndex = index + 1
                event.key == Key.DirectionLeft && index > 0 -> carouselState.activeItemIndex = index - 1
                else -> return@onPreviewKeyEvent false
            }
            true
        }
    ) {
        // Moves in both directions use contentTransformStartToEnd; tv-material3's carousel takes a
        // separate contentTransformEndToStart for moves to an earlier item and draws an indicator,
        // neither of which happens here.
        AnimatedContent(targetState = index, transitionSpec = { contentTransformStartToEnd }, label = "Carousel") { content(it) }
    }
}

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) = androidx.compose.material3.Text(text, modifier, color, textAlign = textAlign, overflow = overflow, maxLines = maxLines, style = style)

/**
 * A surface that takes the focus in every input mode (as tv-material3's does, where compose's clickable takes it
 * only outside touch mode) and is clicked with the D-pad's centre key or Enter, or a tap; its content is merged
 * into one node for accessibility. The surface itself is compose material3's.
 */
@Composable
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) = androidx.compose.material3.Surface(
    modifier = modifier
        .semantics(mergeDescendants = true) {
            // No focused scale, border, glow or colour change is drawn here, while tv-material3's
            // clickable Surface shows focus through those, so a focused surface looks like an
            // unfocused one.
            role = Role.Button
            onClick(label = null) { onClick.invoke(); true }
        }
        .onKeyEvent { event ->
            val select = event.key == Key.DirectionCenter || event.key == Key.Enter || event.key == Key.NumPadEnter
            if (select && event.type == KeyEventType.KeyUp) onClick()
            select
        }
        .focusable()
        .pointerInput(onClick) { detectTapGestures { onClick() } },
) { Box(content = content) }
