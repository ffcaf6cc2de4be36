package org.valnoria.stream.ui.compose

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import unnamed.ActualKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.paging.LoadStates

import coil.size._Dimensions

import okhttp3.CertificatePinner

import org.valnoria.stream.ui.theme.AppColors
import org.valnoria.stream.ui.theme.ThemeKt

import unnamed.UnsignedKt

/**
 * Card body for a column scope: an image area with optional collection icon and duration, then a
 * text area with date and title.
 */
class GSOutlinedCardContent(
    private val painter: Painter,
    private val isCollection: Boolean,
    private val duration: String?,
    private val changedFlags: Int,
    private val title: String,
    private val dateContent: ((Composer, Int) -> Unit)?,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(columnScope: ColumnScope, composer: Composer, index: Int) {
        // Masking with 0x51 and comparing to 16 means nothing relevant changed, so the whole body
        // can be skipped while the composer is skipping.
        if ((index and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer as ComposerImpl
            // outer column
            composerImpl.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, LoadStates.Companion.Start, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalScope()
            val constructor = ComposeUiNode.Companion.Constructor
            val columnMaterializer = LayoutKt.modifierMaterializerOf(Modifier)
            // Checked once and reused for every node below, since all nodes share the same
            // applier.
            val hasApplier = composerImpl.applier is Applier<*>
            if (!hasApplier) {
                ActualKt.invalidApplier()
                throw KotlinNothingValueException()
            }
            composerImpl.startReusableNode()
            // New nodes are created only while inserting; on recomposition the existing node is
            // reused, so group order must stay identical between passes.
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
            // The key hash is written only when it is new or differs from the stored slot, which
            // avoids redundant node updates.
            if (composerImpl.inserting || composerImpl.nextSlot() != columnKeyHash) {
                composerImpl.updateRememberedValue(columnKeyHash)
                composerImpl.apply(columnKeyHash, setCompositeKeyHash)
            }
            columnMaterializer.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
            composerImpl.startReplaceableGroup(2058660585)

            // image
            val imageBoxModifier = with(ColumnScopeInstance) {
                // Weight 1.0 against the text column's 0.91 splits the card height at roughly 52
                // to 48.
                SizeKt.`fillMaxSize$default`(Modifier).weight(1.0f)
            }
            composerImpl.startReplaceableGroup(733328855)
            // BottomEnd is the default alignment, so the duration badge, which sets no alignment,
            // lands in the bottom-right corner.
            val imageBoxPolicy = BoxKt.rememberBoxMeasurePolicy(LoadStates.Companion.BottomEnd, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val imageBoxKeyHash = composerImpl.compoundKeyHash
            val imageBoxLocals = composerImpl.currentCompositionLocalScope()
            val imageBoxMaterializer = LayoutKt.modifierMaterializerOf(imageBoxModifier)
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
            ImageKt.Image(
                painter,
                "",
                with(BoxScopeInstance) {
                    // 1.78 approximates a 16:9 frame; TopCenter pins the image to the top of the
                    // weighted box.
                    OffsetKt.`aspectRatio$default`(Modifier, 1.78f).align(LoadStates.Companion.TopCenter)
                },
                LoadStates.Companion.Center,
                LoadStates.Companion.Crop,
                0.0f,
                null,
                composerImpl,
                27704,
                96
            )

            // Every conditional branch sits in its own replaceable group so toggling isCollection
            // or duration does not shift the slots of the siblings.
            composerImpl.startReplaceableGroup(1591868640)
            if (isCollection) {
                // cached "Filled.DynamicFeed" icon, built on first use
                var dynamicFeed = _Dimensions._dynamicFeed
                // The vector is built once and stored in a static field, so later calls and other
                // cards reuse the same ImageVector.
                if (dynamicFeed == null) {
                    // A 24 by 24 viewport drawn at 24 by 24 units, matching the standard filled
                    // material icon grid.
                    val builder = ImageVector.Builder("Filled.DynamicFeed", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                    val fill1 = SolidColor(Color.Black)
                    val pathBuilder1 = CertificatePinner.Builder(0)
                    pathBuilder1.moveTo(8.0f, 8.0f)
                    pathBuilder1.horizontalLineTo(6.0f)
                    pathBuilder1.verticalLineToRelative(7.0f)
                    pathBuilder1.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    pathBuilder1.horizontalLineToRelative(9.0f)
                    pathBuilder1.verticalLineToRelative(-2.0f)
                    pathBuilder1.horizontalLineTo(8.0f)
                    pathBuilder1.verticalLineTo(8.0f)
                    pathBuilder1.close()
                    ImageVector.Builder.`addPath_oIyEayM$default`(builder, pathBuilder1.pins, fill1)
                    val fill2 = SolidColor(Color.Black)
                    val pathBuilder2 = CertificatePinner.Builder(0)
                    pathBuilder2.moveTo(20.0f, 3.0f)
                    pathBuilder2.horizontalLineToRelative(-8.0f)
                    pathBuilder2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    pathBuilder2.verticalLineToRelative(6.0f)
                    pathBuilder2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    pathBuilder2.horizontalLineToRelative(8.0f)
                    pathBuilder2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    pathBuilder2.verticalLineTo(5.0f)
                    pathBuilder2.curveTo(22.0f, 3.9f, 21.1f, 3.0f, 20.0f, 3.0f)
                    pathBuilder2.close()
                    pathBuilder2.moveTo(20.0f, 11.0f)
                    pathBuilder2.horizontalLineToRelative(-8.0f)
                    pathBuilder2.verticalLineTo(7.0f)
                    pathBuilder2.horizontalLineToRelative(8.0f)
                    pathBuilder2.verticalLineTo(11.0f)
                    pathBuilder2.close()
                    ImageVector.Builder.`addPath_oIyEayM$default`(builder, pathBuilder2.pins, fill2)
                    val fill3 = SolidColor(Color.Black)
                    val pathBuilder3 = CertificatePinner.Builder(0)
                    pathBuilder3.moveTo(4.0f, 12.0f)
                    pathBuilder3.horizontalLineTo(2.0f)
                    pathBuilder3.verticalLineToRelative(7.0f)
                    pathBuilder3.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    pathBuilder3.horizontalLineToRelative(9.0f)
                    pathBuilder3.verticalLineToRelative(-2.0f)
                    pathBuilder3.horizontalLineTo(4.0f)
                    pathBuilder3.verticalLineTo(12.0f)
                    pathBuilder3.close()
                    ImageVector.Builder.`addPath_oIyEayM$default`(builder, pathBuilder3.pins, fill3)
                    dynamicFeed = builder.build()
                    _Dimensions._dynamicFeed = dynamicFeed
                }
                // 10 units of padding inset the icon from the bottom-left corner, opposite the
                // duration badge.
                val iconModifier = OffsetKt.padding_3ABfNKs(
                    with(BoxScopeInstance) { Modifier.align(LoadStates.Companion.BottomStart) },
                    10.0f
                )
                composerImpl.startReplaceableGroup(426476337)
                // The theme colour is read inside its own group; inverseOnSurface keeps the icon
                // readable over the image.
                val colors = composerImpl.consume(ThemeKt.LocalAppColors) as AppColors
                composerImpl.end(false)
                IconKt.Icon_ww6aTOc(dynamicFeed, null, iconModifier, colors.inverseOnSurface, composerImpl, 48, 0)
            }
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(205847415)
            if (duration != null) {
                // Shifting changedFlags right by 15 and masking with 0xe moves the duration
                // parameter's change bits into the first slot expected by GSDuration.
                UnsignedKt.GSDuration(changedFlags shr 15 and 0xe, 2, composerImpl, null, duration)
            }
            composerImpl.end(false)
            // These ends close, in reverse order, the image box content group, node, layout group
            // and box group opened above.
            composerImpl.end(false)
            composerImpl.end(true)
            composerImpl.end(false)
            composerImpl.end(false)

            // text
            val textColumnModifier = with(ColumnScopeInstance) {
                // Weight 0.91 makes the text area slightly smaller than the image area.
                SizeKt.`fillMaxSize$default`(Modifier).weight(0.91f)
            }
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
            val dateBoxModifier = OffsetKt.`padding_qDBjuR0$default`(Modifier, 16.0f, 8.0f, 16.0f, 0.0f, 8)
            composerImpl.startReplaceableGroup(733328855)
            val dateBoxPolicy = BoxKt.rememberBoxMeasurePolicy(LoadStates.Companion.TopStart, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val dateBoxKeyHash = composerImpl.compoundKeyHash
            val dateBoxLocals = composerImpl.currentCompositionLocalScope()
            val dateBoxMaterializer = LayoutKt.modifierMaterializerOf(dateBoxModifier)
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
            ActualKt.set_impl(composerImpl, dateBoxPolicy, setMeasurePolicy)
            ActualKt.set_impl(composerImpl, dateBoxLocals, setCompositionLocals)
            if (composerImpl.inserting || composerImpl.nextSlot() != dateBoxKeyHash) {
                composerImpl.updateRememberedValue(dateBoxKeyHash)
                composerImpl.apply(dateBoxKeyHash, setCompositeKeyHash)
            }
            dateBoxMaterializer.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
            composerImpl.startReplaceableGroup(2058660585)
            composerImpl.startReplaceableGroup(1591869476)
            // A null dateContent leaves the date box empty but still present, so the title
            // position stays the same.
            dateContent?.invoke(composerImpl, changedFlags shr 3 and 0xe)
            composerImpl.end(false)
            composerImpl.end(false)
            composerImpl.end(true)
            composerImpl.end(false)
            composerImpl.end(false)

            // 4 units above the title keeps it close to the date, while 16 below separates it from
            // the card edge.
            val titleModifier = OffsetKt.padding_qDBjuR0(Modifier, 16.0f, 4.0f, 16.0f, 16.0f)
            val titleMedium = (composerImpl.consume(TypographyKt.LocalTypography) as Typography).titleMedium
            // maxLines 2 with overflow mode 2 truncates long titles with an ellipsis after the
            // second line.
            TextKt.Text_IbK3jfQ(
                AnnotatedString(title),
                titleModifier,
                0L,
                0L,
                null,
                FontWeight.Medium,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                3,
                0,
                null,
                null,
                titleMedium,
                composerImpl,
                196608,
                3120,
                120796
            )
            // Closes the text column and then the outer column; the count and the true flags for
            // node ends must mirror every start above.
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
