/*
 * Implements two unrelated three-argument callbacks, picked by which constructor built the object,
 * and the choice is recorded in classId. The same fields hold different types in each mode, so
 * every cast in invoke depends on classId. In mode 0 it is a composable lazy-list item that emits
 * a TvLazyRow, with the row content lambda cached in the composer and keyed on the five captured
 * values. In mode 1 it handles a text-field selection change. It maps offsets back to the original
 * text and, when enabled, pushes a new TextFieldValue with that selection. It returns true only
 * when it applied one.
 */
package org.valnoria.stream.ui.composetv

import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.`NavController$executePopOperations$1`
import androidx.paging.LoadStates
import androidx.tv.foundation.lazy.list.TvLazyListItemScopeImpl
import unnamed.Okio
import unnamed.TvMainScreenKt
import kotlin.jvm.internal.Lambda

// classId 0: lazy-list item holding the search row; classId 1: selection change handler of a text field.
class TvVoiceSearchInputContent : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {

    /**
     * 0 comes from the callback constructor and 1 from the text-field constructor; invoke branches
     * on it and treats every value other than 0 as mode 1.
     */
    @JvmField val classId: Int
    /**
     * Holds a Function0 in mode 0 but the OffsetMapping in mode 1.
     */
    @JvmField val onSearchButtonClicked: Any?
    @JvmField val isVoiceRecordingActive: Boolean
    /**
     * Holds the search callback in mode 0 and the current TextFieldValue in mode 1; queryState and
     * onValueChange likewise hold the selection manager and TextFieldState in mode 1.
     */
    @JvmField val onSearchTriggered: Any?
    @JvmField val queryState: Any?
    @JvmField val onValueChange: Any?

    constructor(
        offsetMapping: OffsetMapping,
        isVoiceRecordingActive: Boolean,
        value: TextFieldValue,
        selectionManager: TextFieldSelectionManager,
        state: TextFieldState,
    ) : super(3) {
        // The mode 1 arguments go into the fields as follows: offsetMapping into
        // onSearchButtonClicked, value into onSearchTriggered, selectionManager into queryState,
        // and state into onValueChange.
        this.classId = 1
        this.onSearchButtonClicked = offsetMapping
        this.isVoiceRecordingActive = isVoiceRecordingActive
        this.onSearchTriggered = value
        this.queryState = selectionManager
        this.onValueChange = state
    }

    constructor(
        onSearchButtonClicked: Function0<*>,
        isVoiceRecordingActive: Boolean,
        queryState: String,
        onValueChange: Function1<*, *>,
        onSearchTriggered: Function0<*>,
    ) : super(3) {
        this.classId = 0
        this.onSearchButtonClicked = onSearchButtonClicked
        this.isVoiceRecordingActive = isVoiceRecordingActive
        this.queryState = queryState
        this.onValueChange = onValueChange
        this.onSearchTriggered = onSearchTriggered
    }

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (classId) {
            0 -> {
                first as TvLazyListItemScopeImpl
                val composer = second as Composer?
                val changed = (third as Number).toInt()
                // When nothing relevant changed and the composer is skipping, the group is skipped
                // and no row is emitted.
                if (changed and 0x51 == 0x10 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = OffsetKt.`padding_VpY3zN4$default`(Modifier.Companion, 0.0f, 28f, 1)
                    val buttonClicked = onSearchButtonClicked as Function0<*>
                    val query = queryState as String
                    val valueChange = onValueChange as Function1<*, *>
                    val searchTriggered = onSearchTriggered as Function0<*>
                    // The order here fixes the order of the changed() checks, and that order must
                    // stay the same on every recomposition.
                    val keys = arrayOf<Any?>(buttonClicked, isVoiceRecordingActive, query, valueChange, searchTriggered)
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(-568225417)
                    // Rebuild the row content only when one of the captured values changed.
                    var anyChanged = false
                    // The non-short-circuit or makes changed() run for all five keys every time,
                    // so each key keeps its own slot even after one has already reported a change.
                    for (index in 0 until 5) {
                        anyChanged = anyChanged or impl.changed(keys[index])
                    }
                    // nextSlot returns the cached content lambda, or Empty on first composition; a
                    // new lambda is built and stored when the slot is empty or any key changed.
                    var content = impl.nextSlot()
                    if (anyChanged || content == LoadStates.Companion.Empty) {
                        content = `NavController$executePopOperations$1`(
                            buttonClicked,
                            isVoiceRecordingActive,
                            query,
                            valueChange,
                            searchTriggered,
                            4,
                        )
                        impl.updateValue(content)
                    }
                    // Closes the replaceable group opened just before the change checks.
                    impl.end(false)
                    // The row receives the cached lambda, so its items are rebuilt only when one
                    // of the five keys changes.
                    Okio.TvLazyRow(
                        modifier,
                        null,
                        null,
                        false,
                        null,
                        null,
                        false,
                        null,
                        content as Function1<*, *>,
                        impl,
                        6,
                        254,
                    )
                }
                return Unit
            }

            else -> {
                // In mode 1 the arguments are the selection start, the selection end, and a flag
                // saying whether the offsets are already in original-text coordinates.
                var start = (first as Number).toInt()
                var end = (second as Number).toInt()
                val isOriginal = third as Boolean
                if (!isOriginal) {
                    // Offsets from the transformed (displayed) text are mapped back to original
                    // offsets, so the stored selection indexes the raw text.
                    start = (onSearchButtonClicked as OffsetMapping).transformedToOriginal(start)
                }
                if (!isOriginal) {
                    end = (onSearchButtonClicked as OffsetMapping).transformedToOriginal(end)
                }
                // When this flag is false, nothing is updated and false is returned.
                if (isVoiceRecordingActive) {
                    val value = onSearchTriggered as TextFieldValue
                    val selection = value.selection
                    // TextRange packs the start in the upper 32 bits of the Long; if both ends
                    // equal the current selection, no update is made.
                    if (start != (selection shr 32).toInt() || end != TextRange.getEnd_impl(selection)) {
                        // Reversed ranges are allowed: start 7 and end 3 give min 3 and max 7, and
                        // the update needs 0 ≤ min and max ≤ text length.
                        val min = if (start > end) end else start
                        val none = HandleState.None
                        if (min >= 0) {
                            val max = if (start < end) end else start
                            val annotatedString = value.annotatedString
                            if (max <= annotatedString.length) {
                                // A non-collapsed selection coming from transformed coordinates
                                // enters selection mode; any other case hides the floating toolbar
                                // and the handles.
                                if (!isOriginal && start != end) {
                                    (queryState as TextFieldSelectionManager).`enterSelectionMode$foundation_release`()
                                } else {
                                    val manager = queryState as TextFieldSelectionManager
                                    val fieldState = manager.state
                                    if (fieldState != null) {
                                        fieldState.showFloatingToolbar = false
                                    }
                                    manager.setHandleState(none)
                                }
                                (onValueChange as TextFieldState).onValueChange
                                    .invoke(TextFieldValue(annotatedString, TvMainScreenKt.TextRange(start, end), null))
                                // True tells the caller that the new selection was applied through
                                // the TextFieldState callback.
                                return true
                            }
                        }
                        // Selection out of range: hide the toolbar and handles.
                        val manager = queryState as TextFieldSelectionManager
                        val fieldState = manager.state
                        if (fieldState != null) {
                            fieldState.showFloatingToolbar = false
                        }
                        manager.setHandleState(none)
                    }
                }
                // False covers the disabled flag, an unchanged selection, and an out-of-range one.
                return false
            }
        }
    }
}
