/*
 * Emits a layout node for a text field, measured by a policy built from the field's state, value,
 * offset mapping and density, then adds selection and cursor handles. invoke either skips the
 * whole group or follows a fixed sequence: build the policy, open a group, create or reuse the
 * node, set the policy, composition locals and key hash, apply the modifier, and close the groups.
 * It then reads TextFieldState's handleState and layoutCoordinates to choose which handles to
 * show. Each start call is matched by an end in reverse order.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.foundation.text.`CoreTextFieldKt$CoreTextField$5$1$1$2`
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import unnamed.ActualKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density

class GSCardSelectionLambda(
    private val manager: TextFieldSelectionManager,
    private val state: TextFieldState,
    private val isCollection: Boolean,
    private val isPlaceholder: Boolean,
    private val onValueChange: Function1<TextFieldValue, Unit>,
    private val value: TextFieldValue,
    private val mapping: OffsetMapping,
    private val density: Density,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, index: Int) {
        // The group is skipped when the bits selected by mask 0xb equal 2 and the composer reports
        // that it is skipping, so nothing below is emitted again.
        if ((index and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val measurePolicy = `CoreTextFieldKt$CoreTextField$5$1$1$2`(
                state,
                onValueChange,
                value,
                mapping,
                density,
                changedFlags
            )
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(-1323940314)
            val compoundKeyHash = composerImpl.compoundKeyHash
            val compositionLocals = composerImpl.currentCompositionLocalScope()
            val constructor = ComposeUiNode.Companion.Constructor
            val materializer = LayoutKt.modifierMaterializerOf(Modifier)
            if (!(composerImpl.applier is Applier<*>)) {
                ActualKt.invalidApplier()
                throw KotlinNothingValueException()
            } else {
                composerImpl.startReusableNode()
                // A new node is built with the constructor only while inserting; on recomposition
                // the existing node is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }

                ActualKt.set_impl(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                ActualKt.set_impl(
                    composer,
                    compositionLocals,
                    ComposeUiNode.Companion.SetResolvedCompositionLocals
                )
                // The key hash is stored and pushed to the node only on insert or when the
                // remembered slot differs, so an unchanged hash is not applied again.
                if (composerImpl.inserting || composerImpl.nextSlot() != compoundKeyHash) {
                    composerImpl.updateRememberedValue(compoundKeyHash)
                    composerImpl.apply(compoundKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                }

                materializer.invoke(SkippableUpdater(composer), composer, 0)
                // This group is closed at once; the three end calls close it, the reusable node
                // and the outer group, in reverse order of their starts.
                composerImpl.startReplaceableGroup(2058660585)
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                val isInSelectionMode = state.handleState == HandleState.Selection
                val layoutCoordinates = state.layoutCoordinates
                // The toolbar needs attached layout coordinates and isCollection; for example,
                // Selection state with null coordinates passes false.
                val toolbarAvailable = (layoutCoordinates != null) && layoutCoordinates.isAttached && isCollection
                ActualKt.`_access$SelectionToolbarAndHandles`(manager, isInSelectionMode && toolbarAvailable, composer, 8)
                // The cursor handle appears only in Cursor state, for a non-placeholder with
                // isCollection set.
                if (state.handleState == HandleState.Cursor && !isPlaceholder && isCollection) {
                    ActualKt.TextFieldCursorHandle(manager, composer, 8)
                }
            }
        }
    }
}
