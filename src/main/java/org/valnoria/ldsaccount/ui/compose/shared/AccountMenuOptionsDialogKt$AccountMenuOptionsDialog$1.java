/*
 * Draws the body of the account menu dialog. When the composer may skip, invoke skips to the end
 * of its group. Otherwise it builds a full-width Surface from the captured shape and background
 * color, and that Surface's content is a keyed composable lambda wrapping the captured title,
 * options and dirty flags. All five fields are set once in the constructor and are only read in
 * invoke.
 */
package org.valnoria.ldsaccount.ui.compose.shared;

import unnamed.SizeKt;
import unnamed.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ActualKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.valnoria.mobile.ui.compose.material3.dialog.MenuOptionsDialogKt$MenuOptionsDialog$1$1;

/**
 * Dialog content: a full-width surface holding the title and the menu options.
 */
public final class AccountMenuOptionsDialogKt$AccountMenuOptionsDialog$1 extends Lambda implements Function2 {
    public final Shape $shape;
    public final long $backgroundColor;
    /**
     * Changed-flag bits of the enclosing call. The content lambda receives them whole, and Surface
     * receives a shifted and masked part of them.
     */
    public final int $$dirty;
    public final String $title;
    public final List $options;

    public AccountMenuOptionsDialogKt$AccountMenuOptionsDialog$1(Shape shape, long backgroundColor, int dirty,
            String title, List options) {
        super(2);
        $shape = shape;
        $backgroundColor = backgroundColor;
        $$dirty = dirty;
        $title = title;
        $options = options;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ComposerImpl composerImpl;
        // skip when nothing changed and the composer allows skipping
        if ((((Number) changedArg).intValue() & 0xb) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier = SizeKt.fillMaxWidth$default(Modifier.Companion);
            Shape shape = $shape;
            long backgroundColor = $backgroundColor;
            List options = $options;
            String title = $title;
            int dirty = $$dirty;
            // The content is wrapped in a keyed composable lambda so the composer tracks it as its
            // own group, and that key has to stay the same on every recomposition.
            ComposableLambdaImpl content = ActualKt.composableLambda(composer, 909082620,
                    new MenuOptionsDialogKt$MenuOptionsDialog$1$1(title, dirty, options, 1));
            // Only the bits of dirty that survive the shift by nine and the masks 0x70 and 0x380
            // reach Surface, with the constant bits OR-ed in. For example, dirty 0x2400 shifts to
            // 0x12 and masks to 0x10, giving 0xC00016.
            int shiftedDirty = dirty >> 9;
            SurfaceKt.Surface_T9BRK9s(modifier, shape, backgroundColor, 0L, 0.0F, 0.0F, null, content, composer,
                    shiftedDirty & 0x70 | 0xc00006 | shiftedDirty & 0x380, 120);
        }
        return Unit.INSTANCE;
    }
}
