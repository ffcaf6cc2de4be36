/*
 * Draws a 28-unit icon in the middle of a row that fills its box, tinted with
 * searchInnerIconColor, by driving the Compose composer directly instead of calling Row. invoke
 * first checks whether the call can be skipped. Otherwise it opens groups, creates or reuses the
 * row's layout node, and sets its measure policy, composition locals and key hash. It then applies
 * the modifier content and emits the Image. The start and end calls must stay paired and in this
 * order, or the composer's slot table goes out of step.
 */
package org.valnoria.stream.ui.composetv

import unnamed.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import unnamed.RowKt
import unnamed.SizeKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import unnamed.ActualKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import unnamed.LayoutKt
import unnamed.ComposeUiNode
import unnamed.LoadStates
import unnamed.Tags
import unnamed.TvMainScreenKtOutlines
import kotlin.jvm.internal.Lambda

// Surface content of the search button: a centered, tinted icon inside a full-size row.
@OptIn(InternalComposeApi::class)
class TvSearchButtonContent(
    @JvmField val searchInnerIconColor: Long,
    @JvmField val icon: ImageVector,
) : Lambda<Unit>(3), Function3<BoxScope, Composer?, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer?, changed: Int) {
        // When the masked change flags equal 0x10 and the composer reports skipping, the earlier
        // output is kept by jumping to the group end, so no node or image is emitted on this pass.
        if (changed and 0x51 == 0x10 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            val companion = Modifier.Companion
            val modifier = SizeKt.`fillMaxSize$default`(companion)
            val center = Arrangement.Center
            val vertical = LoadStates.Companion.CenterVertically
            val impl = composer!!
            impl.startReplaceableGroup(693286680)
            val policy = RowKt.rowMeasurePolicy(center, vertical, impl)
            impl.startReplaceableGroup(-1323940314)
            val compoundKeyHash = impl.compoundKeyHash
            val map = impl.currentCompositionLocalMap
            val constructor = ComposeUiNode.Companion.Constructor
            val content = LayoutKt.modifierMaterializerOf(modifier)
            // The applier check runs before any node is started, so a mismatched applier is
            // reported before the tree is touched.
            if (impl.applier !is Applier<*>) {
                ActualKt.invalidApplier()
            }
            impl.startReusableNode()
            // On first composition the row node is built from the constructor; on recomposition
            // the existing node is reused and only its setters below run.
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            ActualKt.set_impl(impl, policy, ComposeUiNode.Companion.SetMeasurePolicy)
            ActualKt.set_impl(impl, map, ComposeUiNode.Companion.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
            // The key hash is written on insert, or when the remembered value no longer matches
            // the current compoundKeyHash, which avoids rewriting it on every recomposition.
            if (impl.inserting || impl.rememberedValue() != compoundKeyHash) {
                TvMainScreenKtOutlines.setCompositeKeyHash(compoundKeyHash, impl, compoundKeyHash, setCompositeKeyHash)
            }
            TvMainScreenKtOutlines.applyModifierContent(0, content, SkippableUpdater(impl), impl, 2058660585)
            val iconModifier = SizeKt.size_3ABfNKs(companion, 28f)
            // The tint filter is built from the Long-packed color passed in, so changing
            // searchInnerIconColor only changes this filter and not the painter.
            val filter = Tags.Companion.tint_xETnrds(5, searchInnerIconColor)
            impl.startReplaceableGroup(1595907091)
            val alignment = LoadStates.Companion.Center
            val fit = LoadStates.Companion.Fit
            // The painter is remembered from icon, and the Image draws it at full opacity (1.0f)
            // with the given alignment, scale and tint filter.
            ImageKt.Image(
                ActualKt.rememberVectorPainter(icon, impl),
                "",
                iconModifier,
                alignment,
                fit,
                1.0f,
                filter,
                impl,
                440,
                0,
            )
            // These closing calls pair with the groups and the node started above; adding or
            // removing a start call without a matching end here would break composition.
            TvMainScreenKtOutlines.endGroups(impl, false, false, true, false)
            impl.endReplaceableGroup()
        }
    }
}
