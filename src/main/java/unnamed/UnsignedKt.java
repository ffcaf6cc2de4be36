/*
 * Static forwarders to the project's AboutTopAppBar, TvDetailDateTag and two DayNightTextField
 * overloads, none of which keeps state. They differ only in how they treat the Compose masks.
 * AboutTopAppBar drops them, TvDetailDateTag moves them from the front of the parameter list to
 * the end, and both DayNightTextField overloads pass everything in the same order.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The project's composables that the optimiser merged into kotlin.UnsignedKt: each forwards to its own. */
public final class UnsignedKt {
    private UnsignedKt() {
    }

    /** The project's AboutTopAppBar (org.valnoria.mobile.about.ui.compose), called as composed code calls it. */
    public static void AboutTopAppBar(String title, Function0 onBack, kotlin.jvm.functions.Function3<? super androidx.compose.foundation.layout.RowScope, ? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> actions, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // changed and defaults are both discarded and 0 is passed instead. A change mask of 0
        // marks every argument as uncertain, so the callee compares each one itself, and no
        // parameter is flagged as defaulted.
        org.valnoria.mobile.about.ui.compose.AboutTopAppBarKt.AboutTopAppBar(title, onBack, actions, composer, 0);
    }

    /** The project's TvDetailDateTag (org.valnoria.stream.ui.composetv), with its arguments in the merged order. */
    public static void TvDetailDateTag(int changed, int defaults, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1<?, ?> liveDateFormat, kotlin.jvm.functions.Function1<?, ?> upcomingDateFormat, kotlin.jvm.functions.Function1<?, ?> recentDateFormat, org.valnoria.stream.ux.detail.Detail detail) {
        // The masks move from the front to the end unaltered, so their bits are read against
        // TvDetailDateTag's parameter order; Tag.DetailDateTag forwards the same way.
        org.valnoria.stream.ui.composetv.TvDetailDateTagKt.TvDetailDateTag(detail, liveDateFormat, upcomingDateFormat, recentDateFormat, modifier, composer, changed, defaults);
    }

    /** The project's DayNightTextField (org.valnoria.mobile.ui.compose.material3.text), called as composed code calls it. */
    public static void DayNightTextField(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly, androidx.compose.ui.text.TextStyle textStyle, kotlin.jvm.functions.Function2 label, kotlin.jvm.functions.Function2 placeholder, kotlin.jvm.functions.Function2 leadingIcon, kotlin.jvm.functions.Function2 trailingIcon, kotlin.jvm.functions.Function2 supportingText, boolean isError, androidx.compose.ui.text.input.VisualTransformation visualTransformation, androidx.compose.foundation.text.KeyboardOptions keyboardOptions, androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean singleLine, int maxLines, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.TextFieldColors colors, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        // Every argument and the changed, changed1 and defaults masks go through unaltered and in
        // order, so a caller's mask bits keep referring to the same parameters.
        org.valnoria.mobile.ui.compose.material3.text.DayNightTextFieldKt.DayNightTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, interactionSource, shape, colors, composer, changed, changed1, defaults);
    }

    /** The project's DayNightTextField (org.valnoria.mobile.ui.compose.material3.text), called as composed code calls it. */
    public static void DayNightTextField(androidx.compose.ui.text.input.TextFieldValue value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly, androidx.compose.ui.text.TextStyle textStyle, kotlin.jvm.functions.Function2 label, kotlin.jvm.functions.Function2 placeholder, kotlin.jvm.functions.Function2 leadingIcon, kotlin.jvm.functions.Function2 trailingIcon, kotlin.jvm.functions.Function2 supportingText, boolean isError, androidx.compose.ui.text.input.VisualTransformation visualTransformation, androidx.compose.foundation.text.KeyboardOptions keyboardOptions, androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean singleLine, int maxLines, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.TextFieldColors colors, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        // Same forwarding as the String overload; only the type of value differs, so overload
        // resolution on the first argument picks between the two.
        org.valnoria.mobile.ui.compose.material3.text.DayNightTextFieldKt.DayNightTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, interactionSource, shape, colors, composer, changed, changed1, defaults);
    }
}
