package org.valnoria.stream.ui.compose.search;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedString.Builder$MutableRange;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.style.TextDecoration;

import coil.Coil;

import java.util.ArrayList;

/**
 * One class serves two transformations, chosen by the id given at construction: 0 underlines the
 * whole text, and any other value passes it through.
 */
public final class UnderlinedTextFieldTransformation implements VisualTransformation {
    /**
     * Built with id 1, so this shared instance takes the default branch and returns its input
     * unchanged.
     */
    public static final UnderlinedTextFieldTransformation INSTANCE = new UnderlinedTextFieldTransformation(1);
    /**
     * Chooses the branch in filter; only 0 adds the underline.
     */
    public final int $r8$classId;

    public UnderlinedTextFieldTransformation(int classId) {
        $r8$classId = classId;
    }

    @Override
    public final TransformedText filter(AnnotatedString annotatedString) {
        // Both branches keep the text length, so the identity offset mapping stays valid and
        // cursor positions map one to one.
        Coil identity = OffsetMapping.Companion.Identity;
        switch ($r8$classId) {
            case 0:
                {
                    // Underline the whole text
                    AnnotatedString.Builder builder = new AnnotatedString.Builder();
                    // Only the text decoration is set; the trailing mask leaves every other style
                    // field at its unspecified default.
                    SpanStyle underline = new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                            TextDecoration.Underline, null, null, 61439);
                    StringBuilder text;
                    // The range starts at the builder's current length, 0 for a new builder, so
                    // the span covers all text appended before the pop.
                    AnnotatedString.Builder$MutableRange range = new AnnotatedString.Builder$MutableRange(underline,
                            (text = builder.text).length(), 0, 12);
                    ArrayList styleStack = builder.styleStack;
                    styleStack.add(range);
                    builder.spanStyles.add(range);
                    // Records this style's place on the stack so the pop below closes exactly this
                    // range.
                    int styleIndex = styleStack.size() - 1;
                    // The try and finally make sure the pushed style is popped even if appending
                    // fails, so the span always gets its end index.
                    try {
                        String str = annotatedString.text;
                        text.append(str);
                    } finally {
                        // Popping sets the span end to the current length; for "abc" the underline
                        // covers indices 0 to 3.
                        builder.pop(styleIndex);
                    }
                    // Only the plain text is copied into the builder, so any styles the input
                    // string already had are dropped here.
                    AnnotatedString underlined = builder.toAnnotatedString();
                    return new TransformedText(underlined, identity);
                }
            // Returns the input object itself, keeping its styles, with no copy made.
            default:
                // Pass the text through unchanged
                return new TransformedText(annotatedString, identity);
        }
    }
}
