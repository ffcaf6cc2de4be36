package org.valnoria.stream.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import org.valnoria.stream.R
import org.valnoria.stream.ui.theme.AppColors
import org.valnoria.stream.ui.theme.LocalAppColors

// Content of the horizontal hero card: a text column on the left and the hero image on the right.
class GSHeroHorizontalCardLambda(
    val isPlaceholder: Boolean,
    val onClicked: () -> Unit,
    val date: (Composer, Int) -> Unit,
    val dirty: Int,
    val title: String,
    val titleTextStyle: TextStyle,
    val painter: Painter,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skips only when the change bits under mask 0x51 equal 16, meaning no argument changed,
        // and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Clicks are disabled while the card shows placeholder content.
            val modifier: Modifier = Modifier.clickable(
                enabled = !isPlaceholder,
                onClick = onClicked,
            )

            // Row
            composer.startReplaceableGroup(693286680)
            val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val nodeConstructor = ComposeUiNode.Constructor
            val rowContent = modifierMaterializerOf(modifier)
            // Checked once and reused for every nested node, since all of them go to the same
            // applier.
            val hasApplier = composer.applier is Applier<*>
            if (!hasApplier) {
                invalidApplier()
            }
            composer.startReusableNode()
            // Creates the layout node on first composition and reuses the existing one on
            // recomposition.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(rowLocals, setCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is applied to the node only when it is new or differs from the
            // remembered value, which avoids redundant updates.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                composer.updateRememberedValue(rowKeyHash)
                composer.apply(rowKeyHash, setCompositeKeyHash)
            }
            // The modifier is materialized after the node exists, so it resolves against this
            // node's composition locals.
            rowContent.invoke(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val rowScope = RowScopeInstance

            // Text box
            val textBoxModifier: Modifier = with(rowScope) { Modifier.weight(0.43f) }
            composer.startReplaceableGroup(733328855)
            val textBoxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val textBoxKeyHash = composer.compoundKeyHash
            val textBoxLocals = composer.currentCompositionLocalMap
            val textBoxContent = modifierMaterializerOf(textBoxModifier)
            if (!hasApplier) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(textBoxPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(textBoxLocals, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != textBoxKeyHash) {
                composer.updateRememberedValue(textBoxKeyHash)
                composer.apply(textBoxKeyHash, setCompositeKeyHash)
            }
            textBoxContent.invoke(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            // Text column
            val columnModifier: Modifier = Modifier.fillMaxHeight()
                .padding(16.dp)
                .fillMaxWidth()
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnContent = modifierMaterializerOf(columnModifier)
            if (!hasApplier) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, setCompositeKeyHash)
            }
            columnContent.invoke(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The date slot gets its changed flags from the card's dirty flags
            date.invoke(composer, (dirty shr 12) and 0xe)
            val titleModifier: Modifier = Modifier.padding(top = 8.dp)
            // Three newlines are appended to the title, so with maxLines 3 the text always fills
            // three lines and cards keep a matching height even when titles are short.
            val heading: String = "\n".repeat(3)
            val titleText = title + heading
            composer.startReplaceableGroup(426476337)
            val colors = composer.consume(LocalAppColors) as AppColors
            composer.endReplaceableGroup()
            Text(
                titleText,
                titleModifier,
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
                titleTextStyle,
                composer,
                48,
                (0x380000 and (dirty shl 12)) or 0xc00,
                57336,
            )
            // The endReplaceableGroup and endNode calls close the column, text box and row-content
            // groups in exact reverse order of their starts; any imbalance corrupts the slot
            // table.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // Image box
            val imageBoxModifier: Modifier = with(rowScope) { Modifier.weight(0.57f) }
            composer.startReplaceableGroup(733328855)
            val imageBoxPolicy = rememberBoxMeasurePolicy(Alignment.BottomCenter, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val imageBoxKeyHash = composer.compoundKeyHash
            val imageBoxLocals = composer.currentCompositionLocalMap
            val imageBoxContent = modifierMaterializerOf(imageBoxModifier)
            if (!hasApplier) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(imageBoxPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(imageBoxLocals, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != imageBoxKeyHash) {
                composer.updateRememberedValue(imageBoxKeyHash)
                composer.apply(imageBoxKeyHash, setCompositeKeyHash)
            }
            imageBoxContent.invoke(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The hero image holds a 1.78 aspect ratio and scales to fill the height; the
            // light-rays overlay that follows is drawn on top of it at the bottom of the box.
            Image(
                painter,
                "",
                Modifier.aspectRatio(1.78f),
                Alignment.Center,
                ContentScale.FillHeight,
                0.0f,
                null,
                composer,
                28088,
                96,
            )
            // The overlay has no content description because it is decorative.
            Image(
                painterResource(R.drawable.hero_lightrays, composer),
                null,
                Modifier.fillMaxWidth(),
                null,
                ContentScale.FillWidth,
                0.0f,
                null,
                composer,
                25016,
                104,
            )
            // These close the image box and then the row, mirroring their opening groups.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
