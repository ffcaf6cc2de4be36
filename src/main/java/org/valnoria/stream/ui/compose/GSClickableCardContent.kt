package org.valnoria.stream.ui.compose

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import unnamed.ActualKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.paging.LoadStates

import unnamed.RegexKt

import org.valnoria.stream.R
import org.valnoria.stream.ui.theme.AppColors
import org.valnoria.stream.ui.theme.ThemeKt

/**
 * Card body whose whole column is clickable unless the item is a collection, showing the image, a
 * light-rays overlay, the date and the duration text.
 */
class GSClickableCardContent(
    private val isCollection: Boolean,
    private val onClicked: () -> Unit,
    private val painter: Painter,
    private val dateContent: (Composer, Int) -> Unit,
    private val changedFlags: Int,
    private val duration: String?,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(columnScope: ColumnScope, composer: Composer, index: Int) {
        if ((index and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Clicking is enabled only when isCollection is false, so collection cards ignore taps
            // here.
            val columnModifier = ImageKt.`clickable_XHw0xAI$default`(Modifier, !isCollection, onClicked, 6)
            val composerImpl = composer as ComposerImpl
            // outer column
            composerImpl.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, LoadStates.Companion.Start, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalScope()
            val constructor = ComposeUiNode.Companion.Constructor
            val columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier)
            val hasApplier = composerImpl.applier is Applier<*>
            if (!hasApplier) {
                ActualKt.invalidApplier()
                throw KotlinNothingValueException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
            ActualKt.set_impl(composerImpl, columnPolicy, setMeasurePolicy)
            val setCompositionLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
            ActualKt.set_impl(composerImpl, columnLocals, setCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.nextSlot() != columnKeyHash) {
                composerImpl.updateRememberedValue(columnKeyHash)
                composerImpl.apply(columnKeyHash, setCompositeKeyHash)
            }
            columnMaterializer.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
            composerImpl.startReplaceableGroup(2058660585)

            // image with light rays overlay
            composerImpl.startReplaceableGroup(733328855)
            // BottomCenter alignment pulls the overlay to the bottom edge of the image.
            val imageBoxPolicy = BoxKt.rememberBoxMeasurePolicy(LoadStates.Companion.BottomCenter, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val imageBoxKeyHash = composerImpl.compoundKeyHash
            val imageBoxLocals = composerImpl.currentCompositionLocalScope()
            val imageBoxMaterializer = LayoutKt.modifierMaterializerOf(Modifier)
            if (!hasApplier) {
                ActualKt.invalidApplier()
                throw KotlinNothingValueException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            ActualKt.set_impl(composerImpl, imageBoxPolicy, setMeasurePolicy)
            ActualKt.set_impl(composerImpl, imageBoxLocals, setCompositionLocals)
            if (composerImpl.inserting || composerImpl.nextSlot() != imageBoxKeyHash) {
                composerImpl.updateRememberedValue(imageBoxKeyHash)
                composerImpl.apply(imageBoxKeyHash, setCompositeKeyHash)
            }
            imageBoxMaterializer.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
            composerImpl.startReplaceableGroup(2058660585)
            // The image sets the box height through the 1.78 aspect ratio; the overlay that
            // follows fills the width and draws on top.
            ImageKt.Image(
                painter,
                "",
                OffsetKt.`aspectRatio$default`(Modifier, 1.78f),
                LoadStates.Companion.Center,
                LoadStates.Companion.Crop,
                0.0f,
                null,
                composerImpl,
                28088,
                96
            )
            // The overlay is drawn after the image, so it is painted above it; a null description
            // keeps it out of accessibility.
            ImageKt.Image(
                RegexKt.painterResource(R.drawable.hero_lightrays, composerImpl),
                null,
                SizeKt.`fillMaxWidth$default`(Modifier),
                null,
                LoadStates.Companion.FillWidth,
                0.0f,
                null,
                composerImpl,
                25016,
                104
            )
            composerImpl.end(false)
            composerImpl.end(true)
            composerImpl.end(false)
            composerImpl.end(false)

            // text
            val textColumnModifier = OffsetKt.padding_3ABfNKs(SizeKt.`fillMaxWidth$default`(Modifier), 16.0f)
            composerImpl.startReplaceableGroup(-483455358)
            val textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, LoadStates.Companion.Start, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val textColumnKeyHash = composerImpl.compoundKeyHash
            val textColumnLocals = composerImpl.currentCompositionLocalScope()
            val textColumnMaterializer = LayoutKt.modifierMaterializerOf(textColumnModifier)
            if (!hasApplier) {
                ActualKt.invalidApplier()
                throw KotlinNothingValueException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            ActualKt.set_impl(composerImpl, textColumnPolicy, setMeasurePolicy)
            ActualKt.set_impl(composerImpl, textColumnLocals, setCompositionLocals)
            if (composerImpl.inserting || composerImpl.nextSlot() != textColumnKeyHash) {
                composerImpl.updateRememberedValue(textColumnKeyHash)
                composerImpl.apply(textColumnKeyHash, setCompositeKeyHash)
            }
            textColumnMaterializer.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
            composerImpl.startReplaceableGroup(2058660585)
            // Date
            dateContent.invoke(composerImpl, changedFlags shr 9 and 0xe)
            // The mask 13 keeps only the top padding of 8 and leaves start, end and bottom at
            // their defaults.
            val textModifier = OffsetKt.`padding_qDBjuR0$default`(Modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13)
            // trailing newlines keep the text at three lines
            val text = duration + "\n".repeat(3)
            val headlineMedium = (composerImpl.consume(TypographyKt.LocalTypography) as Typography).headlineMedium
            composerImpl.startReplaceableGroup(426476337)
            val colors = composerImpl.consume(ThemeKt.LocalAppColors) as AppColors
            composerImpl.end(false)
            // maxLines 3 matches the three trailing newlines, so the duration sits on the first
            // line and the box height stays constant.
            TextKt.Text__4IGK_g(
                text,
                textModifier,
                colors.onBackground,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                3,
                0,
                null,
                headlineMedium,
                composerImpl,
                48,
                3072,
                57336
            )
            // These ends must mirror every start above, closing the text column and then the outer
            // clickable column.
            composerImpl.end(false)
            composerImpl.end(true)
            composerImpl.end(false)
            composerImpl.end(false)
            composerImpl.end(false)
            composerImpl.end(true)
            composerImpl.end(false)
            composerImpl.end(false)
        }
    }

}
