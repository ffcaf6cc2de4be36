package unnamed;

import androidx.compose.ui.Modifier;

/** Layout members that the optimiser merged into foundation-layout's SizeKt: each forwards to its own. */
public final class SizeKt {
    private SizeKt() {
    }

    /** fillMaxWidth with its default fraction (1). */
    public static Modifier fillMaxWidth$default(Modifier modifier) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1f);
    }
}
