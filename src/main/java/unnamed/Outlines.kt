/*
 * Static helpers called from Java. hashStep folds one field into a running hash: with hash 0, a
 * field hashing to 7 and multiplier 31, it gives 217. A null field counts as 0, and Int overflow
 * wraps. append and concat build strings, and colorStateOf and packedValue convert between Color
 * and its raw long so that Java can store colours.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import java.util.Objects

/**
 * The bodies of the optimiser's outlines (hash steps, string concatenations, colour states): the project's
 * hashCode and toString members call them, and Modifier$_CC its colour states.
 */
object Outlines {
    /** One step of a data class's hashCode: (hash so far + the field's hash) * multiplier. */
    @JvmStatic
    fun hashStep(field: Any?, hash: Int, multiplier: Int): Int = (hash + Objects.hashCode(field)) * multiplier

    /**
     * Appends to the caller's builder, so the builder still holds value and suffix afterwards; a
     * null piece is written as the text null.
     */
    @JvmStatic
    fun append(builder: StringBuilder, value: Any?, suffix: Any?): String = builder.append(value).append(suffix).toString()

    /**
     * A null piece appears as the text null, e.g. concat("id=", null, ")") gives id=null).
     */
    @JvmStatic
    fun concat(prefix: String?, value: Any?, suffix: String?): String = prefix + value + suffix

    /** A colour state from a colour's packed value, as Color's box-impl gives it. */
    @JvmStatic
    fun colorStateOf(packedColor: Long, policy: SnapshotMutationPolicy<Color>): MutableState<Color> =
        mutableStateOf(Color(packedColor.toULong()), policy)

    /** A colour state's value as its packed long (Color's unbox-impl, which Java can't name). */
    @JvmStatic
    fun packedValue(color: Any?): Long = (color as Color).value.toLong()
}
