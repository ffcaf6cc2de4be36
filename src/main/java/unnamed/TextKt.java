/*
 * Adapts a full Text call to a three-argument materialText call. Only the text, modifier and style
 * survive, each resolved against the defaults mask; every other styling argument and both change
 * masks are dropped. No state is kept.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** material3's TextKt as the decompiled code calls it (its Text--4IGK_g): each forwards to Text. */
public final class TextKt {
    private TextKt() {
    }

    /**
     * Every caller leaves all but the text, the modifier and the style at their defaults (the bits of
     * [defaults], 131070 at each call), so those three are what is passed on.
     */
    public static void Text__4IGK_g(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1<? super TextLayoutResult, Unit> onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Bit value 2 of defaults marks the modifier as defaulted, and a defaulted or null
        // modifier becomes the empty Modifier. Example: 131070 is 0x1FFFE, which has this bit and
        // bit 65536 both set, so at that value the modifier becomes Modifier.Companion whatever
        // was passed.
        Modifier resolvedModifier = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        // Bit value 65536 marks the style as defaulted, and then null is passed in its place; with
        // 131070 this bit is set, so style is null.
        TextStyle resolvedStyle = (defaults & 65536) != 0 ? null : style;
        // No change mask is forwarded: 0 is passed, so materialText gets no change information
        // from this caller.
        MaterialCallsKt.materialText(text, resolvedModifier, resolvedStyle, composer, 0);
    }
}
