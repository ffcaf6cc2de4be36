/*
 * Captures every argument of a DayNightTextField call, including two changed-flag words and a
 * default mask, and replays it on a given Composer. value is typed Any? because it holds either a
 * String or a TextFieldValue. classId picks the cast and thereby which
 * UnsignedKt.DayNightTextField overload is called. The untyped Function2 entry narrows its
 * arguments and hands off to the typed invoke.
 */
package org.valnoria.mobile.ui.compose.material3.text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import unnamed._Logs
import unnamed.UnsignedKt
import kotlin.jvm.internal.Lambda

// Restart lambda; classId 0 re-invokes the String overload, otherwise the TextFieldValue overload.
class `DayNightTextFieldKt$DayNightTextField$3`(

    val value: Any?,
    val onValueChange: Function1<*, *>?,
    val modifier: Modifier?,
    val enabled: Boolean,
    val readOnly: Boolean,
    val textStyle: TextStyle?,
    val label: Function2<*, *, *>?,
    val placeholder: Function2<*, *, *>?,
    val leadingIcon: Function2<*, *, *>?,
    val trailingIcon: Function2<*, *, *>?,
    val supportingText: Function2<*, *, *>?,
    val isError: Boolean,
    val visualTransformation: VisualTransformation?,
    val keyboardOptions: KeyboardOptions?,
    val keyboardActions: KeyboardActions?,
    val singleLine: Boolean,
    val maxLines: Int,
    val interactionSource: MutableInteractionSource?,
    val shape: Shape?,
    val colors: TextFieldColors?,
    val changed: Int,
    val changed1: Int,
    val default: Int,
    val classId: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * p2 must be a Number or the cast throws; both branches delegate the same way and return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (classId) {
            0 -> {
                invoke(p1 as Composer?, (p2 as Number).toInt())
                return unit
            }
            else -> {
                invoke(p1 as Composer?, (p2 as Number).toInt())
                return unit
            }
        }
    }

    /**
     * Only value is cast per branch; the other fields pass through with their declared types, in
     * the same order for both overloads.
     */
    fun invoke(composer: Composer?, force: Int) {
        val id = classId
        val changedFlags1 = changed1
        val changedFlags = changed
        // A value of the wrong type for classId, such as a String with classId 1, throws
        // ClassCastException in the branch below; null passes either nullable cast.
        val fieldValue = value
        when (id) {
            0 -> {
                // The first flag word gets its lowest bit set before updateChangedFlags (changed =
                // 4 gives 5), while changed1 is passed to updateChangedFlags without that bit;
                // default is forwarded as stored.
                UnsignedKt.DayNightTextField(
                    fieldValue as String?, onValueChange, modifier, enabled, readOnly, textStyle,
                    label, placeholder, leadingIcon, trailingIcon, supportingText, isError,
                    visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
                    interactionSource, shape, colors, composer, _Logs.updateChangedFlags(changedFlags or 1),
                    _Logs.updateChangedFlags(changedFlags1), default
                )
                return
            }
            else -> {
                // Same arguments as the branch above; only the TextFieldValue? cast differs, which
                // picks the other overload at compile time.
                UnsignedKt.DayNightTextField(
                    fieldValue as TextFieldValue?, onValueChange, modifier, enabled, readOnly,
                    textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText, isError,
                    visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
                    interactionSource, shape, colors, composer, _Logs.updateChangedFlags(changedFlags or 1),
                    _Logs.updateChangedFlags(changedFlags1), default
                )
                return
            }
        }
    }

}
