/*
 * Draws one of six list headers, chosen by the classId fixed at construction. The six shared
 * instances hold ids 0 to 5. Compose calls the generic three-argument bridge, which casts its
 * arguments and forwards them to the typed invoke. Id 0 draws a padded GSHeader, ids 1 to 4 pass a
 * resource title to Header, and any other id passes a literal title.
 */
package org.valnoria.stream.ux.search;

import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import unnamed.Dimension;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.valnoria.stream.R;

import unnamed.TvMainScreenKt;

// List item headers; classId selects which header this instance draws.
public final class ComposableSingletons$SearchScreenKt$lambda_2$1 extends Lambda implements Function3 {
    /**
     * Each instance is built once at class load and then reused wherever it is referenced.
     */
    public static final ComposableSingletons$SearchScreenKt$lambda_2$1 INSTANCE = new ComposableSingletons$SearchScreenKt$lambda_2$1(0);
    public static final ComposableSingletons$SearchScreenKt$lambda_2$1 INSTANCE$1 = new ComposableSingletons$SearchScreenKt$lambda_2$1(1);
    public static final ComposableSingletons$SearchScreenKt$lambda_2$1 INSTANCE$2 = new ComposableSingletons$SearchScreenKt$lambda_2$1(2);
    public static final ComposableSingletons$SearchScreenKt$lambda_2$1 INSTANCE$3 = new ComposableSingletons$SearchScreenKt$lambda_2$1(3);
    public static final ComposableSingletons$SearchScreenKt$lambda_2$1 INSTANCE$4 = new ComposableSingletons$SearchScreenKt$lambda_2$1(4);
    public static final ComposableSingletons$SearchScreenKt$lambda_2$1 INSTANCE$5 = new ComposableSingletons$SearchScreenKt$lambda_2$1(5);
    public final int classId;

    public ComposableSingletons$SearchScreenKt$lambda_2$1(int classId) {
        super(3);
        this.classId = classId;
    }

    public final void invoke(LazyItemScopeImpl itemScope, Composer composer, int changed) {
        // The code skips when the changed bitmask shows nothing changed and the composer allows
        // skipping. For example, changed 16 gives 16 & 81 = 16 and skips, while changed 17 gives
        // 17 and recomposes.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        UNINITIALIZED_VALUE headers = UNINITIALIZED_VALUE.INSTANCE$7;
        switch (classId) {
            case 0:
                Dimension.GSHeader(null, OffsetKt.padding_VpY3zN4$default(Modifier.Companion.$$INSTANCE, 16, 0.0f, 2),
                        true, null, composer, 432, 9);
                return;
            case 1:
                headers.Header(0, composer, TvMainScreenKt.stringResource(R.string.settings_account, composer));
                return;
            case 2:
                headers.Header(0, composer, TvMainScreenKt.stringResource(R.string.display, composer));
                return;
            case 3:
                headers.Header(0, composer, TvMainScreenKt.stringResource(R.string.settings_content, composer));
                return;
            case 4:
                headers.Header(0, composer, TvMainScreenKt.stringResource(R.string.settings_additional_info, composer));
                return;
            // Id 5 and any id outside 0 to 5 end up here. The title is a literal string rather
            // than a resource, and the first argument is 6 instead of 0.
            default:
                headers.Header(6, composer, "Developer Options");
                return;
        }
    }

    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        // A wrong argument type fails here with ClassCastException, and a null changed value fails
        // with NullPointerException.
        invoke((LazyItemScopeImpl) itemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
