/*
 * Renders one of four pieces of the TV home screen, picked by the classId given at construction: a
 * full-width row with a search icon, an empty-state column with a message and a clickable surface,
 * a categories menu item, or a settings menu item. The three-argument invoke receives the item
 * scope, composer and changed flags as Any?, casts them and forwards them to the typed invoke,
 * which branches on classId. Every branch runs the same skip check first and hands the single
 * onSearchButtonClicked callback to what it renders; branches 1, 2 and the rest use it as the
 * click action.
 */
package org.valnoria.stream.ui.composetv

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.TextKt
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import unnamed.ActualKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.compose.`NavHostKt$NavHost$11`
import androidx.paging.LoadStates
import androidx.tv.foundation.lazy.list.TvLazyListItemScopeImpl
import androidx.tv.material3.SurfaceKt
import unnamed.UnsignedKt
import kotlin.jvm.internal.Lambda
import unnamed.RegexKt
import okhttp3.Dns
import unnamed.Okio
import unnamed.Utf8
import org.valnoria.stream.R
import unnamed.TvMainScreenKt
import unnamed.`TvMainScreenKt$$ExternalSyntheticOutline0`

/**
 * classId is fixed per instance, and any value other than 0, 1 or 2 falls into the settings
 * branch; Lambda(3) declares arity three to match Function3.
 */
class TvHomeHeaderLambda(
    @JvmField val onSearchButtonClicked: () -> Unit,
    @JvmField val classId: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * item is never read in any branch, so only composer and changed shape the output. composer is
     * cast to ComposerImpl in the skip check and in branch 1, so a Composer of any other type
     * makes those casts throw.
     */
    operator fun invoke(
        item: TvLazyListItemScopeImpl,
        composer: Composer?,
        changed: Int,
    ) {
        // Base modifier that each branch adds its own padding to.
        val companion = Modifier.Companion
        when (classId) {
            0 -> {
                // Compose skip check: when the changed flags show that no input changed and the
                // composer is skipping, the whole group is skipped and the previous output stays
                // on screen.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The search icon painter is loaded before the row is built so the row content
                // below can capture it.
                val painter = RegexKt.painterResource(R.drawable.ic_lds_search_24, composer)
                // Fills the full width with 56 of bottom padding; start, top and end stay at zero.
                val modifier = OffsetKt.`padding_qDBjuR0$default`(
                    SizeKt.`fillMaxWidth$default`(companion),
                    0.0f,
                    0.0f,
                    0.0f,
                    56f,
                    7
                )
                // Children are centred vertically, and SpaceBetween pushes the first and last
                // children to opposite edges.
                val vertical = LoadStates.Companion.CenterVertically
                // The row content is a `NavHostKt$NavHost$11` built from 22, the callback and the
                // painter.
                Okio.TvLazyRow(
                    modifier,
                    null,
                    null,
                    false,
                    Arrangement.SpaceBetween,
                    vertical,
                    false,
                    null,
                    `NavHostKt$NavHost$11`(22, onSearchButtonClicked, painter),
                    composer,
                    221190,
                    206
                )
                return
            }

            1 -> {
                // Same skip check as branch 0.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The column is inset 108 from the start and 52 from the top.
                val modifier = OffsetKt.`padding_qDBjuR0$default`(companion, 108f, 52f, 0.0f, 0.0f, 12)
                val onClick = onSearchButtonClicked
                val composerImpl = composer as ComposerImpl
                // Column holding the empty-state message above a clickable search surface
                composerImpl.startReplaceableGroup(-483455358)
                // Children stack from the top and align to the start edge.
                val measurePolicy = ColumnKt.columnMeasurePolicy(
                    Arrangement.Top,
                    LoadStates.Companion.Start,
                    composerImpl
                )
                composerImpl.startReplaceableGroup(-1323940314)
                // The key hash and current composition locals are read before the node exists so
                // they can be written onto it below.
                val compoundKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalScope()
                val nodeConstructor = ComposeUiNode.Companion.Constructor
                val materializer = LayoutKt.modifierMaterializerOf(modifier)
                // The applier must be an Applier before a node is emitted; otherwise
                // invalidApplier is called.
                if (composerImpl.applier !is Applier<*>) {
                    ActualKt.invalidApplier()
                }
                // On first composition (inserting) a new layout node is created from the
                // constructor; on recomposition the existing node is reused instead.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                // The measure policy and resolved composition locals are written to the node on
                // every pass.
                ActualKt.set_impl(composerImpl, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                ActualKt.set_impl(composerImpl, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                // The composite key hash is written only when the node is new or the stored slot
                // differs from the current hash, which avoids a redundant write on stable
                // recompositions.
                if (composerImpl.inserting || composerImpl.nextSlot() != compoundKeyHash) {
                    `TvMainScreenKt$$ExternalSyntheticOutline0`.m(
                        compoundKeyHash,
                        composerImpl,
                        compoundKeyHash,
                        setCompositeKeyHash
                    )
                }
                `TvMainScreenKt$$ExternalSyntheticOutline0`.m(
                    0,
                    materializer,
                    SkippableUpdater(composerImpl),
                    composerImpl,
                    2058660585
                )
                // The message text comes from the empty_tv_screen_message string resource.
                val message = TvMainScreenKt.stringResource(R.string.empty_tv_screen_message, composerImpl)
                // The style is a copy of the theme's labelSmall, read through LocalTypography,
                // with Utf8.getSp(32) passed as an override. Because it is a copy, theme changes
                // still flow into the remaining attributes.
                val labelSmall = composerImpl.consume(TypographyKt.LocalTypography).labelSmall
                val style = TextStyle.`copy_v2rsoow$default`(
                    16777213,
                    0L,
                    Utf8.getSp(32),
                    0L,
                    0L,
                    null,
                    labelSmall,
                    null,
                    null,
                    null
                )
                val weight = FontWeight.Medium
                // The message is drawn in white with Medium weight over the derived style.
                TextKt.Text__4IGK_g(
                    message,
                    null,
                    Color.White,
                    0L,
                    null,
                    weight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composerImpl,
                    196992,
                    0,
                    65498
                )
                // A top inset of 32 separates the surface from the message above it.
                val buttonModifier = OffsetKt.`padding_qDBjuR0$default`(companion, 0.0f, 32f, 0.0f, 0.0f, 13)
                // Both colour slots passed to colors_oq7We08 use the tv_selected_item colour
                // resource.
                val colorResource = ActualKt.colorResource(R.color.tv_selected_item, composerImpl)
                val colors = Dns.Companion.DnsSystem.colors_oq7We08(
                    ActualKt.colorResource(R.color.tv_selected_item, composerImpl),
                    colorResource,
                    0L,
                    0L,
                    composerImpl,
                    0,
                    250
                )
                // This clickable surface runs onSearchButtonClicked. Its corners are rounded by 5
                // through RoundedCornerShape_0680j_4, and its content is
                // `ComposableSingletons$TvCollectionsEmptyStateKt`.lambda_1.
                SurfaceKt.Surface_05tvjtU(
                    onClick,
                    buttonModifier,
                    null,
                    false,
                    0.0f,
                    Dns.Companion.DnsSystem.shape(RoundedCornerShapeKt.RoundedCornerShape_0680j_4(5f), composerImpl),
                    colors,
                    null,
                    null,
                    null,
                    null,
                    `ComposableSingletons$TvCollectionsEmptyStateKt`.lambda_1,
                    composerImpl,
                    48,
                    48,
                    1948
                )
                `TvMainScreenKt$$ExternalSyntheticOutline0`.m(composerImpl, false, true, false, false)
                return
            }

            2 -> {
                // Same skip check as branch 0.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Categories entry: start inset 56, label from the categories string,
                // ic_collections icon.
                val modifier = OffsetKt.`padding_qDBjuR0$default`(companion, 56f, 0.0f, 0.0f, 0.0f, 14)
                val text = TvMainScreenKt.stringResource(R.string.categories, composer)
                val onClick = onSearchButtonClicked
                UnsignedKt.TvGSMenuItem(modifier, text, onClick, R.drawable.ic_collections, composer, 6)
                return
            }

            else -> {
                // Same skip check as branch 0.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Settings entry: start inset 8, settings string and ic_settings icon; otherwise
                // built the same way as the categories entry.
                val modifier = OffsetKt.`padding_qDBjuR0$default`(companion, 8f, 0.0f, 0.0f, 0.0f, 14)
                val text = TvMainScreenKt.stringResource(R.string.settings, composer)
                val onClick = onSearchButtonClicked
                UnsignedKt.TvGSMenuItem(modifier, text, onClick, R.drawable.ic_settings, composer, 6)
                return
            }
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // A p1 that is not a TvLazyListItemScopeImpl or a p3 that is not a Number throws
        // ClassCastException here. Unit is returned because the typed invoke produces no value.
        invoke(
            item = p1 as TvLazyListItemScopeImpl,
            composer = p2 as Composer?,
            changed = (p3 as Number).toInt()
        )
        return Unit
    }
}
