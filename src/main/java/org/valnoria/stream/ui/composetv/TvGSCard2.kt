/*
 * Stores the arguments for one of two TV composables and replays them when invoked. The first
 * constructor fixes variant 0 and stores a duration string, while the second fixes variant 1 and
 * stores a Modifier in the same duration field. invoke branches on variant and casts duration back
 * to the type its constructor stored. The pairing of each constructor with its variant must
 * therefore stay intact.
 */
package org.valnoria.stream.ui.composetv

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class TvGSCard2 {
    // 0 renders TvGSCard, any other value renders TvGSHero
    private val variant: Int
    private val title: String
    private val renditions: String
    private val isLive: Boolean
    private val isPlaceholder: Boolean
    private val isCollection: Boolean
    // Duration text for the card, modifier for the hero
    private val duration: Any?
    private val onClick: () -> Unit
    private val changed: Int
    private val default: Int

    /**
     * This is the card constructor, taking its arguments in card order, and it always selects
     * variant 0.
     */
    constructor(
        title: String,
        renditions: String,
        isLive: Boolean,
        isPlaceholder: Boolean,
        isCollection: Boolean,
        duration: String?,
        onClick: () -> Unit,
        changed: Int,
        default: Int
    ) {
        // The variant is set here rather than passed in, so it always matches the type placed in
        // duration.
        this.variant = 0
        this.title = title
        this.renditions = renditions
        this.isLive = isLive
        this.isPlaceholder = isPlaceholder
        this.isCollection = isCollection
        this.duration = duration
        this.onClick = onClick
        this.changed = changed
        this.default = default
    }

    /**
     * This is the hero constructor, taking the hero's argument order plus a Modifier, and it
     * always selects variant 1.
     */
    constructor(
        isLive: Boolean,
        isPlaceholder: Boolean,
        title: String,
        isCollection: Boolean,
        renditions: String,
        onClick: () -> Unit,
        modifier: Modifier,
        changed: Int,
        default: Int
    ) {
        this.variant = 1
        this.isLive = isLive
        this.isPlaceholder = isPlaceholder
        this.title = title
        this.isCollection = isCollection
        this.renditions = renditions
        this.onClick = onClick
        // The modifier is stored in duration, and invoke casts it back to Modifier for variant 1.
        this.duration = modifier
        this.changed = changed
        this.default = default
    }

    @Composable
    operator fun invoke() {
        // Each cast below holds only because the constructor that set variant also set duration's
        // type. Mixing them would throw ClassCastException.
        when (variant) {
            // The card arguments are forwarded in the same order the first constructor received
            // them.
            0 -> TvGSCard(
                title,
                renditions,
                isLive,
                isPlaceholder,
                isCollection,
                duration as String?,
                onClick
            )
            else -> TvGSHero(
                isLive,
                isPlaceholder,
                title,
                isCollection,
                renditions,
                onClick,
                duration as Modifier
            )
        }
    }
}
