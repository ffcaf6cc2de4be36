/*
 * Renders an icon menu item as an IconButton inside a tooltip box. Clicking runs the item's
 * override, or otherwise falls back to its snackbar event and route. A long press through
 * accessibility shows the tooltip using the same anchor state as the pointer input.
 * AppBarIconContent draws the button body with text turned off.
 */
package org.valnoria.mobile.ui.compose.material3.appbar

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TooltipBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.semantics

/**
 * A class rendering an [AppBarMenuItem.Icon] menu item as an icon button anchored to a tooltip.
 *
 * @property [menuItem]: the menu item
 */
class AppBarIconScope(
    val menuItem: AppBarMenuItem.Icon,
) {

    /**
     * Render the icon button inside the provided [TooltipBoxScope].
     */
    @Composable
    @OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
    operator fun TooltipBoxScope.invoke() {
        // The handler is remembered per menuItem, so the same lambda is reused across
        // recompositions until the item changes.
        val onClickWrapper = remember(menuItem) { {
            if (menuItem.onClickOverride != null) {
                menuItem.onClickOverride.invoke()
            } else {
                // Without an override, the snackbar event and the route are independent and
                // optional: an item may trigger one, both or neither, with the event sent first.
                menuItem.itemClickEmitAppSnackbarEvent?.let {
                    SnackbarController.onAppEvent(
                        it
                    )
                }
                menuItem.itemClickRouteScreen?.let { GlobalDestinationStateHolder.navigate(it) }
            }
        } }

        val tooltipState = this.tooltipState
        val tooltipAnchorState = TooltipBox1Anchor(coroutineScope = coroutineScope, state = tooltipState)
        IconButton(
            onClick = onClickWrapper,
            modifier = Modifier
                .pointerInput(tooltipState, TooltipBoxTooltipAnchor(tooltipAnchorState))
                .semantics(
                    mergeDescendants = true,
                ) {
                    // The accessibility long-press action shows the tooltip through the anchor
                    // state and returns true to mark the action as handled.
                    onLongClickLabel = this@invoke.longPressLabel
                    onLongClick {
                        tooltipAnchorState.show()
                        true
                    }
                },
            content = {
                AppBarIconContent(
                    menuItem = menuItem,
                    showText = false,
                )()
            },
        )
    }
}
