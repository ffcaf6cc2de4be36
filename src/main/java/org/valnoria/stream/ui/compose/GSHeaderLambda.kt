/*
 * Stores the arguments of one of several composable calls and replays that call when invoked as a
 * (Composer, Int) function. Each constructor fixes classId and packs its arguments into the same
 * shared fields, so one field may hold a String, an Alignment, a Modifier or a lambda, depending
 * on which constructor ran. invoke reads classId, casts each field back to the type that branch
 * expects, and forwards the stored changed and default values. A field's stored type must
 * therefore match the branch that classId selects.
 */
package org.valnoria.stream.ui.compose

import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.ExposedDropdownMenuKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import unnamed.Dimension
import unnamed._Logs
import unnamed.ResultKt
import unnamed.RegexKt
import org.valnoria.stream.ux.detail.Detail
import androidx.work.Operation

// Re-invokes the composable selected by classId with the captured arguments.
@Suppress("UNCHECKED_CAST", "unused")
class GSHeaderLambda : Function2<Composer, Int, Unit> {
    /**
     * Chooses the branch in invoke; most constructors set it themselves to a value from 0 to 4,
     * while the seven-argument constructor takes it from its caller.
     */
    private val classId: Int
    /**
     * Holds a Modifier in most branches, but holds the onLibraryClicked callback when classId is
     * 4.
     */
    private val modifier: Any?
    private val text: Any?
    private val isPlaceholder: Boolean
    /**
     * Holds the trailing content lambda, the back-press callback when classId is 4, or a Detail
     * when classId is 5.
     */
    private val content: Any?
    private val changed: Int
    /**
     * Passed through unchanged to the target call in every branch.
     */
    private val default: Int

    constructor(modifier: Modifier, alignment: Alignment, isPlaceholder: Boolean, content: Function3<*, *, *, *>, changed: Int, default: Int) {
        classId = 1
        this.modifier = modifier
        this.text = alignment
        this.isPlaceholder = isPlaceholder
        this.content = content
        this.changed = changed
        this.default = default
    }

    /**
     * The only constructor whose classId comes from the caller; invoke sends 5 to DetailPlayAudio,
     * which needs content to be a Detail, and any value outside 0 to 5 to DetailPlayVideo, which
     * needs content to be a Function0.
     */
    constructor(modifier: Modifier, isPlaceholder: Boolean, text: Function0<*>, content: Any?, changed: Int, default: Int, classId: Int) {
        this.classId = classId
        this.modifier = modifier
        this.isPlaceholder = isPlaceholder
        this.text = text
        this.content = content
        this.changed = changed
        this.default = default
    }

    constructor(text: String, modifier: Modifier, isPlaceholder: Boolean, content: Function3<*, *, *, *>, changed: Int, default: Int) {
        classId = 0
        this.text = text
        this.modifier = modifier
        this.isPlaceholder = isPlaceholder
        this.content = content
        this.changed = changed
        this.default = default
    }

    /**
     * Reuses modifier and content for callbacks, so branch 4 casts them to Function1 and Function0
     * instead of to Modifier and a content lambda.
     */
    constructor(text: String, onLibraryClicked: Function1<*, *>, onBackPressed: Function0<*>, isPlaceholder: Boolean, changed: Int, default: Int) {
        classId = 4
        this.text = text
        this.modifier = onLibraryClicked
        this.content = onBackPressed
        this.isPlaceholder = isPlaceholder
        this.changed = changed
        this.default = default
    }

    constructor(onClicked: Function0<*>, isPlaceholder: Boolean, modifier: Modifier, content: Function2<*, *, *>, changed: Int, default: Int) {
        classId = 2
        this.text = onClicked
        this.isPlaceholder = isPlaceholder
        this.modifier = modifier
        this.content = content
        this.changed = changed
        this.default = default
    }

    constructor(isPlaceholder: Boolean, onExpandedChange: Function1<*, *>, modifier: Modifier, content: Function3<*, *, *, *>, changed: Int, default: Int) {
        classId = 3
        this.isPlaceholder = isPlaceholder
        this.text = onExpandedChange
        this.modifier = modifier
        this.content = content
        this.changed = changed
        this.default = default
    }

    /**
     * The changed argument passed in here is not read; every branch instead sends the stored flags
     * with bit 0 set through _Logs.updateChangedFlags, so a stored 6 goes in as 7 and a stored 7
     * stays 7.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val cur = this.changed
        val content = this.content
        val modifier = this.modifier
        val text = this.text

        // The generic lambda casts check only the function interface, but a wrong concrete type,
        // such as a non-String text in branch 0, fails with ClassCastException when this runs.
        when (classId) {
            0 -> Dimension.GSHeader(
                text as String,
                modifier as Modifier,
                isPlaceholder,
                content as Function3<*, *, *, *>,
                composer,
                _Logs.updateChangedFlags(cur or 1),
                default
            )

            1 -> OffsetKt.BoxWithConstraints(
                modifier as Modifier,
                text as Alignment,
                isPlaceholder,
                content as Function3<*, *, *, *>,
                composer,
                _Logs.updateChangedFlags(cur or 1),
                default
            )

            2 -> DatePickerKt.YearPickerMenuButton(
                text as Function0<*>,
                isPlaceholder,
                modifier as Modifier,
                content as Function2<*, *, *>,
                composer,
                _Logs.updateChangedFlags(cur or 1),
                default
            )

            3 -> ExposedDropdownMenuKt.ExposedDropdownMenuBox(
                isPlaceholder,
                text as Function1<*, *>,
                modifier as Modifier,
                content as Function3<*, *, *, *>,
                composer,
                _Logs.updateChangedFlags(cur or 1),
                default
            )

            4 -> ResultKt.AboutScreen(
                text as String,
                modifier as Function1<*, *>,
                content as Function0<*>,
                isPlaceholder,
                composer,
                _Logs.updateChangedFlags(cur or 1),
                default
            )

            5 -> Operation.State.DetailPlayAudio(
                modifier as Modifier,
                isPlaceholder,
                text as Function0<*>,
                content as Detail,
                composer,
                _Logs.updateChangedFlags(cur or 1),
                default
            )

            else -> RegexKt.DetailPlayVideo(
                modifier as Modifier,
                isPlaceholder,
                text as Function0<*>,
                content as Function0<*>,
                composer,
                _Logs.updateChangedFlags(cur or 1),
                default
            )
        }
    }
}
