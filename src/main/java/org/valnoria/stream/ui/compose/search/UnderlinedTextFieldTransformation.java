package org.valnoria.stream.ui.compose.search;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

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
        OffsetMapping identity = OffsetMapping.Companion.getIdentity();
        switch ($r8$classId) {
            case 0:
                {
                    // Underline the whole text
                    AnnotatedString.Builder builder = new AnnotatedString.Builder();
                    // Only the text decoration is set; every other style field keeps its
                    // unspecified default.
                    SpanStyle underline = UnderlineSpanStyleKt.getUnderlineSpanStyle();
                    // The style is pushed at the builder's current length, 0 for a new builder,
                    // so the span covers all text appended before the pop; the index returned
                    // records its place so the pop below closes exactly this range.
                    int styleIndex = builder.pushStyle(underline);
                    // The try and finally make sure the pushed style is popped even if appending
                    // fails, so the span always gets its end index.
                    try {
                        String str = annotatedString.getText();
                        builder.append(str);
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
