/*
 * Gathers small helpers that the TV main screen's composition code calls instead of writing the
 * steps inline: a layout measure pass for intrinsic-size modifiers, hash mixing, weight modifiers,
 * composer slot writes, paired group starts and ends around composable lambda calls, and string
 * building. Most helpers act directly on the ComposerImpl they are given, so what they do depends
 * on where the caller is in the composition. Every group they open with startReplaceableGroup must
 * later be closed by an end call, innermost first. The helpers keep no state of their own.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.IntrinsicSizeModifier
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ActualKt
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.semantics.`SemanticsPropertyKey$1`
import coil.compose.`ContentPainterModifier$measure$1`
import coil.util._Logs
import kotlinx.coroutines.internal.ContextScope
import okio.Utf8

fun measureWithIntrinsicConstraints(modifier: IntrinsicSizeModifier, measureScope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult {
    val contentConstraints = modifier.calculateContentConstraints_l58MMJ0(measureScope, measurable, constraints)
    val enforceIncoming = modifier.enforceIncoming
    // When incoming constraints are enforced, they are narrowed by the content constraints, so the
    // child never measures outside what the parent allowed; otherwise the content constraints apply.
    val placeable = measurable.measure_BRTryo0(if (enforceIncoming) Utf8.constrain_N9IONVI(constraints, contentConstraints) else contentConstraints)
    val width = placeable.width
    val height = placeable.height
    val placeablesBlock = `ContentPainterModifier$measure$1`(3, placeable)
    // The layout takes exactly the placeable's size and has no alignment lines, so the parent sees
    // the child's measured size unchanged.
    return measureScope.layout(width, height, emptyMap(), placeablesBlock)
}

/**
 * Mixes a float into a running hash by its raw bits, so 0.0f and -0.0f hash apart; e.g. 1.0f has
 * bits 1065353216, and with i=0, i1=31 the product wraps on Int overflow to -1333788672.
 */
fun combineFloatHash(f: Float, i: Int, i1: Int): Int = (f.toBits() + i) * i1

/**
 * Suspends until the block finishes; the scroll result is Unit, returned untyped as Any.
 */
suspend fun scrollDefault(state: ScrollableState, function: suspend ScrollScope.() -> Unit): Any =
    state.scroll(MutatePriority.Default, function)

fun weight(modifier: Modifier, f: Float): Modifier {
    // Zero, negative and NaN weights fail here with IllegalArgumentException, because NaN > 0.0 is
    // false; the true flag tells the element to fill its share of the space.
    require(f > 0.0) {
        "invalid weight $f; must be greater than zero"
    }
    return modifier.then(LayoutWeightElement(f, true))
}

/**
 * Same check and element as the Modifier-only overload; the RowScope argument is never read.
 */
fun weight(rowScopeInstance: RowScope, modifier: Modifier, f: Float): Modifier {
    require(f > 0.0) {
        "invalid weight $f; must be greater than zero"
    }
    return modifier.then(LayoutWeightElement(f, true))
}

/**
 * Same mixing as combineFloatHash, using the function object's hashCode in place of the float
 * bits; overflow wraps silently.
 */
fun combineFunction0Hash(function: Function0<*>, i: Int, i1: Int): Int = (function.hashCode() + i) * i1

fun combineFunction1Hash(function: Function1<*, *>, i: Int, i1: Int): Int = (function.hashCode() + i) * i1

/**
 * Builds a new source on every call and writes it to the composer's current slot, so keeping one
 * source across recompositions depends on the caller skipping this when the slot already holds a
 * value.
 */
fun rememberMutableInteractionSource(composer: ComposerImpl): MutableInteractionSourceImpl {
    val value = MutableInteractionSourceImpl()
    composer.updateValue(value)
    return value
}

/**
 * Stores the canceller in the current slot in the same way; Compose calls it when the composition
 * forgets the slot, and it then cancels the wrapped scope.
 */
fun rememberCompositionScopedCanceller(scope: ContextScope, composer: ComposerImpl): CompositionScopedCoroutineScopeCanceller {
    val value = CompositionScopedCoroutineScopeCanceller(scope)
    composer.updateValue(value)
    return value
}

fun createSkippableUpdater(
    composerImpl: Composer,
    viewConfiguration: ViewConfiguration,
    semanticsPropertyKey: `SemanticsPropertyKey$1`,
    composer2: ComposerImpl,
    composer: Composer
): SkippableUpdater {
    // Under the Updater.set contract, the block is applied to the current node only when inserting
    // or when the value differs from the remembered one; the returned updater wraps the last
    // composer argument, which may be a different object from the others.
    ActualKt.set_impl(composerImpl, viewConfiguration, semanticsPropertyKey)
    composer2.enableReusing()
    return SkippableUpdater(composer)
}

fun rememberBoxMeasurePolicy(
    composer: ComposerImpl,
    i: Int,
    biasAlignment: BiasAlignment,
    b: Boolean,
    composer2: Composer,
    i1: Int
): MeasurePolicy {
    // Opens a group keyed by i, remembers the box policy inside it, then opens a second group
    // keyed by i1 that is still open on return; the caller must close both, i1's first.
    composer.startReplaceableGroup(i)
    val measurePolicy = BoxKt.rememberBoxMeasurePolicy(biasAlignment, b, composer2)
    composer.startReplaceableGroup(i1)
    return measurePolicy
}

/**
 * toULong keeps the Long's bit pattern, so it is read as a packed Color with no conversion; the
 * current group is ended with z before the state value is read.
 */
fun rememberUpdatedColor(l: Long, composer: ComposerImpl, z: Boolean): Any? {
    val color = Color(l.toULong())
    val updatedState = _Logs.rememberUpdatedState(color, composer)
    composer.end(z)
    return updatedState.value
}

/**
 * The Int is written in decimal, e.g. ("item", 3) gives "item3".
 */
fun concatStringInt(str: String, suffix: Int): String = str + suffix

fun concatStringIntString(str: String, num: Int, suffix: String): String = str + num + suffix

fun concatStringLong(str: String, value: Long): String = str + value

fun concatStrings(str1: String, str2: String): String = str1 + str2

/**
 * Appends to the caller's builder, so its contents grow across calls; the String returned is a
 * snapshot, e.g. appending 1.5f and '%' ends it with "1.5%".
 */
fun appendFloatCharAndToString(sb: StringBuilder, f: Float, c: Char): String {
    sb.append(f)
    sb.append(c)
    return sb.toString()
}
fun appendIntCharAndToString(sb: StringBuilder, i: Int, c: Char): String {
    sb.append(i)
    sb.append(c)
    return sb.toString()
}
fun appendLongStringAndToString(stringBuilder: StringBuilder, l: Long, s: String): String {
    stringBuilder.append(l)
    stringBuilder.append(s)
    return stringBuilder.toString()
}
fun appendStringsAndToString(sb: StringBuilder, s: String, another: String): String {
    sb.append(s)
    sb.append(another)
    return sb.toString()
}

/**
 * Returns the builder rather than a String so the caller can keep appending; e.g. ("w=", 4, "px")
 * holds "w=4px".
 */
fun buildIntStringBuilder(
    prefix: String,
    num: Int,
    suffix: String
): StringBuilder = StringBuilder(prefix).append(num).append(suffix)

fun buildStringBuilder(
    prefix: String,
    str: String,
    suffix: String
): StringBuilder = StringBuilder(prefix).append(str).append(suffix)

/**
 * Writes num to the current slot, then schedules operation with num2 on the current node; the two
 * ints are independent, so the stored value need not be the applied one.
 */
fun updateAndApplyValue(
    num: Int,
    composer: ComposerImpl,
    num2: Int,
    operation: `SemanticsPropertyKey$1`
) {
    composer.updateValue(num)
    composer.apply(num2, operation)
}

fun invokeLambdaWithGroup(
    num: Int,
    lambda: ComposableLambdaImpl,
    updater: SkippableUpdater,
    composer: Composer,
    composer2: ComposerImpl,
    arg: Int
) {
    // num is passed as the lambda's changed flags; the group is opened on composer2, which is not
    // checked against composer.
    lambda.invoke(updater, composer, num)
    composer2.startReplaceableGroup(arg)
}

fun invokeLambdaAndStartGroup(
    num: Int,
    lambda: ComposableLambdaImpl,
    updater: SkippableUpdater,
    composer: ComposerImpl,
    arg: Int
) {
    lambda.invoke(updater, composer, num)
    composer.startReplaceableGroup(arg)
}

fun invokeLambdaAndStartTwoGroups(
    num: Int,
    lambda: ComposableLambdaImpl,
    updater: SkippableUpdater,
    composer: ComposerImpl,
    arg: Int,
    arg2: Int
) {
    lambda.invoke(updater, composer, num)
    composer.startReplaceableGroup(arg)
    // Leaves two nested groups open, so arg2's group must be closed before arg's.
    composer.startReplaceableGroup(arg2)
}

fun appendColorAndString(
    l: Long,
    sb: StringBuilder,
    s: String
) {
    // Color.toString gives a description built from the components and color space, not the raw
    // Long.
    val str = Color(l.toULong()).toString()
    sb.append(str)
    sb.append(s)
}

/**
 * Unlike the other lambda helpers, this one builds the updater from composer itself and passes a
 * nullable num through as the flags.
 */
fun invokeLambdaWithUpdater(
    composer: ComposerImpl,
    lambda: ComposableLambdaImpl,
    composer2: ComposerImpl,
    num: Int?,
    arg: Int
) {
    lambda.invoke(SkippableUpdater(composer), composer2, num)
    composer.startReplaceableGroup(arg)
}

fun endFourGroups(
    composer: ComposerImpl,
    b: Boolean,
    b2: Boolean,
    b3: Boolean,
    b4: Boolean
) {
    // Each flag goes to the end call of its own group, so b must belong to the innermost open
    // group and b4 to the outermost.
    composer.end(b)
    composer.end(b2)
    composer.end(b3)
    composer.end(b4)
}

/**
 * Returns on null and throws ClassCastException for any non-null argument, whatever its type.
 */
fun throwIfNotNull(any: Any?) {
    any ?: return
    throw ClassCastException()
}
