/*
 * A navigation-argument builder callback that marks the argument as a string.
 */
package org.valnoria.stream.ux.search;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lambda bodies that the optimiser merged into one class; $r8$classId selects the body. Id 16 is
 * the TV web view route's argument builder: its "url_id" is a string.
 */
public final class SearchUiState$1 implements Function1 {
    public static final SearchUiState$1 INSTANCE$16 = new SearchUiState$1(16);

    public final int $r8$classId;

    public SearchUiState$1(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke(Object p1) {
        ((NavArgumentBuilder) p1).setType(NavType.StringType);
        return Unit.INSTANCE;
    }
}
